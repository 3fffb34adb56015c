/*
 * Looks up each recruiting-page view by id in the root view passed to the constructor and stores
 * it in the matching field of RecruitingDataFragment. unbind sets those fields back to null. It
 * clears the stored target first, so it can run only once.
 */
package com.zenrolin.bluelagoon.ui.schooldetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrolin.bluelagoon.R;

public class RecruitingDataFragment_ViewBinding implements Unbinder {
  private RecruitingDataFragment target;

  @UiThread
  public RecruitingDataFragment_ViewBinding(RecruitingDataFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or its view is not of the given class;
    // the quoted field name goes into that error message.
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tvPlan, "field 'tvPlan'", TextView.class);
    target.tvLuQu = Utils.findRequiredViewAsType(source, R.id.tvLuQu, "field 'tvLuQu'", TextView.class);
    target.llPlan = Utils.findRequiredViewAsType(source, R.id.llPlan, "field 'llPlan'", LinearLayout.class);
    target.zhaoRy = Utils.findRequiredViewAsType(source, R.id.zhaoRy, "field 'zhaoRy'", RecyclerView.class);
    target.tvZhao = Utils.findRequiredViewAsType(source, R.id.tvZhao, "field 'tvZhao'", TextView.class);
    // No class is given here, so llMore is stored as a plain View and only needs to exist.
    target.llMore = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore'");
    target.planRy = Utils.findRequiredViewAsType(source, R.id.planRy, "field 'planRy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitingDataFragment target = this.target;
    // A second call to unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlan = null;
    target.tvLuQu = null;
    target.llPlan = null;
    target.zhaoRy = null;
    target.tvZhao = null;
    target.llMore = null;
    target.planRy = null;
  }
}
