package com.zenrolin.bluelagoon.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Pie chart: one slice per PieData, sized by its share of the total, clockwise from the top.
 * Callers take slice colours from getCOLORS() by index.
 */
public class PieChart extends View {

    private static final int[] COLORS = {0xFF5682FF, 0xFFFE7A38, 0xFF36CFC9, 0xFFFFC53D, 0xFF9254DE,
            0xFF73D13D, 0xFFFF4D4F, 0xFF40A9FF, 0xFFF759AB, 0xFF8C8C8C};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private List<PieData> mData = new ArrayList<>();

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int[] getCOLORS() {
        return COLORS;
    }

    public void setData(List<PieData> data) {
        mData = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float sum = 0;
        for (PieData data : mData) {
            sum += data.getValue();
        }
        if (sum <= 0) {
            return;
        }
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        mRect.set(left, top, left + size, top + size);
        float start = -90;
        for (PieData data : mData) {
            float sweep = data.getValue() / sum * 360;
            mPaint.setColor(data.getColor());
            canvas.drawArc(mRect, start, sweep, true, mPaint);
            start += sweep;
        }
    }
}
