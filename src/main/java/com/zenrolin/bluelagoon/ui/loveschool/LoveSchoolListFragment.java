/*
 * Lists recommended schools for one city with pull-to-refresh and paging, and acts as the view its
 * presenter drives. newInstance stores the city in the arguments, onCreate reads it back, and the
 * presenter requests pages through getCity. initView sets an empty adapter and wires refresh,
 * load-more and item taps. The presenter then replaces or extends the rows through onRefresh and
 * onLoadMore and switches between the list and the status view.
 */
package com.zenrolin.bluelagoon.ui.loveschool;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrinex.data.model.CollegeRecommendModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.adapter.SchoolAdapter;
import com.zenrolin.bluelagoon.base.BaseMvpFragment;
import com.zenrolin.bluelagoon.ui.schooldetail.SchoolDetailActivity;
import com.zenrolin.bluelagoon.weight.RequestResultStatusView;

import java.util.ArrayList;
import java.util.List;

public class LoveSchoolListFragment extends BaseMvpFragment<LoveSchoolContract.View,
        LoveSchoolContract.Presenter> implements LoveSchoolContract.View {

    @BindView(R.id.schoolListRy)
    RecyclerView mRy;

    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;

    @BindView(R.id.rrsv)
    RequestResultStatusView mRrsv;


    private SchoolAdapter adapter;
    /**
     * Argument key for the city string passed to newInstance.
     */
    private static final String CITY_ID = "CITY_ID";
    private String mCity;

    @Override
    protected LoveSchoolContract.Presenter bindPresenter() {
        return new LoveSchoolPresenter();
    }

    public static LoveSchoolListFragment newInstance(String city) {
        Bundle args = new Bundle();
        args.putString(CITY_ID, city);
        LoveSchoolListFragment fragment = new LoveSchoolListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mCity stays null and that null is what getCity reports.
        if (getArguments() != null) {
            mCity = getArguments().getString(CITY_ID);
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_school_list;
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter starts empty. onRefresh and onLoadMore later edit its list in place through
        // getData.
        adapter = new SchoolAdapter(new ArrayList<>());
        mRy.setAdapter(adapter);
        // Tapping a school opens its detail screen by the model's id.
        adapter.setOnItemViewClickListener((position, model) ->
                SchoolDetailActivity.start(getActivity(), model.getId())
        );
        // Both gestures go to the presenter, which ends the spinner through onRefreshComplete or
        // onLoadMoreComplete when its request finishes.
        mSrl.setOnRefreshListener(refreshLayout -> getPresenter().refresh());
        mSrl.setOnLoadMoreListener(refreshLayout -> getPresenter().loadMore());
    }

    @Override
    public String getCity() {
        return mCity;
    }

    @Override
    public void showList(boolean isShow) {
        mSrl.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyPage() {
        // Only the status view is shown here. The presenter hides the list separately with
        // showList(false).
        mRrsv.empty(R.mipmap.search_empty).setVisibility(View.VISIBLE);
    }

    @Override
    public void showBadNetworkPage() {
        // The retry action repeats the presenter's first-page request.
        mRrsv.badNetwork(() -> getPresenter().retry()).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStatusLayout() {
        mRrsv.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh(List<CollegeRecommendModel> data) {
        // Makes the list visible and replaces its rows. For example, 10 old rows and 8 new rows
        // leave 8.
        mSrl.setVisibility(View.VISIBLE);
        adapter.getData().clear();
        adapter.getData().addAll(data);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onRefreshComplete() {
        // A delay of 0 closes the refresh header at once.
        mSrl.finishRefresh(0);
    }

    @Override
    public void onLoadMore(List<CollegeRecommendModel> data) {
        // Appends, so 10 rows plus a page of 10 gives 20.
        adapter.getData().addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete() {
        mSrl.finishLoadMore(0);
    }

    @Override
    public void onNoMore(boolean isNoMore) {
        // True blocks further load-more until a later refresh reports more data.
        mSrl.setNoMoreData(isNoMore);
    }
}
