package com.zenrolin.bluelagoon.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrolin.bluelagoon.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Butter Knife binding for MyFragment: fills its view fields from fragment_my and routes the
 * clicks named in its @OnClick to onViewClick.
 */
public class MyFragment_ViewBinding implements Unbinder {
  private static final int[] CLICK_IDS = {R.id.MyFragment_iv_avatar, R.id.myVip, R.id.setting,
      R.id.feedback, R.id.llAllCourse, R.id.contact_customer, R.id.llLogin};

  private MyFragment target;

  private View[] clickViews = new View[CLICK_IDS.length];

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    target.MyFragmentIvAvatar = Utils.findRequiredViewAsType(source, R.id.MyFragment_iv_avatar, "field 'MyFragmentIvAvatar'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tvSchoolName, "field 'tvSchoolName'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.ivVip, "field 'ivVip'", ImageView.class);
    target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tvVipTime, "field 'tvVipTime'", TextView.class);
    target.myVip = Utils.findRequiredViewAsType(source, R.id.myVip, "field 'myVip'", TextView.class);
    target.feedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'feedback'", TextView.class);
    target.contactCustomer = Utils.findRequiredViewAsType(source, R.id.contact_customer, "field 'contactCustomer'", TextView.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", TextView.class);
    target.llAllCourse = Utils.findRequiredViewAsType(source, R.id.llAllCourse, "field 'llAllCourse'", LinearLayout.class);
    target.ivMineScore = Utils.findRequiredViewAsType(source, R.id.iv_mine_score, "field 'ivMineScore'", ImageView.class);
    target.tvMineScore = Utils.findRequiredViewAsType(source, R.id.tv_mine_score, "field 'tvMineScore'", TextView.class);
    for (int i = 0; i < CLICK_IDS.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClick'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MyFragmentIvAvatar = null;
    target.tvUserName = null;
    target.tvSchoolName = null;
    target.tvGender = null;
    target.ivVip = null;
    target.tvVipTime = null;
    target.myVip = null;
    target.feedback = null;
    target.contactCustomer = null;
    target.setting = null;
    target.llAllCourse = null;
    target.ivMineScore = null;
    target.tvMineScore = null;
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
