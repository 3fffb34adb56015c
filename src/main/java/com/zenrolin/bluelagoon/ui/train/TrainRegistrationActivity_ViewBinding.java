/*
 * Fills TrainRegistrationActivity's list, refresh layout and status view fields by id from a
 * source view, which defaults to the activity's decor view. unbind nulls those fields.
 */
package com.zenrolin.bluelagoon.ui.train;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.weight.RequestResultStatusView;

public class TrainRegistrationActivity_ViewBinding implements Unbinder {
  private TrainRegistrationActivity target;

  public TrainRegistrationActivity_ViewBinding(TrainRegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainRegistrationActivity_ViewBinding(TrainRegistrationActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is missing or the view is not of
    // the expected type.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.ry, "field 'mRv'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRrsv = Utils.findRequiredViewAsType(source, R.id.rrsv, "field 'mRrsv'", RequestResultStatusView.class);
  }

  @Override
  public void unbind() {
    TrainRegistrationActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSrl = null;
    target.mRrsv = null;
  }
}
