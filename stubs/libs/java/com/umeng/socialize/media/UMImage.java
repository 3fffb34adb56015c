// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry here serves: only what
// the app calls. An image to share, here a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
