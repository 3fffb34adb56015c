/*
 * Works as a school picker like SelectSchoolActivity, but takes the degree from the logged-in
 * user's data in MyApplication rather than from an intent extra. Typing calls the presenter's
 * refresh from onTextChanged. Results, list states and paging then flow through the same View
 * methods, and choosing a row ends the screen with the school's name and id. The refresh layout
 * keeps whatever visibility the layout file gives it until showList changes it.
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
import com.zenrolin.bluelagoon.MyApplication;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.adapter.SelectSchoolAdapter;
import com.zenrolin.bluelagoon.base.BaseToolbarMvpActivity;
import com.zenrolin.bluelagoon.ui.ClassificationAdmissionsActivity;
import com.zenrolin.bluelagoon.weight.RequestResultStatusView;

import java.util.ArrayList;
import java.util.List;

public class UserInfoSelectSchoolActivity extends BaseToolbarMvpActivity<SearchSchoolContract.View, SearchSchoolContract.Presenter> implements SearchSchoolContract.View {

    @BindView(R.id.schoolRy)
    RecyclerView mRv;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    private SelectSchoolAdapter adapter;
    @BindView(R.id.rrsv)
    RequestResultStatusView mRrsv;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_userinfo_select_school;
    }

    @Override
    protected String toolbarTitle() {
        // Fixed toolbar title; SelectSchoolActivity leaves its title empty.
        return "学校";
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new SelectSchoolAdapter(new ArrayList<>());
        // Same result as SelectSchoolActivity: RESULT_OK with the school's name and id under the
        // ClassificationAdmissionsActivity keys.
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
                // Only non-empty text searches; erasing the box sends no request and leaves the
                // last results and the list visibility as they were.
                if (s != null && s.length() > 0) {
                    getPresenter().refresh();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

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
        // Trimmed, so text of only spaces still triggers a request but sends an empty key.
        return edtSearch.getText().toString().trim();
    }

    @Override
    public String getDegree() {
        // Read on every request, so a change to the login data applies to the next search; without
        // login data the degree is an empty string.
        if (MyApplication.getInstance().getLoginData() != null) {
            return MyApplication.getInstance().getLoginData().getDegree();
        }
        return "";
    }

    @Override
    public void showEmptyPage() {
        mRrsv.empty(R.mipmap.search_empty).setVisibility(View.VISIBLE);
    }

    @Override
    public void showBadNetworkPage() {
        // Retry reruns refresh from page 0 with the current key.
        mRrsv.badNetwork(() -> getPresenter().retry()).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStatusLayout() {
        mRrsv.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh(List<SearchSchoolModel> pageData) {
        // Replaces the rows but does not make the layout visible itself; the presenter calls
        // showList(true) just before this.
        adapter.getData().clear();
        adapter.getData().addAll(pageData);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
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
        // When true the layout stops offering load-more past the last page.
        mSrl.setNoMoreData(noMore);
    }
}
