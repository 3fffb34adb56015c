/*
 * A FrameLayout that shows a request outcome through an image, a hint text and an action text. The
 * constructor inflates these children and binds them to the fields. Callers then switch the view
 * into a state with chainable methods that each return the view. The two network-error states show
 * the action text and forward its clicks to a stored listener. The empty and the remaining states
 * hide it.
 */
package com.zenrolin.bluelagoon.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrolin.bluelagoon.R;

public class RequestResultStatusView extends FrameLayout {

    /**
     * Filled in by ButterKnife.bind in the constructor, so these are null before construction
     * finishes.
     */
    @BindView(R.id.layout_request_result_status_iv)
    ImageView mIv;
    @BindView(R.id.layout_request_result_status_tv_hint)
    TextView mTvHint;
    @BindView(R.id.layout_request_result_status_tv_action)
    TextView mTvAction;

    /**
     * Read when the action is clicked, not when the click handler is set, so the latest badNetwork
     * call decides who is notified.
     */
    private OnActionButtonClickListener mOnActionButtonClickListener;

    public RequestResultStatusView(Context context) {
        this(context, null);
    }

    public RequestResultStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RequestResultStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as root attaches the inflated children directly to this FrameLayout.
        inflate(context, R.layout.custom_view_request_result_status, this);
        // Must follow the inflate, because binding looks the three ids up among this view's
        // children.
        ButterKnife.bind(this, this);
    }

    public RequestResultStatusView badNetwork(OnActionButtonClickListener onActionButtonClickListener) {
        mOnActionButtonClickListener = onActionButtonClickListener;
        mIv.setImageResource(R.mipmap.img_bad_network);
        mTvHint.setText(R.string.bad_network);
        mTvAction.setVisibility(VISIBLE);
        // Each call installs a new click handler, replacing the one set by any earlier badNetwork
        // call.
        mTvAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the click is then ignored.
                if (null != mOnActionButtonClickListener) {
                    mOnActionButtonClickListener.onClick();
                }
            }
        });
        return this;
    }

    /**
     * Same as the other overload, but the caller supplies the image resource and hint text instead
     * of the fixed network-error ones.
     */
    public RequestResultStatusView badNetwork(int resId, String tips, OnActionButtonClickListener onActionButtonClickListener) {
        mOnActionButtonClickListener = onActionButtonClickListener;
        mIv.setImageResource(resId);
        mTvHint.setText(tips);
        mTvAction.setVisibility(VISIBLE);
        mTvAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnActionButtonClickListener) {
                    mOnActionButtonClickListener.onClick();
                }
            }
        });
        return this;
    }


    public RequestResultStatusView empty(int resId) {
        mIv.setImageResource(resId);
        mTvHint.setText(R.string.empty);
        // GONE rather than INVISIBLE, so the hidden action takes no layout space.
        mTvAction.setVisibility(GONE);
        return this;
    }

    public RequestResultStatusView empty(int resId, String tips) {
        mIv.setImageResource(resId);
        mTvHint.setText(tips);
        mTvAction.setVisibility(GONE);
        return this;
    }

    /**
     * Only hides the action; the image and hint keep whatever the previous state or the layout
     * set.
     */
    public RequestResultStatusView developering() {
        mTvAction.setVisibility(GONE);
        return this;
    }

    public RequestResultStatusView slogan() {
        mTvAction.setVisibility(GONE);
        return this;
    }

    public interface OnActionButtonClickListener {
        void onClick();
    }
}
