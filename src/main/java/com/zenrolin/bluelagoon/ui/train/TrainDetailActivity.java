/*
 * Shows one training course fetched by id, lets a logged-in user start payment, and offers a share
 * panel. initView reads the id and an optional order type from the launching intent, requests the
 * detail, wires the pay button and registers a receiver that closes the screen when a payment
 * broadcast arrives. onDestroy unregisters that receiver. The TrainModel loaded by requestDetail
 * is kept in data and is read again by the pay button.
 */
package com.zenrolin.bluelagoon.ui.train;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talrinex.data.model.TrainModel;
import com.talrinex.domain.UseCase;
import com.talrinex.domain.UseCaseHandler;
import com.talrinex.domain.common.TrainDetailTask;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zenrolin.bluelagoon.MyApplication;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.base.BaseToolbarActivity;
import com.zenrolin.bluelagoon.login.LoginActivity;
import com.zenrolin.bluelagoon.pay.PayUtil;

public class TrainDetailActivity extends BaseToolbarActivity implements UMShareListener {

    @BindView(R.id.illTitle)
    LinearLayout illTitle;
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.llPay)
    View llPay;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * These are the intent extra keys that both start methods write and initView reads.
     */
    private static String _ID = "ID";
    private String mId;
    private WXPayBroadReceiver mReceiver;
    private static String ORDER_TYPE = "ORDER_TYPE";
    /**
     * This holds a non-empty value only when the three-argument start was used, and any non-empty
     * value hides the pay bar.
     */
    private String mType = "";

    /**
     * This stays null until requestDetail succeeds, and the pay click reads its id.
     */
    TrainModel data;

    /**
     * Launching without an order type leaves mType null, so the pay bar can appear for a course
     * that is not marked as ended.
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, TrainDetailActivity.class);
        intent.putExtra(_ID, id);
        activity.startActivity(intent);
    }

    /**
     * Launching with a non-empty type keeps the pay bar hidden whatever the course status is.
     */
    public static void start(Activity activity, String id, String type) {
        Intent intent = new Intent(activity, TrainDetailActivity.class);
        intent.putExtra(_ID, id);
        intent.putExtra(ORDER_TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_train_detail;
    }

    @Override
    protected String toolbarTitle() {
        return null;
    }

    @Override
    protected boolean toolbarBottomLineVisible() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        if (getIntent() != null) {
            mId = getIntent().getStringExtra(_ID);
            mType = getIntent().getStringExtra(ORDER_TYPE);
        }
        // The request is sent after mId has been read, because TrainDetailTask.RequestValues is
        // built from it.
        requestDetail();

        // A user who is not logged in is sent to login; otherwise payment starts with mId and the
        // loaded course's id.
        tvPay.setOnClickListener(view -> {
            if (!MyApplication.getInstance().isLogin()) {
                LoginActivity.startActiviy(getBaseActivity());
            } else {
                PayUtil.Builder builder = new PayUtil.Builder(getBaseActivity());
                builder.wxPay(mId, data.getId());
            }
        });

        // The registration made here is paired with the single unregisterReceiver call in
        // onDestroy.
        IntentFilter filter = new IntentFilter("com.zenrolin.WXPAY_BROAD");
        mReceiver = new WXPayBroadReceiver();
        registerReceiver(mReceiver, filter);
    }

    /**
     * Calls finish on the payment broadcast, so the detail screen closes once payment reports
     * back.
     */
    class WXPayBroadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (action.equals("com.zenrolin.WXPAY_BROAD")) {
                finish();
            }
        }
    }

    /**
     * Runs TrainDetailTask through UseCaseHandler. On success it fills every text view and decides
     * whether the pay bar is visible. On error it only shows the message and leaves the views as
     * laid out.
     */
    public void requestDetail() {
        UseCaseHandler.getInstance().execute(new TrainDetailTask(), new TrainDetailTask.RequestValues(mId), new UseCase.UseCaseCallback<TrainDetailTask.ResponseValue>() {
            @Override
            public void onSuccess(TrainDetailTask.ResponseValue result) {
                data = result.getData();
                if (data != null) {
                    tvTitle.setText(data.getName());
                    // The three labels mean training time, training location and consultation
                    // phone, and each is followed by the model value.
                    tvTime.setText("培训时间 | " + data.getClassTime());
                    tvAddress.setText("培训地点 | " + data.getAddress());
                    tvPhone.setText("咨询电话 | " + data.getContact());
                    tvDetail.setText(data.getDetail());
                    // An origin fee of 300 gives the line "总计：300元", which reads as a total of 300
                    // yuan.
                    tvPrice.setText("总计：" + data.getOriginFee() + "元");
                    // The pay bar shows only when the status is not "已结束" (ended) and mType is
                    // null or empty. For example, status "已结束" gives GONE, and any other status
                    // with no type gives VISIBLE.
                    if (!"已结束".equals(data.getStatus()) && TextUtils.isEmpty(mType)) {
                        llPay.setVisibility(View.VISIBLE);
                    } else {
                        llPay.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The share_white item in this menu opens the share panel through onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.share_menu_white, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share_white) {
            share(getBaseActivity(), this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a web card with the launcher icon as its thumbnail and opens a panel offering four
     * share targets, reporting results to the given listener, which is this activity.
     */
    private void share(Activity activity, UMShareListener listener) {
        UMImage thumb = new UMImage(activity, R.mipmap.ic_launcher);
        UMWeb web = new UMWeb("http://www.baidu.com");
        web.setTitle("shareInfo.getTitle()");//标题
        web.setDescription("shareInfo.getContent()");//描述
        web.setThumb(thumb);  //缩略图

        new ShareAction(activity)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(listener)//回调监听器
                .open();
    }

    /**
     * The share callbacks are empty, so a finished, failed or cancelled share gives no feedback.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }
}
