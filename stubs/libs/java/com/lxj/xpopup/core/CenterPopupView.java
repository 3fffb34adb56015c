// Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: only what the
// app calls. A popup is a FrameLayout: show() inflates getImplLayoutId() into it once (then calls
// onCreate()), centres that content on a dimmed background and adds the popup over the activity's
// content view (android.R.id.content); dismiss() removes it again. No animation.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class CenterPopupView extends FrameLayout {

    private boolean mCreated;

    public CenterPopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        // Taps on the dimmed area stop here instead of reaching the screen below.
        setClickable(true);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    public CenterPopupView show() {
        if (!mCreated) {
            mCreated = true;
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            ((LayoutParams) content.getLayoutParams()).gravity = Gravity.CENTER;
            addView(content);
            onCreate();
        }
        if (getParent() == null) {
            ViewGroup root = ((Activity) getContext()).findViewById(android.R.id.content);
            root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
