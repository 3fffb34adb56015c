/*
 * Training registration list screen. It implements TrainContract.View using a pull-to-refresh
 * list, a status view for the empty and network-error states, and a TrainAdapter. Pull and
 * load-more gestures call the presenter, which reports back through onRefresh, onLoadMore, the
 * completion callbacks and the status methods. Tapping a row opens TrainDetailActivity with that
 * row's id, and the toolbar menu opens TrainOrderActivity.
 */
package com.zenrolin.bluelagoon.ui.train;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrinex.data.model.TrainModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.adapter.TrainAdapter;
import com.zenrolin.bluelagoon.base.BaseToolbarMvpActivity;
import com.zenrolin.bluelagoon.ui.train.order.TrainOrderActivity;
import com.zenrolin.bluelagoon.weight.RequestResultStatusView;

import java.util.ArrayList;
import java.util.List;

public class TrainRegistrationActivity extends BaseToolbarMvpActivity<TrainContract.View, TrainContract.Presenter>
        implements TrainContract.View {

    @BindView(R.id.ry)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rrsv)
    RequestResultStatusView mRrsv;
    private TrainAdapter adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_train;
    }

    @Override
    protected String toolbarTitle() {
        return "培训报名";
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter starts empty, and onRefresh and onLoadMore change its own list in place.
        adapter = new TrainAdapter(new ArrayList<>());
        mRv.setAdapter(adapter);

        adapter.setOnItemViewClickListener((position, data) -> {
            // Only the id is passed, so the detail screen gets no order type and may show its pay
            // bar.
            TrainDetailActivity.start(getBaseActivity(), data.getId());
        });
        mSrl.setOnRefreshListener(refreshLayout -> getPresenter().refresh());
        mSrl.setOnLoadMoreListener(refreshLayout -> getPresenter().loadMore());
    }

    @Override
    protected TrainContract.Presenter bindPresenter() {
        return new TrainPresenter();
    }

    @Override
    public void showList(boolean isShow) {
        // Hides or shows the whole refresh layout, with the list inside it.
        mSrl.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyPage() {
        mRrsv.empty(R.mipmap.search_empty).setVisibility(View.VISIBLE);
    }

    @Override
    public void showBadNetworkPage() {
        // The retry action on the bad-network page calls the presenter's retry, which refreshes
        // from page 0.
        mRrsv.badNetwork(() -> getPresenter().retry()).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStatusLayout() {
        mRrsv.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh(List<TrainModel> data) {
        mSrl.setVisibility(View.VISIBLE);
        // Replaces the contents rather than appending, so a refresh after several loaded pages
        // leaves only the new first page.
        adapter.getData().clear();
        adapter.getData().addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        // A delay of zero ends the refresh animation at once.
        mSrl.finishRefresh(0);
    }

    @Override
    public void onLoadMore(List<TrainModel> data) {
        // Appends the new rows after the ones already shown.
        adapter.getData().addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete() {
        mSrl.finishLoadMore(0);
    }

    @Override
    public void onNoMore(boolean noMore) {
        // When this is true, the layout is marked as having no more data, so it stops offering
        // further load-more.
        mSrl.setNoMoreData(noMore);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.order_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.order) {
            startActivity(new Intent(this, TrainOrderActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
