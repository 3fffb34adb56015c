/*
 * Shows train orders in a RecyclerView inside a pull-to-refresh layout, driven by MyOrderPresenter
 * through the MyOrderContract.View callbacks. Pulling down calls refresh and pulling up calls
 * loadMore. The presenter answers with onRefresh or onLoadMore, which replace or append adapter
 * data, and with the status methods, which swap in empty or bad-network pages. Tapping an order
 * either opens its detail or starts payment. A receiver registered in initView and unregistered in
 * onDestroy refreshes the list whenever the com.zenrolin.WXPAY_BROAD action arrives.
 */
package com.zenrolin.bluelagoon.ui.train.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrinex.data.model.MyOrderModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenrolin.bluelagoon.MyApplication;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.adapter.TrainOrderAdapter;
import com.zenrolin.bluelagoon.base.BaseToolbarMvpActivity;
import com.zenrolin.bluelagoon.login.LoginActivity;
import com.zenrolin.bluelagoon.pay.PayUtil;
import com.zenrolin.bluelagoon.ui.train.TrainDetailActivity;
import com.zenrolin.bluelagoon.weight.RequestResultStatusView;

import java.util.ArrayList;
import java.util.List;

public class TrainOrderActivity extends BaseToolbarMvpActivity<MyOrderContract.View, MyOrderContract.Presenter> implements MyOrderContract.View {

    @BindView(R.id.ry)
    RecyclerView mRv;

    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;

    @BindView(R.id.rrsv)
    RequestResultStatusView mRrsv;

    /**
     * Holds the rows shown. onRefresh and onLoadMore edit its data list in place and then notify
     * it.
     */
    private TrainOrderAdapter adapter;

    private WXPayBroadReceiver mReceiver;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_train;
    }

    @Override
    protected void initView() {
        super.initView();

        adapter = new TrainOrderAdapter(new ArrayList<>());
        mRv.setAdapter(adapter);
        adapter.setOnItemViewClickListener((position, model) -> {
            // An order whose status equals 已支付 opens the detail screen. Every other status,
            // including null, goes to payment after a login check.
            if ("已支付".equals(model.getStatus())) {
                TrainDetailActivity.start(getBaseActivity(), model.getTraining().getId(), "已支付");
            }else{
                if (!MyApplication.getInstance().isLogin()){
                    //登录
                    LoginActivity.startActiviy(getBaseActivity());
                    // Returns without paying, and nothing here resumes the payment after login, so
                    // the user must tap the order again.
                    return;
                }
                PayUtil.Builder builder = new PayUtil.Builder(getBaseActivity());
                builder.wxPay(model.getOrderNo(), model.getTraining().getId());
            }

        });
        mSrl.setOnRefreshListener(refreshLayout -> getPresenter().refresh());
        mSrl.setOnLoadMoreListener(refreshLayout -> getPresenter().loadMore());

        // Same action string as VIPActivity.WXPAY_BROAD, so one broadcast refreshes this list and
        // also reaches VIPActivity's receiver if that screen is registered.
        IntentFilter filter = new IntentFilter("com.zenrolin.WXPAY_BROAD");
        mReceiver = new WXPayBroadReceiver();
        // Paired with the unregister in onDestroy; without it the receiver would stay registered
        // after the activity is destroyed.
        registerReceiver(mReceiver, filter);
    }

    @Override
    protected MyOrderContract.Presenter bindPresenter() {
        return new MyOrderPresenter();
    }

    @Override
    protected String toolbarTitle() {
        return "我的订单";
    }

    @Override
    public void showList(boolean show) {
        // Hiding the refresh layout also hides the list and its pull gestures.
        mSrl.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyPage() {
        // empty returns the status view itself, which is then made visible; hideStatusLayout
        // undoes this.
        mRrsv.empty(R.mipmap.search_empty).setVisibility(View.VISIBLE);
    }

    @Override
    public void showBadNetworkPage() {
        // The retry callback reruns refresh, so a later success starts again from page 0.
        mRrsv.badNetwork(() -> getPresenter().retry()).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStatusLayout() {
        mRrsv.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh(List< MyOrderModel > models) {
        // Made visible again because an earlier empty or failed refresh may have hidden it through
        // showList(false).
        mSrl.setVisibility(View.VISIBLE);
        adapter.getData().clear();
        adapter.getData().addAll(models);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        // A delay of 0 ends the refresh state at once, whether the request succeeded or failed.
        mSrl.finishRefresh(0);
    }

    @Override
    public void onLoadMore(List< MyOrderModel > models) {
        adapter.getData().addAll(models);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete() {
        // Ends the load-more state with no delay, on success and on error alike.
        mSrl.finishLoadMore(0);
    }

    @Override
    public void onNoMore(boolean noMore) {
        // While true, the layout stops offering load-more, so loadMore is not triggered again
        // until a later onNoMore(false).
        mSrl.setNoMoreData(noMore);
    }

    class WXPayBroadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (action.equals("com.zenrolin.WXPAY_BROAD")) {
                // Any broadcast with this action reloads the list from page 0.
                getPresenter().refresh();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }
}
