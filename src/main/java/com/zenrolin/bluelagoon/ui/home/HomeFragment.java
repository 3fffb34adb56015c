/*
 * Builds the home screen: it receives its bound widgets, sends item and shortcut clicks to other
 * screens, and passes pull-to-refresh and load-more gestures to the HomePresenter it creates. The
 * presenter then calls the view methods below. These replace the college list, replace or append
 * headline items, end the spinners, and switch the title bar, list and status view between content
 * and a network-error page. After each refresh or load-more completes, the screen can still move
 * to that error page when NetWorkUtil.isMobileConnected returns false.
 */
package com.zenrolin.bluelagoon.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrinex.common.Config;
import com.talrinex.data.model.CollegeRecommendModel;
import com.talrinex.data.model.HeadLineNewsModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenrolin.bluelagoon.MyApplication;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.adapter.CollegeRecommendAdapter;
import com.zenrolin.bluelagoon.adapter.HeadLineAdapter;
import com.zenrolin.bluelagoon.base.BaseMvpFragment;
import com.zenrolin.bluelagoon.login.LoginActivity;
import com.zenrolin.bluelagoon.ui.admissionplan.SearchByAddressActivity;
import com.zenrolin.bluelagoon.ui.announcement.AnnouncementActivity;
import com.zenrolin.bluelagoon.ui.detection.DetectionActivity;
import com.zenrolin.bluelagoon.ui.professional.ProfessionalActivity;
import com.zenrolin.bluelagoon.ui.schooldetail.SchoolDetailActivity;
import com.zenrolin.bluelagoon.ui.train.TrainRegistrationActivity;
import com.zenrolin.bluelagoon.util.NetWorkUtil;
import com.zenrolin.bluelagoon.web.WebActivity;
import com.zenrolin.bluelagoon.weight.RequestResultStatusView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 首页Fragment
 */

public class HomeFragment extends BaseMvpFragment<HomeContract.View, HomeContract.Presenter> implements HomeContract.View {
    /**
     * These fields are filled from fragment_home by HomeFragment_ViewBinding and set back to null
     * by its unbind, so they are usable only while bound.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tvMoNi)
    TextView tvMoNi;
    @BindView(R.id.tvZhuanYe)
    TextView tvZhuanYe;
    @BindView(R.id.tvZhaoSheng)
    TextView tvZhaoSheng;
    @BindView(R.id.tvGongGao)
    TextView tvGongGao;
    @BindView(R.id.ivJianCe)
    ImageView ivJianCe;
    @BindView(R.id.ivPeiXun)
    ImageView ivPeiXun;
    /**
     * The field and id names differ: the college list uses ryJiuYe and the headline list uses
     * ryTouTiao.
     */
    @BindView(R.id.ryJiuYe)
    RecyclerView collegeRy;
    @BindView(R.id.ryTouTiao)
    RecyclerView headLineRy;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rrsv)
    RequestResultStatusView mRrsv;
    @BindView(R.id.homeTitle)
    View homeTitle;

    /**
     * Both adapters are created in initView and hold mutable lists that the callbacks below clear
     * or extend in place.
     */
    private CollegeRecommendAdapter collegeRecommendAdapter;
    private HeadLineAdapter headLineAdapter;

    @Override
    protected void initView() {
        super.initView();
        collegeRy.setNestedScrollingEnabled(false);
        headLineRy.setNestedScrollingEnabled(false);
        collegeRecommendAdapter = new CollegeRecommendAdapter(new ArrayList<>());
        collegeRy.setAdapter(collegeRecommendAdapter);
        collegeRecommendAdapter.setOnItemViewClickListener(((position, data) -> {

            // Opens the detail screen using the clicked college's id; the position is not used.
            SchoolDetailActivity.start(getActivity(), data.getId() );
        }));
        headLineAdapter = new HeadLineAdapter(new ArrayList<>());
        headLineRy.setAdapter(headLineAdapter);
        headLineAdapter.setOnItemViewClickListener(((position, data) -> {
            // Opens the article in a web screen with a fixed title and a URL that
            // Config.getArticleUrl builds from the item id.
            WebActivity.start(getActivity(), "招生头条", Config.getArticleUrl(data.getId()));
        }));
        // These gestures only delegate to the presenter, which picks the page index and reports
        // back through onRefresh/onLoadMore and their completion calls.
        mSrl.setOnRefreshListener(refreshLayout -> getPresenter().refresh());
        mSrl.setOnLoadMoreListener(refreshLayout -> getPresenter().loadMore());
        tvZhuanYe.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), ProfessionalActivity.class));
        });
        tvZhaoSheng.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), SearchByAddressActivity.class));
        });
        tvGongGao.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), AnnouncementActivity.class));
        });
        ivJianCe.setOnClickListener(view -> {
            // Detection requires login: without it the login screen opens instead, and nothing
            // here reopens detection afterwards.
            if (MyApplication.getInstance().isLogin())
                startActivity(new Intent(getActivity(), DetectionActivity.class));
            else
                LoginActivity.startActiviy(getActivity());
        });
        ivPeiXun.setOnClickListener(view -> startActivity(new Intent(getActivity(), TrainRegistrationActivity.class)));
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected HomeContract.Presenter bindPresenter() {
        return new HomePresenter();
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void showList(boolean isShow) {
        mSrl.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (!isShow) {
            homeTitle.setVisibility(View.GONE);
            mRrsv.badNetwork(R.mipmap.home_net_error, "网络中断啦 请点击重新加载", () -> getPresenter().retry()).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the college items inside the adapter's existing list, so the adapter keeps the same
     * list object and redraws in full.
     */
    @Override
    public void onCollegeList(List<CollegeRecommendModel> data) {
        mRrsv.setVisibility(View.GONE);
        homeTitle.setVisibility(View.VISIBLE);
        collegeRecommendAdapter.getData().clear();
        collegeRecommendAdapter.getData().addAll(data);
        collegeRecommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyPage() {
        mRrsv.setVisibility(View.GONE);
        homeTitle.setVisibility(View.VISIBLE);

    }

    @Override
    public void showBadNetworkPage() {
        homeTitle.setVisibility(View.GONE);
        mRrsv.badNetwork(R.mipmap.home_net_error, "网络中断啦 请点击重新加载", () -> getPresenter().retry()).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStatusLayout() {
        homeTitle.setVisibility(View.VISIBLE);
        mRrsv.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh(List<HeadLineNewsModel> data) {
        mRrsv.setVisibility(View.GONE);
        homeTitle.setVisibility(View.VISIBLE);
        headLineAdapter.getData().clear();
        headLineAdapter.getData().addAll(data);
        headLineAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        // A zero delay ends the refresh animation at once.
        mSrl.finishRefresh(0);
        // This runs even after a successful load, so missing mobile connectivity still ends on the
        // error page.
        if (!NetWorkUtil.isMobileConnected()) {
            showBadNetworkPage();
        }
    }

    @Override
    public void onLoadMore(List<HeadLineNewsModel> data) {
        mRrsv.setVisibility(View.GONE);
        homeTitle.setVisibility(View.VISIBLE);
        headLineAdapter.getData().addAll(data);
        headLineAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete() {
        mSrl.finishLoadMore(0);
        if (!NetWorkUtil.isMobileConnected()) {
            showBadNetworkPage();
        }
    }

    @Override
    public void onNoMore(boolean isNoMore) {
        mSrl.setNoMoreData(isNoMore);
    }
}
