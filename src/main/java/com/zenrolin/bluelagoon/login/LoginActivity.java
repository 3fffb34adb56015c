/*
 * Login screen that gathers a phone number and SMS code, or a WeChat authorisation code, and hands
 * the work to a `LoginContract` presenter. Text watchers keep the login button enabled only while
 * both fields hold text. Login also needs the phone to match the number a code was last sent to,
 * and needs the agreement box ticked. WeChat login sends an auth request; a receiver registered in
 * `initView` and released in `onDestroy` takes the broadcast carrying the code, fills `socialMap`,
 * and calls `login3rd`.
 */
package com.zenrolin.bluelagoon.login;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.base.BaseMvpActivity;
import com.zenrolin.bluelagoon.web.WebActivity;
import com.zenrolin.bluelagoon.wxapi.WXEntryActivity;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseMvpActivity<LoginContract.View, LoginContract.Presenter> implements LoginContract.View {


    /**
     * Broadcast action and extra key that `WXLoginReceiver` matches and reads.
     */
    public static String WX_LOGIN_CODE = "WX_LOGIN_CODE";
    public static String WX_LOGIN_ACTION = "WX_LOGIN_ACTION";


    @BindView(R.id.input_iv_del)
    ImageView inputIvDel;
    @BindView(R.id.input_et_phone)
    EditText inputEtPhone;
    @BindView(R.id.input_et_code)
    EditText inputEtCode;
    @BindView(R.id.input_tv_get_verify_code)
    TextView inputTvGetVerifyCode;
    @BindView(R.id.checkAgree)
    CheckBox checkAgree;
    @BindView(R.id.btnLogin)
    TextView btnLogin;
    @BindView(R.id.ivLoginByWx)
    TextView ivLoginByWx;
    @BindView(R.id.ivLoginByQQ)
    TextView ivLoginByQQ;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;

    /**
     * Mirrors the agreement checkbox through its change listener; login is refused while false.
     */
    private boolean mChecked;//协议是否同意
    /**
     * Set by `onVerifyCodeSent`; login compares it with the current input, so editing the number
     * after requesting a code blocks login.
     */
    private String mVerifyCodePhone;//辅助用户手机号判断

    private IWXAPI api;//微信三方登录

    //第三方登录的参数
    private Map<String, Object> socialMap;

    private WXLoginReceiver receiver;


    @Override
    protected void initView() {
        super.initView();

        socialMap = new HashMap<>();

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        IntentFilter filter = new IntentFilter();
        filter.addAction(WX_LOGIN_ACTION);
        receiver = new WXLoginReceiver();
        // Registered as not exported, so other apps cannot deliver this action to it; it is
        // released in `onDestroy`.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);


        inputEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon tracks whether the phone field is non-empty after trimming.
                String phone = inputEtPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    inputIvDel.setVisibility(View.VISIBLE);
                } else {
                    inputIvDel.setVisibility(View.GONE);
                }

                // Enabled only when both trimmed fields are non-empty; a phone of only spaces
                // counts as empty.
                boolean enable = !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(inputEtCode.getText().toString().trim());
                onActionAvailable(enable);
            }
        });

        inputEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the phone watcher, so the button state stays right whichever field
                // changes.
                boolean enable = !TextUtils.isEmpty(inputEtPhone.getText().toString().trim()) && !TextUtils.isEmpty(inputEtCode.getText().toString().trim());
                onActionAvailable(enable);
            }
        });

        // Swaps the checkbox icon and records the state that the login click checks.
        checkAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkAgree.setButtonDrawable(R.mipmap.agree_agreement);
            } else {
                checkAgree.setButtonDrawable(R.mipmap.not_agree_agreement);
            }
            mChecked = isChecked;
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the receiver registration in `initView`.
        unregisterReceiver(receiver);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginContract.Presenter bindPresenter() {
        return new LoginPresenter();
    }


    @Override
    public void onLoginSuccess() {
        finish();
    }

    @Override
    public void saveInfoStatus() {
        // Saving info status here means asking the presenter to query the user info.
        getPresenter().selectInfo();
    }

    @Override
    public String getPhone() {
        return inputEtPhone.getText().toString().trim();
    }

    @Override
    public String getVerifyCode() {
        return inputEtCode.getText().toString().trim();
    }

    @Override
    public void onVerifyCodeSent(String phoneNumber) {
        // Remembers which number the code was sent to, and blocks further requests until the
        // countdown reaches zero.
        mVerifyCodePhone = phoneNumber;
        inputTvGetVerifyCode.setText("");
        inputTvGetVerifyCode.setHint(getString(R.string.get_verify_code));
        inputTvGetVerifyCode.setClickable(false);
    }

    @Override
    public void onVerifyCodeCountdown(int seconds) {
        inputTvGetVerifyCode.setTextColor(getResources().getColor(R.color.textMain));
        String time = String.format(getString(R.string.verify_code_countdown), seconds + "");
        inputTvGetVerifyCode.setText(time);
        // At 0 the countdown text is replaced by the retry label, and the button becomes clickable
        // again.
        if (seconds == 0) {
            inputTvGetVerifyCode.setText(R.string.agin_get_verify_code);
            inputTvGetVerifyCode.setClickable(true);
        }
    }

    @OnClick({R.id.input_iv_del, R.id.input_tv_get_verify_code, R.id.btnLogin, R.id.ivLoginByWx, R.id.ivLoginByQQ, R.id.xieyi, R.id.yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.input_iv_del:
                inputEtPhone.setText("");
                break;
            case R.id.xieyi: {
                WebActivity.start(this, "服务协议", "https://docs.example/agreement");
            }
            break;
            case R.id.yinsi: {
                WebActivity.start(this, "隐私政策", "https://docs.example/privacy");
            }
            break;

            case R.id.input_tv_get_verify_code:
                getPresenter().requestVerifyCode();
                break;

            case R.id.btnLogin://登录

                // Checks run in order: empty phone, then a number that does not match the one the
                // code was sent to, then an unticked agreement. Each failure shows a toast and
                // returns before the presenter is called. For example, a code sent to number A
                // followed by the user typing B gives the `input_code` toast.
                String inputPhone = inputEtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(inputPhone)) {
                    showToast(getString(R.string.input_phone));
                    return;
                }

                if (mVerifyCodePhone == null || !mVerifyCodePhone.equals(inputPhone)) {
                    showToast(getString(R.string.input_code));
                    return;
                }

                if (!mChecked) {
                    showToast(getString(R.string.not_agree_agreement));
                    return;
                }

                getPresenter().loginByCode();

                break;
            case R.id.ivLoginByWx://微信登录
                // If WeChat is missing, only a toast is shown. Otherwise an auth request with
                // `snsapi_userinfo` scope is sent, and the resulting code comes back through the
                // `WX_LOGIN_ACTION` broadcast.
                if (!api.isWXAppInstalled()) {
                    showToast("您的设备未安装微信客户端");
                } else {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_app";
                    api.sendReq(req);
                }
                break;
            // QQ login has no action here.
            case R.id.ivLoginByQQ:
                break;
        }
    }

    @Override
    public Map<String, Object> getSocialData() {
        return socialMap;
    }

    @Override
    public void onSocialLoginCallBack() {
        // Reports failure by broadcasting `WXEntryActivity.WX_LOGIN_FAILED`.
        sendBroadcast(new Intent(WXEntryActivity.WX_LOGIN_FAILED));
    }

    @Override
    public void onActionAvailable(boolean available) {
        // Selected state drives the look and clickable state drives taps; both follow the same
        // flag.
        btnLogin.setSelected(available);
        btnLogin.setClickable(available);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * 入口
     *
     * @param activity
     */
    public static void startActiviy(Activity activity) {
        // Starts the screen with no extras.
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    //微信登录注册广播
    class WXLoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Clears any earlier data, then stores the code, login type 2 for WeChat and an empty
            // token before calling `login3rd`.
            if (intent.getAction().equals(WX_LOGIN_ACTION)) {
                socialMap.clear();
                String code = intent.getStringExtra(WX_LOGIN_CODE);
                socialMap.put("code", code);//设置三方登录的账号code
                socialMap.put("sign", 2);//设置登录方式,wx：2
                socialMap.put("access_token", "");//三方登录的token
                //调用后台登录
                getPresenter().login3rd();
            }
        }
    }

}
