/*
 * Lets the user pick a school for a degree passed in by the caller, and returns its name and id as
 * the activity result. Each text change that leaves the search box non-empty calls the presenter's
 * refresh, and the presenter answers through the View methods to fill the adapter, toggle the
 * refresh layout and show the empty or bad-network status. Pull-to-refresh and load-more on the
 * SmartRefreshLayout go to the same presenter methods. The list stays hidden until a search
 * returns rows.
 */
package com.zenrolin.bluelagoon.ui.searchschool;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrinex.data.model.SearchSchoolModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.adapter.SelectSchoolAdapter;
import com.zenrolin.bluelagoon.base.BaseToolbarMvpActivity;
import com.zenrolin.bluelagoon.ui.ClassificationAdmissionsActivity;
import com.zenrolin.bluelagoon.weight.RequestResultStatusView;

import java.util.ArrayList;
import java.util.List;

public class SelectSchoolActivity extends BaseToolbarMvpActivity<SearchSchoolContract.View, SearchSchoolContract.Presenter> implements SearchSchoolContract.View {

    /**
     * The degree goes under the "degree" extra that initData reads; requestCode comes back to the
     * caller together with the chosen school.
     */
    public static void start(Activity activity, String degree, int requestCode) {
        Intent intent = new Intent(activity, SelectSchoolActivity.class);
        intent.putExtra("degree", degree);
        activity.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.schoolRy)
    RecyclerView mRv;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rrsv)
    RequestResultStatusView mRrsv;
    private SelectSchoolAdapter adapter;
    /**
     * Sent as the degree with every search; it starts empty but takes whatever getStringExtra
     * returns once initData runs.
     */
    private String mDegree = "";

    @Override
    protected void initData() {
        super.initData();
        if (getIntent() != null) {
            this.mDegree = getIntent().getStringExtra("degree");
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_select_school;
    }

    @Override
    protected int toolbarBackGroundColorResId() {
        return R.color.white;
    }

    @Override
    protected String toolbarTitle() {
        return "";
    }

    @Override
    protected boolean toolbarBottomLineVisible() {
        return false;
    }

    @Override
    protected int toolbarNaviBackIcon() {
        return R.mipmap.ic_navi_back;
    }

    @Override
    protected void initView() {
        super.initView();
        // Hidden at start so the screen shows no list before the first search.
        mSrl.setVisibility(View.GONE);
        adapter = new SelectSchoolAdapter(new ArrayList<>());
        // Tapping a row ends the screen with RESULT_OK and the school's name and id under the keys
        // ClassificationAdmissionsActivity defines.
        adapter.setOnItemViewClickListener((position, model) -> {
            Intent intent = new Intent();
            intent.putExtra(ClassificationAdmissionsActivity.SELECT_SCHOOL_NAME, model.getName());
            intent.putExtra(ClassificationAdmissionsActivity.SELECT_SCHOOL_ID, model.getId());
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        mRv.setAdapter(adapter);

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty edit restarts from page 0, so each keystroke sends a new request;
                // erasing the box empties the backing list and hides it instead of searching.
                if (s != null && s.length() > 0) {
                    getPresenter().refresh();
                } else {
                    adapter.getData().clear();
                    mSrl.setVisibility(View.GONE);
                }
            }
        });

        mSrl.setOnRefreshListener(refreshLayout -> {
            getPresenter().refresh();
        });

        mSrl.setOnLoadMoreListener(refreshLayout -> {
            getPresenter().loadMore();
        });
    }

    @Override
    protected SearchSchoolContract.Presenter bindPresenter() {
        return new SearchSchoolPresenter();
    }

    @Override
    public void showList(boolean visible) {
        mSrl.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getKey() {
        // Trimmed, so a box holding only spaces still triggers refresh but sends an empty key.
        return edtSearch.getText().toString().trim();
    }

    @Override
    public void showEmptyPage() {
        mRrsv.empty(R.mipmap.search_empty).setVisibility(View.VISIBLE);
    }

    @Override
    public void showBadNetworkPage() {
        mRrsv.badNetwork(() -> getPresenter().retry()).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStatusLayout() {
        mRrsv.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh(List<SearchSchoolModel> pageData) {
        mSrl.setVisibility(View.VISIBLE);
        // Replaces rather than appends, so page 0 results never mix with rows from an earlier
        // search.
        adapter.getData().clear();
        adapter.getData().addAll(pageData);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        // A delay of 0 ends the refresh animation at once.
        mSrl.finishRefresh(0);
    }

    @Override
    public void onLoadMore(List<SearchSchoolModel> pageData) {
        adapter.getData().addAll(pageData);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete() {
        mSrl.finishLoadMore(0);
    }

    @Override
    public void onNoMore(boolean noMore) {
        // When true the layout stops offering load-more, so loadMore is not called past the last
        // page.
        mSrl.setNoMoreData(noMore);
    }

    @Override
    public String getDegree() {
        return mDegree;
    }
}
