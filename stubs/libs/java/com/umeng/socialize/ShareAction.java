// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry here serves: only what
// the app calls. It is a share service with no share app installed here: open() shows no panel and
// reports to the listener as the service does when the target app is missing: onStart, then
// onError with "没有安装应用" (app not installed), both for the first platform of the display list.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA[] displayList;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb media) {
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... displayList) {
        this.displayList = displayList;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        SHARE_MEDIA platform = displayList[0];
        listener.onStart(platform);
        listener.onError(platform, new Throwable("没有安装应用"));
    }
}
