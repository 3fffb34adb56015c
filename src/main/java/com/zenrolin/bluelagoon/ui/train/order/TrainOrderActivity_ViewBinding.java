/*
 * Fills TrainOrderActivity's three view fields from a view tree and sets them back to null on
 * unbind. The one-argument constructor searches the window's decor view.
 * Utils.findRequiredViewAsType fails when an id is missing or has another type, and its message
 * names the field.
 */
package com.zenrolin.bluelagoon.ui.train.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.weight.RequestResultStatusView;

public class TrainOrderActivity_ViewBinding implements Unbinder {
  private TrainOrderActivity target;

  public TrainOrderActivity_ViewBinding(TrainOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainOrderActivity_ViewBinding(TrainOrderActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.ry, "field 'mRv'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRrsv = Utils.findRequiredViewAsType(source, R.id.rrsv, "field 'mRrsv'", RequestResultStatusView.class);
  }

  @Override
  public void unbind() {
    TrainOrderActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSrl = null;
    target.mRrsv = null;
  }
}
