package com.zenrolin.bluelagoon.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Ring progress: a grey track with an arc of progress out of 100 from the start angle, the score
 * text above the centre and the description text large below it. Colours are given as colour
 * resources.
 */
public class CircularProgressView extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDensity;
    private int mStartColor;
    private int mEndColor;
    private int mProgress;
    private int mStartAngle = -90;
    private String mScoreText;
    private String mDescText;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(10 * mDensity);
        mTrackPaint.setColor(0xFFEEEEEE);
        mProgPaint.setStyle(Paint.Style.STROKE);
        mProgPaint.setStrokeWidth(10 * mDensity);
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mStartColor = mEndColor = 0xFF5682FF;
        mTextPaint.setColor(0xFF333333);
    }

    public void setTextColor(int colorRes) {
        mTextPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setProgColor(int startColorRes, int endColorRes) {
        mStartColor = ContextCompat.getColor(getContext(), startColorRes);
        mEndColor = ContextCompat.getColor(getContext(), endColorRes);
        invalidate();
    }

    public void setScoreText(String scoreText) {
        mScoreText = scoreText;
        invalidate();
    }

    public void setDescText(String descText) {
        mDescText = descText;
        invalidate();
    }

    /** Progress out of 100. */
    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    /** Where the arc starts, in degrees clockwise from three o'clock. */
    public void setStartAngle(int startAngle) {
        mStartAngle = startAngle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mTrackPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        mRect.set(left, top, left + size, top + size);
        canvas.drawArc(mRect, 0, 360, false, mTrackPaint);
        mProgPaint.setShader(new LinearGradient(mRect.left, 0, mRect.right, 0, mStartColor, mEndColor, Shader.TileMode.CLAMP));
        canvas.drawArc(mRect, mStartAngle, mProgress * 360f / 100, false, mProgPaint);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (mScoreText != null) {
            mTextPaint.setTextSize(14 * mDensity);
            canvas.drawText(mScoreText, cx, cy - 8 * mDensity, mTextPaint);
        }
        if (mDescText != null) {
            mTextPaint.setTextSize(28 * mDensity);
            canvas.drawText(mDescText, cx, cy + 28 * mDensity, mTextPaint);
        }
    }
}
