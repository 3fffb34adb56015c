/*
 * Connects the views of the user info layout to fields of UserInfoActivity, and later releases
 * them. The one-argument constructor passes the window's decor view as the root. The two-argument
 * constructor looks up each id under that root with Butter Knife's Utils, which throws an
 * IllegalStateException naming the field if a view is missing or has another type. unbind clears
 * the same fourteen fields and may be called only once.
 */
package com.zenrolin.bluelagoon.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrolin.bluelagoon.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is how unbind tells that the bindings
   * were already cleared.
   */
  private UserInfoActivity target;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // The decor view is the top of the activity window's hierarchy, so every id in the content
    // layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // The quoted text only feeds the error message; a missing or mistyped view stops construction
    // at the first failing lookup, leaving the later fields unset.
    target.etUserinfoName = Utils.findRequiredViewAsType(source, R.id.et_userinfo_name, "field 'etUserinfoName'", EditText.class);
    target.tvUserinfoSex = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_sex, "field 'tvUserinfoSex'", TextView.class);
    target.llUserinfoSex = Utils.findRequiredViewAsType(source, R.id.ll_userinfo_sex, "field 'llUserinfoSex'", LinearLayout.class);
    target.tvUserinfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_address, "field 'tvUserinfoAddress'", TextView.class);
    target.llUserinfoSchool = Utils.findRequiredViewAsType(source, R.id.ll_userinfo_school, "field 'llUserinfoSchool'", LinearLayout.class);
    target.tvUserinfoRange = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_range, "field 'tvUserinfoRange'", TextView.class);
    target.llUserinfoRange = Utils.findRequiredViewAsType(source, R.id.ll_userinfo_range, "field 'llUserinfoRange'", LinearLayout.class);
    target.tvUserinfoService = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_service, "field 'tvUserinfoService'", TextView.class);
    target.llUserinfoService = Utils.findRequiredViewAsType(source, R.id.ll_userinfo_service, "field 'llUserinfoService'", LinearLayout.class);
    target.etUserinfoQq = Utils.findRequiredViewAsType(source, R.id.et_userinfo_qq, "field 'etUserinfoQq'", EditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
    target.etUserinfoHeight = Utils.findRequiredViewAsType(source, R.id.et_userinfo_height, "field 'etUserinfoHeight'", EditText.class);
    // Looked up as a plain View with no type check, so any view with this id is accepted.
    target.llHeadImg = Utils.findRequiredView(source, R.id.llHeadImg, "field 'llHeadImg'");
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once it is unbound.
    target.etUserinfoName = null;
    target.tvUserinfoSex = null;
    target.llUserinfoSex = null;
    target.tvUserinfoAddress = null;
    target.llUserinfoSchool = null;
    target.tvUserinfoRange = null;
    target.llUserinfoRange = null;
    target.tvUserinfoService = null;
    target.llUserinfoService = null;
    target.etUserinfoQq = null;
    target.edtMobile = null;
    target.etUserinfoHeight = null;
    target.llHeadImg = null;
    target.ivAvatar = null;
  }
}
