/*
 * Runs a keyword search screen. Typing in editSearch asks the presenter to refresh; the presenter
 * reads the trimmed text back through getKeyWord, and its callbacks fill the adapter or show an
 * empty or network-error page. Past keywords are kept as a JSON string list under the
 * SEARCH_ZHAO_HISTORY preference: saveHistory appends to it when a result is opened, and onResume
 * rebuilds the history chips from it. Opening a result starts AdmissionListActivity with that
 * item's id. The listeners and the list and status callbacks switch visibility between
 * rlResultView for results and historyView for history.
 */
package com.zenrolin.bluelagoon.ui.admissionplan;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrinex.common.util.GsonUtils;
import com.talrinex.common.util.ScreenUtils;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.talrinex.data.model.CollegeRecommendModel;
import com.google.gson.reflect.TypeToken;
import com.nex3z.flowlayout.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.adapter.SearchByAddressAdapter;
import com.zenrolin.bluelagoon.base.BaseToolbarMvpActivity;
import com.zenrolin.bluelagoon.weight.RequestResultStatusView;

import java.util.ArrayList;
import java.util.List;

public class SearchByAddressActivity extends BaseToolbarMvpActivity<SearchByAddressContract.View, SearchByAddressContract.Presenter> implements SearchByAddressContract.View {

    @BindView(R.id.editSearch)
    EditText editSearch;
    @BindView(R.id.historySearch)
    FlowLayout historyLayout;
    @BindView(R.id.hotSearch)
    FlowLayout hotLayout;

    @BindView(R.id.tvSearch)
    View tvSearch;
    @BindView(R.id.ivDelete)
    View ivDelete;

    @BindView(R.id.llHistory)
    View llHistory;

    private SearchByAddressAdapter adapter;

    @BindView(R.id.searchRy)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rrsv)
    RequestResultStatusView mRrsv;

    @BindView(R.id.rlResultView)
    RelativeLayout rlResultView;
    @BindView(R.id.historyView)
    View historyView;

    @BindView(R.id.ivClose)
    View ivClose;

    public static final String TYPE_NORMAL = "TYPE_NORMAL";
    public static final String TYPE_EXAM = "TYPE_EXAM";
    private static final String TYPE = "TYPE";
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SearchByAddressActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Working copy of the saved keyword list, reloaded from the preference by saveHistory and
     * historyList.
     */
    List<String> historyList = new ArrayList<>();

    /**
     * Re-reads the stored list instead of using historyList, then appends the trimmed keyword only
     * if it is not already there, so entries stay unique and in first-search order. For example,
     * stored ["a","b"] plus keyword "a" saves ["a","b"] unchanged, while "c" saves ["a","b","c"].
     */
    private void saveHistory() {
        historyList.clear();
        String json = PreferencesRepository.getDefaultInstance().getString("SEARCH_ZHAO_HISTORY", "");
        if (!TextUtils.isEmpty(json)) {
            List<String> list = GsonUtils.toList(json, new TypeToken<List<String>>() {
            });
            historyList.addAll(list);
        }
        if (!historyList.contains(editSearch.getText().toString().trim())) {
            historyList.add(editSearch.getText().toString().trim());
        }
        PreferencesRepository.getDefaultInstance().setString("SEARCH_ZHAO_HISTORY", GsonUtils.fromObject(historyList));
    }

    @Override
    protected void initView() {
        super.initView();
        getToolbar().setVisibility(View.GONE);
        // Pull-to-refresh and load-more go straight to the presenter, which reports back through
        // onRefresh, onLoadMore and the complete callbacks.
        mSrl.setOnRefreshListener(refreshLayout -> getPresenter().refresh());
        mSrl.setOnLoadMoreListener(refreshLayout -> getPresenter().loadMore());
        adapter = new SearchByAddressAdapter(new ArrayList<>());
        mRv.setAdapter(adapter);
        adapter.setOnItemViewClickListener((modelPosition, model) -> {
            // History is saved before the search box is cleared, since saveHistory reads the
            // keyword from editSearch.
            saveHistory();
            AdmissionListActivity.start(getBaseActivity(), model.getId());
            editSearch.setText("");
            // setText("") above fires afterTextChanged at once, which shows rlResultView and hides
            // historyView; these two lines run after it to switch back to the history pane.
            rlResultView.setVisibility(View.GONE);
            historyView.setVisibility(View.VISIBLE);
        });
        ivDelete.setOnClickListener(v -> {
            // An empty string is the value that saveHistory and historyList test for as nothing
            // stored.
            PreferencesRepository.getDefaultInstance().setString("SEARCH_ZHAO_HISTORY", "");
            llHistory.setVisibility(View.GONE);
            historyLayout.removeAllViews();
            historyLayout.setVisibility(View.GONE);
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows the result pane without sending a request; any other text
                // starts a fresh search from the first page through the presenter.
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    rlResultView.setVisibility(View.VISIBLE);
                    historyView.setVisibility(View.GONE);
                } else {
                    getPresenter().refresh();
                }
            }
        });
        ivClose.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume, so keywords saved while opening a result appear after returning
        // from AdmissionListActivity.
        historyList();
    }

    private void historyList() {
        String json = PreferencesRepository.getDefaultInstance().getString("SEARCH_ZHAO_HISTORY", "");
        if (!TextUtils.isEmpty(json)) {
            List<String> list = GsonUtils.toList(json, new TypeToken<List<String>>() {
            });
            Log.i("wewewew", "json=" + json);
            historyList.clear();
            // Replaces the field with the parsed list rather than filling the old one.
            historyList = list;
        }
        // Old chips are removed first, so a rebuild does not add duplicates to the flow layout.
        historyLayout.removeAllViews();
        if (historyList == null || historyList.size() <= 0) {
            llHistory.setVisibility(View.GONE);
        } else {
            llHistory.setVisibility(View.VISIBLE);
            for (int i = 0; i < historyList.size(); i++) {
                TextView textView = buildLabel(historyList.get(i));
                // Tapping a chip puts its text in the search box and asks the presenter to search
                // for it.
                textView.setOnClickListener(v -> {
                    editSearch.setText(textView.getText().toString());
                    getPresenter().refresh();
                });
                historyLayout.addView(textView);
            }
        }
    }

    /**
     * 创建标签
     */
    private TextView buildLabel(String s) {
        // Builds a 14sp chip with 16dp side padding, 8dp top and bottom padding and a 6dp right
        // margin.
        TextView mLabel = new TextView(this);
        mLabel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mLabel.setText(s);
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mLabel.setPadding((int) dpToPx(16),
                (int) dpToPx(8),
                (int) dpToPx(16),
                (int) dpToPx(8));
        mLabel.setBackgroundResource(R.drawable.shape_label_bg);
        // The cast holds because the params were set as LinearLayout.LayoutParams just above.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLabel.getLayoutParams();
        params.setMargins(0, 0, ScreenUtils.dp2px(6), 0);
        mLabel.setLayoutParams(params);
        return mLabel;
    }

    /**
     * Converts dp to pixels with the screen density; for example, 16dp at density 2.0 gives 32px.
     */
    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.getResources().getDisplayMetrics());
    }

    @Override
    protected int toolbarNaviBackIcon() {
        return R.mipmap.ic_navi_back;
    }

    @Override
    protected SearchByAddressContract.Presenter bindPresenter() {
        return new SearchByAddressPresenter();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected String toolbarTitle() {
        return "搜索";
    }

    @Override
    public void showList(boolean show) {
        // Only the refresh layout is shown or hidden here; the status view is handled by the
        // status callbacks.
        mSrl.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getKeyWord() {
        return editSearch.getText().toString().trim();
    }

    @Override
    public void showEmptyPage() {
        rlResultView.setVisibility(View.VISIBLE);
        historyView.setVisibility(View.GONE);
        mRrsv.empty(R.mipmap.empty_zhaosheng, "搜索不到这个专业  换个关键字吧").setVisibility(View.VISIBLE);
    }

    @Override
    public void showBadNetworkPage() {
        rlResultView.setVisibility(View.VISIBLE);
        historyView.setVisibility(View.GONE);
        // Retry from the error page goes to the presenter's retry, which repeats a refresh.
        mRrsv.badNetwork(() -> getPresenter().retry()).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStatusLayout() {
        rlResultView.setVisibility(View.GONE);
        historyView.setVisibility(View.VISIBLE);
        mRrsv.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh(List<CollegeRecommendModel> data) {
        rlResultView.setVisibility(View.VISIBLE);
        historyView.setVisibility(View.GONE);
        // Refresh replaces the whole list, while onLoadMore below appends to it.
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
    public void onLoadMore(List<CollegeRecommendModel> data) {
        adapter.getData().addAll(data);
        adapter.notifyDataSetChanged();
        rlResultView.setVisibility(View.VISIBLE);
        historyView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMoreComplete() {
        mSrl.finishLoadMore(0);
    }

    @Override
    public void onNoMore(boolean noMore) {
        // Tells the refresh layout whether to stop offering load-more at the bottom of the list.
        mSrl.setNoMoreData(noMore);
    }
}
