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
 * Horizontal bar chart, one row per item: its text, a bar as long as its share of the largest value
 * and the value. Items past the first maxNum are summed into one row named by the others text. The
 * radius rounds the bar ends. Data comes in through a RectViewAdapter, which says how to read an
 * item.
 */
public class RectView extends View {

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDensity;
    private final List<String> mTexts = new ArrayList<>();
    private final List<Double> mValues = new ArrayList<>();
    private int mMaxNum = Integer.MAX_VALUE;
    private String mOthersText = "";
    private float mRadius;

    public RectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mBarPaint.setColor(0xFF5682FF);
        mTextPaint.setColor(0xFF5A5A5A);
        mTextPaint.setTextSize(12 * mDensity);
    }

    public void setMaxNum(int maxNum) {
        mMaxNum = maxNum;
        requestLayout();
        invalidate();
    }

    public void setOthersText(String othersText) {
        mOthersText = othersText;
        invalidate();
    }

    public void setRadius(float radius) {
        mRadius = radius;
        invalidate();
    }

    /** Rows to draw: the first maxNum items, then one row summing the rest. */
    private int rowCount() {
        return mValues.size() > mMaxNum ? mMaxNum + 1 : mValues.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (rowCount() * 28 * mDensity) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int rows = rowCount();
        List<String> texts = new ArrayList<>(mTexts.subList(0, Math.min(rows, mTexts.size())));
        List<Double> values = new ArrayList<>(mValues.subList(0, Math.min(rows, mValues.size())));
        if (mValues.size() > mMaxNum) {
            double others = 0;
            for (int i = mMaxNum; i < mValues.size(); i++) {
                others += mValues.get(i);
            }
            texts.set(mMaxNum, mOthersText);
            values.set(mMaxNum, others);
        }
        double max = 0;
        for (double v : values) {
            max = Math.max(max, v);
        }
        float rowHeight = 28 * mDensity;
        float textWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 4f;
        float barLeft = getPaddingLeft() + textWidth;
        float barSpace = getWidth() - getPaddingRight() - barLeft - 48 * mDensity;
        for (int i = 0; i < rows; i++) {
            float top = getPaddingTop() + i * rowHeight;
            float baseline = top + rowHeight / 2 - (mTextPaint.ascent() + mTextPaint.descent()) / 2;
            canvas.drawText(texts.get(i) == null ? "" : texts.get(i), getPaddingLeft(), baseline, mTextPaint);
            float barWidth = max > 0 ? (float) (values.get(i) / max * barSpace) : 0;
            mRect.set(barLeft, top + rowHeight / 4, barLeft + barWidth, top + rowHeight * 3 / 4);
            canvas.drawRoundRect(mRect, mRadius, mRadius, mBarPaint);
            canvas.drawText(String.valueOf(values.get(i)), barLeft + barWidth + 4 * mDensity, baseline, mTextPaint);
        }
    }

    /**
     * Reads the caller's items: getValue gives a bar's value and getText its text. setData hands the
     * items to the view.
     */
    public abstract class RectViewAdapter<T> {

        public abstract double getValue(T data);

        public abstract String getText(T data);

        public void setData(List<T> data) {
            mTexts.clear();
            mValues.clear();
            for (T item : data) {
                mTexts.add(getText(item));
                mValues.add(getValue(item));
            }
            requestLayout();
            invalidate();
        }
    }
}
