package com.talrinex.common.widget.tab;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

/**
 * Material's TabLayout whose selected-tab indicator can have a fixed width, centred under the tab.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Gives the indicator a width in pixels. TabLayout still tints it with its indicator color.
     */
    public void setIndicatorWidth(int width) {
        setSelectedTabIndicator(new FixedWidthIndicator(width));
    }

    /**
     * A filled rectangle that keeps the given width, centred within the bounds TabLayout gives it.
     */
    private static class FixedWidthIndicator extends GradientDrawable {
        private final int mWidth;

        FixedWidthIndicator(int width) {
            mWidth = width;
        }

        @Override
        public void setBounds(int left, int top, int right, int bottom) {
            int center = (left + right) / 2;
            super.setBounds(center - mWidth / 2, top, center - mWidth / 2 + mWidth, bottom);
        }
    }
}
