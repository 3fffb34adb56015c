/*
 * Hosts the announcement list: a refresh layout wraps a RecyclerView, and a status view covers it
 * for empty and error states. Pull and load-more gestures go to the presenter, whose callbacks
 * replace or extend the adapter's list. The keyword for every request comes from getKeyWord, and
 * tapping an item opens the article in a WebActivity.
 */
package com.zenrolin.bluelagoon.ui.announcement;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrinex.common.Config;
import com.talrinex.common.util.GsonUtils;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.talrinex.data.model.AnnouncementListModel;
import com.talrinex.data.model.StudentBaseInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenrolin.bluelagoon.MyApplication;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.adapter.AnnounceAdapter;
import com.zenrolin.bluelagoon.base.BaseToolbarMvpActivity;
import com.zenrolin.bluelagoon.web.WebActivity;
import com.zenrolin.bluelagoon.weight.RequestResultStatusView;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementActivity extends BaseToolbarMvpActivity<AnnounceContract.View, AnnounceContract.Presenter> implements AnnounceContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRv;

    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;

    @BindView(R.id.rrsv)
    RequestResultStatusView mRrsv;

    /**
     * Created in initView; onRefresh and onLoadMore edit its backing list in place.
     */
    AnnounceAdapter adapter;

    @Override
    protected AnnounceContract.Presenter bindPresenter() {
        return new AnnouncePresenter();
    }

    @Override
    public String getKeyWord() {
        // The student's degree: from the login data when logged in, else from the stored student
        // info, as AdmissionListActivity reads it.
        if (MyApplication.getInstance().isLogin()) {
            return MyApplication.getInstance().getLoginData().getDegree();
        }
        // When the stored value yields no object, the keyword is null and the request goes out
        // with it.
        StudentBaseInfo info = GsonUtils.toObject(PreferencesRepository.getDefaultInstance().getString("PREFERENCE_STUDENT_INFO", ""), StudentBaseInfo.class);
        return info == null ? null : info.getDegree();
    }

    @Override
    public void showList(boolean show) {
        // GONE rather than INVISIBLE, so the status view has the space to itself while the list is
        // hidden.
        mSrl.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    @Override
    public void showEmptyPage() {
        mRrsv.empty(R.mipmap.empty_zhaosheng).setVisibility(View.VISIBLE);
    }

    @Override
    public void showBadNetworkPage() {
        mRrsv.badNetwork(()->{
            // Retry reloads from the first page through the presenter.
            getPresenter().retry();
        }).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStatusLayout() {
        mRrsv.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh(List<AnnouncementListModel> data) {
        // Clears and refills the adapter's own list instead of swapping adapters, so the
        // RecyclerView keeps the same adapter instance.
        adapter.getData().clear();
        adapter.getData().addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        // A delay of 0 ms ends the refresh animation at once.
        mSrl.finishRefresh(0);
    }

    @Override
    public void onLoadMore(List<AnnouncementListModel> data) {
        adapter.getData().addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete() {
        mSrl.finishLoadMore(0);
    }

    @Override
    public void onNoMore(boolean noMore) {
        // While this is set, the layout stops triggering load-more until a later onNoMore(false).
        mSrl.setNoMoreData(noMore);
    }

    @Override
    protected String toolbarTitle() {
        return "公告通知";
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_announce;
    }

    @Override
    protected void initView() {
        super.initView();
        mSrl.setOnRefreshListener(refreshLayout -> {
            getPresenter().refresh();
        });
        mSrl.setOnLoadMoreListener(refreshLayout -> {
            getPresenter().loadMore();
        });
        adapter = new AnnounceAdapter(new ArrayList<>());
        mRv.setAdapter(adapter);
        adapter.setOnItemViewClickListener((position, item)-> {
            // The article URL is built from the tapped item's id.
            WebActivity.start(getBaseActivity(), "招生头条", Config.getArticleUrl(item.getId()));
        });
    }
}
