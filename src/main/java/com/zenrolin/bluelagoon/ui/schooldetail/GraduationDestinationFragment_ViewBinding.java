/*
 * Binds the graduation-destination fragment's twenty-one views from a root view, and unbind
 * releases them. The constructor fills every field that initView, onResume and onPause later read,
 * so binding must finish before those callbacks run. unbind sets the same fields back to null,
 * after which those methods would meet null views.
 */
package com.zenrolin.bluelagoon.ui.schooldetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.weight.LockableNestedScrollView;
import com.zenrolin.bluelagoon.weight.PieChart;
import com.zenrolin.bluelagoon.weight.RectView;

public class GraduationDestinationFragment_ViewBinding implements Unbinder {
  private GraduationDestinationFragment target;

  /**
   * The source view must contain every id below. A single missing id or wrong view class stops
   * binding with an exception, so the layout and the fields must change together.
   */
  public GraduationDestinationFragment_ViewBinding(GraduationDestinationFragment target,
      View source) {
    this.target = target;

    // The four summary texts that initView fills from the profile data.
    target.tvCampusDetailsRange = Utils.findRequiredViewAsType(source, R.id.tv_campus_details_range, "field 'tvCampusDetailsRange'", TextView.class);
    target.tvCampusDetailsMoney = Utils.findRequiredViewAsType(source, R.id.tv_campus_details_money, "field 'tvCampusDetailsMoney'", TextView.class);
    target.tvCampusDetailsSpecial = Utils.findRequiredViewAsType(source, R.id.tv_campus_details_special, "field 'tvCampusDetailsSpecial'", TextView.class);
    target.tvCampusDetailsLocation = Utils.findRequiredViewAsType(source, R.id.tv_campus_details_location, "field 'tvCampusDetailsLocation'", TextView.class);
    // The job list and the parts of its more row; the fragment toggles and listens on the
    // container llCampusMore.
    target.mRecyclerViewRange = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_range, "field 'mRecyclerViewRange'", RecyclerView.class);
    target.tvCampusMore = Utils.findRequiredViewAsType(source, R.id.tv_campus_more, "field 'tvCampusMore'", TextView.class);
    target.ivCampusMore = Utils.findRequiredViewAsType(source, R.id.iv_campus_more, "field 'ivCampusMore'", ImageView.class);
    target.llCampusMore = Utils.findRequiredViewAsType(source, R.id.ll_campus_more, "field 'llCampusMore'", LinearLayout.class);
    // Region bar view, drawn from the area statistics.
    target.rectView = Utils.findRequiredViewAsType(source, R.id.rectView, "field 'rectView'", RectView.class);
    // The region list and its more row; llCampusLactionMore is the part the fragment toggles and
    // listens on.
    target.mRecyclerViewLaction = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_laction, "field 'mRecyclerViewLaction'", RecyclerView.class);
    target.tvCampusLactionMore = Utils.findRequiredViewAsType(source, R.id.tv_campus_laction_more, "field 'tvCampusLactionMore'", TextView.class);
    target.ivCampusLactionMore = Utils.findRequiredViewAsType(source, R.id.iv_campus_laction_more, "field 'ivCampusLactionMore'", ImageView.class);
    target.llCampusLactionMore = Utils.findRequiredViewAsType(source, R.id.ll_campus_laction_more, "field 'llCampusLactionMore'", LinearLayout.class);
    target.llCampus = Utils.findRequiredViewAsType(source, R.id.ll_campus, "field 'llCampus'", LinearLayout.class);
    // ivBlure is the blur whose radius onResume sets for non-VIP users.
    target.ivBlure = Utils.findRequiredViewAsType(source, R.id.iv_blure, "field 'ivBlure'", RealtimeBlurView.class);
    target.llBlureView = Utils.findRequiredViewAsType(source, R.id.ll_blure_view, "field 'llBlureView'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", LockableNestedScrollView.class);
    // Looked up without a type, so any view class satisfies this field.
    target.layoutVip = Utils.findRequiredView(source, R.id.layout_vip, "field 'layoutVip'");
    // The upgrade link whose click handler initView sets.
    target.tvToVip = Utils.findRequiredViewAsType(source, R.id.tvToVip, "field 'tvToVip'", TextView.class);
    // Pie chart that receives one slice per area entry.
    target.vPie = Utils.findRequiredViewAsType(source, R.id.v_pie, "field 'vPie'", PieChart.class);
    // Animation view played by onResume for non-VIP users and by onPause.
    target.lottie_likeanim = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim, "field 'lottie_likeanim'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    GraduationDestinationFragment target = this.target;
    // A second unbind throws here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed while the fragment object lives on.
    target.tvCampusDetailsRange = null;
    target.tvCampusDetailsMoney = null;
    target.tvCampusDetailsSpecial = null;
    target.tvCampusDetailsLocation = null;
    target.mRecyclerViewRange = null;
    target.tvCampusMore = null;
    target.ivCampusMore = null;
    target.llCampusMore = null;
    target.rectView = null;
    target.mRecyclerViewLaction = null;
    target.tvCampusLactionMore = null;
    target.ivCampusLactionMore = null;
    target.llCampusLactionMore = null;
    target.llCampus = null;
    target.ivBlure = null;
    target.llBlureView = null;
    target.nestedScrollView = null;
    target.layoutVip = null;
    target.tvToVip = null;
    target.vPie = null;
    target.lottie_likeanim = null;
  }
}
