/*
 * Connects `LoginActivity` fields to their views and routes seven clickable views to
 * `onViewClicked`. It keeps each clickable view so `unbind` can remove its listener, and clears
 * the activity's fields at the same time.
 */
package com.zenrolin.bluelagoon.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrolin.bluelagoon.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Clickable views are held here so `unbind` can detach their listeners after the activity's
   * fields are nulled.
   */
  private View inputIvDelView;

  private View inputTvGetVerifyCodeView;

  private View btnLoginView;

  private View ivLoginByWxView;

  private View ivLoginByQQView;

  private View xieyiView;

  private View yinsiView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view, failing with the quoted description if it is absent, then casts it to the
    // field type.
    view = Utils.findRequiredView(source, R.id.input_iv_del, "field 'inputIvDel' and method 'onViewClicked'");
    target.inputIvDel = Utils.castView(view, R.id.input_iv_del, "field 'inputIvDel'", ImageView.class);
    inputIvDelView = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, then
    // passes the clicked view to `onViewClicked`, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Fields with no click handler are only looked up and type-checked.
    target.inputEtPhone = Utils.findRequiredViewAsType(source, R.id.input_et_phone, "field 'inputEtPhone'", EditText.class);
    target.inputEtCode = Utils.findRequiredViewAsType(source, R.id.input_et_code, "field 'inputEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.input_tv_get_verify_code, "field 'inputTvGetVerifyCode' and method 'onViewClicked'");
    target.inputTvGetVerifyCode = Utils.castView(view, R.id.input_tv_get_verify_code, "field 'inputTvGetVerifyCode'", TextView.class);
    inputTvGetVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.checkAgree = Utils.findRequiredViewAsType(source, R.id.checkAgree, "field 'checkAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLoginByWx, "field 'ivLoginByWx' and method 'onViewClicked'");
    target.ivLoginByWx = Utils.castView(view, R.id.ivLoginByWx, "field 'ivLoginByWx'", TextView.class);
    ivLoginByWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLoginByQQ, "field 'ivLoginByQQ' and method 'onViewClicked'");
    target.ivLoginByQQ = Utils.castView(view, R.id.ivLoginByQQ, "field 'ivLoginByQQ'", TextView.class);
    ivLoginByQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    // The agreement and privacy links have no field, only a click route, so only the view
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.xieyi, "method 'onViewClicked'");
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi, "method 'onViewClicked'");
    yinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Calling `unbind` twice throws, because `target` is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field of the activity.
    target.inputIvDel = null;
    target.inputEtPhone = null;
    target.inputEtCode = null;
    target.inputTvGetVerifyCode = null;
    target.checkAgree = null;
    target.btnLogin = null;
    target.ivLoginByWx = null;
    target.ivLoginByQQ = null;
    target.llBottom = null;

    // Removing each listener drops the anonymous class's reference to `target` before the view
    // reference itself is cleared.
    inputIvDelView.setOnClickListener(null);
    inputIvDelView = null;
    inputTvGetVerifyCodeView.setOnClickListener(null);
    inputTvGetVerifyCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    ivLoginByWxView.setOnClickListener(null);
    ivLoginByWxView = null;
    ivLoginByQQView.setOnClickListener(null);
    ivLoginByQQView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;
  }
}
