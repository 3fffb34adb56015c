/*
 * Fills TrainDetailActivity's annotated view fields by looking up each id in a source view, and
 * clears them again on unbind. The one-argument constructor uses the activity's decor view as that
 * source. Unbinding works once; a second call throws IllegalStateException because target has
 * already been nulled.
 */
package com.zenrolin.bluelagoon.ui.train;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrolin.bluelagoon.R;

public class TrainDetailActivity_ViewBinding implements Unbinder {
  private TrainDetailActivity target;

  public TrainDetailActivity_ViewBinding(TrainDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainDetailActivity_ViewBinding(TrainDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name when the id is missing or the view
    // has the wrong type. llPay uses the untyped lookup, so any View class is accepted for it.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.illTitle = Utils.findRequiredViewAsType(source, R.id.illTitle, "field 'illTitle'", LinearLayout.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    target.llPay = Utils.findRequiredView(source, R.id.llPay, "field 'llPay'");
  }

  @Override
  public void unbind() {
    TrainDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail the guard above.
    this.target = null;

    target.tvTime = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.illTitle = null;
    target.tvDetail = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvPay = null;
    target.llPay = null;
  }
}
