/*
 * Connects HomeFragment's view fields to views found under a root view. The constructor looks up
 * each id and stores the view in its field, and unbind sets every field back to null. The
 * constructor must run before unbind, and unbind works once only.
 */
package com.zenrolin.bluelagoon.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.weight.RequestResultStatusView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null as the mark that bindings are cleared.
   */
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The required lookups throw if an id is absent, naming the quoted field. homeTitle is looked
    // up as a plain View, so it needs no type check.
    target.homeTitle = Utils.findRequiredView(source, R.id.homeTitle, "field 'homeTitle'");
    // The typed lookups also check that the found view is of the given class.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvMoNi = Utils.findRequiredViewAsType(source, R.id.tvMoNi, "field 'tvMoNi'", TextView.class);
    target.tvZhuanYe = Utils.findRequiredViewAsType(source, R.id.tvZhuanYe, "field 'tvZhuanYe'", TextView.class);
    target.tvZhaoSheng = Utils.findRequiredViewAsType(source, R.id.tvZhaoSheng, "field 'tvZhaoSheng'", TextView.class);
    target.tvGongGao = Utils.findRequiredViewAsType(source, R.id.tvGongGao, "field 'tvGongGao'", TextView.class);
    target.ivJianCe = Utils.findRequiredViewAsType(source, R.id.ivJianCe, "field 'ivJianCe'", ImageView.class);
    target.ivPeiXun = Utils.findRequiredViewAsType(source, R.id.ivPeiXun, "field 'ivPeiXun'", ImageView.class);
    // collegeRy takes the ryJiuYe view and headLineRy takes the ryTouTiao view.
    target.collegeRy = Utils.findRequiredViewAsType(source, R.id.ryJiuYe, "field 'collegeRy'", RecyclerView.class);
    target.headLineRy = Utils.findRequiredViewAsType(source, R.id.ryTouTiao, "field 'headLineRy'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRrsv = Utils.findRequiredViewAsType(source, R.id.rrsv, "field 'mRrsv'", RequestResultStatusView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views from the bound layout.
    target.homeTitle = null;
    target.banner = null;
    target.tvMoNi = null;
    target.tvZhuanYe = null;
    target.tvZhaoSheng = null;
    target.tvGongGao = null;
    target.ivJianCe = null;
    target.ivPeiXun = null;
    target.collegeRy = null;
    target.headLineRy = null;
    target.mSrl = null;
    target.mRrsv = null;
  }
}
