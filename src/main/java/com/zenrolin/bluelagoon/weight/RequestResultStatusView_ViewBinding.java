/*
 * Assigns the three view fields of a RequestResultStatusView by id lookup under a source view, and
 * sets them back to null on unbind. The one-argument constructor uses the target itself as the
 * source.
 */
package com.zenrolin.bluelagoon.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrolin.bluelagoon.R;

public class RequestResultStatusView_ViewBinding implements Unbinder {
  private RequestResultStatusView target;

  public RequestResultStatusView_ViewBinding(RequestResultStatusView target) {
    this(target, target);
  }

  public RequestResultStatusView_ViewBinding(RequestResultStatusView target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the found view is not of the given class; the
    // quoted name identifies the field in that error.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.layout_request_result_status_iv, "field 'mIv'", ImageView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.layout_request_result_status_tv_hint, "field 'mTvHint'", TextView.class);
    target.mTvAction = Utils.findRequiredViewAsType(source, R.id.layout_request_result_status_tv_action, "field 'mTvAction'", TextView.class);
  }

  @Override
  public void unbind() {
    RequestResultStatusView target = this.target;
    // Unbind works only once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTvHint = null;
    target.mTvAction = null;
  }
}
