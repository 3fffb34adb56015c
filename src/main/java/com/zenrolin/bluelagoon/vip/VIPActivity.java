/*
 * Screen with a close button and a pay button. Paying needs a logged-in user and calls PayUtil's
 * VIPPay with the fixed value "128". A receiver for WXPAY_BROAD, registered in initView and
 * unregistered in onDestroy, reacts to that broadcast. It fetches user details with
 * UserDetailTask, saves them as JSON under PREFERENCE_LOGIN_DATA and closes the screen.
 */
package com.zenrolin.bluelagoon.vip;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talrinex.common.util.GsonUtils;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.talrinex.data.http.data.LoginData;
import com.talrinex.domain.UseCase;
import com.talrinex.domain.UseCaseHandler;
import com.talrinex.domain.user.UserDetailTask;
import com.zenrolin.bluelagoon.MyApplication;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.base.BaseActivity;
import com.zenrolin.bluelagoon.login.LoginActivity;
import com.zenrolin.bluelagoon.pay.PayUtil;

public class VIPActivity extends BaseActivity {
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvPay)
    TextView tvPay;


    private WXPayBroadReceiver mReceiver;
    /**
     * Action string shared with TrainOrderActivity's receiver, which refreshes its order list on
     * the same broadcast.
     */
    public static final String WXPAY_BROAD = "com.zenrolin.WXPAY_BROAD";

    /**
     * Starts the screen with no extras; initView reads nothing from the intent.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, VIPActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_vip;
    }

    @Override
    protected void initView() {
        super.initView();

        ivClose.setOnClickListener(v -> finish());

        tvPay.setOnClickListener(v->{
            if (!MyApplication.getInstance().isLogin()){
                //登录
                LoginActivity.startActiviy(getBaseActivity());
                // Returns after opening login without paying, and nothing here retries once login
                // completes.
                return;
            }
            PayUtil.Builder builder = new PayUtil.Builder(getBaseActivity());
            builder.VIPPay("128");
        });


        IntentFilter filter = new IntentFilter(WXPAY_BROAD);
        mReceiver = new VIPActivity.WXPayBroadReceiver();
        // Paired with the unregister in onDestroy, so the finish called from selectInfo also ends
        // this registration.
        registerReceiver(mReceiver, filter);
    }


    class WXPayBroadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (action.equals(WXPAY_BROAD)) {
                selectInfo();
            }

        }
    }

    /**
     * onSuccess finishes the screen even when the returned data is null, and then the stored login
     * data stays as it was. onError does nothing and leaves the screen open.
     */
    public void selectInfo() {
        UseCaseHandler.getInstance().execute(new UserDetailTask(), new UserDetailTask.RequestValues(), new UseCase.UseCaseCallback<UserDetailTask.ResponseValue>() {
            @Override
            public void onSuccess(UserDetailTask.ResponseValue response) {
                LoginData userDetail = response.getData();
                // The saved JSON replaces what PREFERENCE_LOGIN_DATA held before, so later reads
                // of that key see the fetched user details.
                if (userDetail != null)
                    PreferencesRepository.getDefaultInstance().setString("PREFERENCE_LOGIN_DATA",
                            GsonUtils.fromObject(userDetail));
                finish();
            }

            @Override
            public void onError(int code, String errorMessage) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }
}
