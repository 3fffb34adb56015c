// Stand-in for com.github.mmin18:realtimeblurview, which no registry here serves: only what the
// app calls. It blurs nothing: it draws a plain opaque white overlay, so nothing below it can be read.
// setBlurRadius is kept but has no effect.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {

    private static final int OVERLAY_COLOR = 0xFFFFFFFF;

    private float mBlurRadius;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurRadius(float radius) {
        mBlurRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(OVERLAY_COLOR);
    }
}
