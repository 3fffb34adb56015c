/*
 * Shows a search screen for majors, where typing in the edit box asks the presenter for page 0 of
 * results and pull or scroll gestures ask for a refresh or the next page. The presenter answers
 * through the view callbacks at the bottom, which switch between the history panel and the result
 * panel. Past queries are kept as a JSON string list under one preference key. saveHistory appends
 * to that list when a result is opened, onResume rebuilds the history chips from it, and the
 * delete icon wipes it. The presenter reads the query back through getKeyWord, so the search uses
 * whatever text is in the edit box when the request is built.
 */
package com.zenrolin.bluelagoon.ui.searchmajor;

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
import com.talrinex.data.model.SearchResultBean;
import com.google.gson.reflect.TypeToken;
import com.nex3z.flowlayout.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.adapter.MajorSearchAdapter;
import com.zenrolin.bluelagoon.base.BaseToolbarMvpActivity;
import com.zenrolin.bluelagoon.ui.professional.ProfessionalDetailActivity;
import com.zenrolin.bluelagoon.weight.RequestResultStatusView;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseToolbarMvpActivity<SearchResultContract.View, SearchResultContract.Presenter> implements SearchResultContract.View {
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

    @BindView(R.id.searchRy)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rrsv)
    RequestResultStatusView mRrsv;
    private MajorSearchAdapter adapter;

    @BindView(R.id.rlResultView)
    RelativeLayout rlResultView;
    @BindView(R.id.historyView)
    View historyView;
    @BindView(R.id.ivClose)
    View ivClose;
    /**
     * In-memory copy of the saved history. saveHistory and historyList reload it from preferences
     * before use, and the delete handler empties it along with the stored value.
     */
    List<String> historyList = new ArrayList<>();

    public static final String TYPE_NORMAL = "TYPE_NORMAL";
    public static final String TYPE_EXAM = "TYPE_EXAM";
    private static final String TYPE = "TYPE";

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Re-reads the stored list instead of trusting historyList, then adds the trimmed query at the
     * end unless an identical string is already present, and writes the whole list back. For
     * example, stored ["math"] with query " law " becomes ["math","law"].
     */
    private void saveHistory() {
        historyList.clear();
        String json = PreferencesRepository.getDefaultInstance().getString("SEARCH_MAJOR_HISTORY", "");
        if (!TextUtils.isEmpty(json)) {
            List<String> targetList = GsonUtils.toList(json, new TypeToken<List<String>>() {
            });
            historyList.addAll(targetList);
        }
        if (!historyList.contains(editSearch.getText().toString().trim())) {
            historyList.add(editSearch.getText().toString().trim());
        }
        PreferencesRepository.getDefaultInstance().setString("SEARCH_MAJOR_HISTORY", GsonUtils.fromObject(historyList));
    }

    @Override
    protected void initView() {
        super.initView();
        // The screen uses its own close button (ivClose) in place of the base toolbar.
        getToolbar().setVisibility(View.GONE);
        mSrl.setOnRefreshListener(refreshLayout ->
                getPresenter().refresh()
        );
        mSrl.setOnLoadMoreListener(refreshLayout ->
                getPresenter().loadMore()
        );

        // Starts empty, and onRefresh and onLoadMore fill the adapter's own list in place.
        adapter = new MajorSearchAdapter(new ArrayList<>());
        mRv.setAdapter(adapter);
        adapter.setOnItemViewClickListener((position, entity) -> {
            // History must be saved before the text is cleared below, because saveHistory reads
            // the query from the edit box.
            saveHistory();
            ProfessionalDetailActivity.start(SearchActivity.this.getBaseActivity(), entity.getId());
            // Clearing the text fires afterTextChanged, which shows the history panel again, as
            // the two visibility calls below do.
            editSearch.setText("");
            rlResultView.setVisibility(View.GONE);
            historyView.setVisibility(View.VISIBLE);
        });

        ivDelete.setOnClickListener(v -> {
            // Storing an empty string makes both readers skip parsing, so the history stays
            // cleared after the next onResume.
            PreferencesRepository.getDefaultInstance().setString("SEARCH_MAJOR_HISTORY", "");
            historyList.clear();
            llHistory.setVisibility(View.GONE);
            historyLayout.removeAllViews();
            historyLayout.setVisibility(View.GONE);
        });


        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every non-empty edit, including each keystroke, starts a new page-0 search.
                // Clearing the box goes back to the history panel without sending a request.
                if (editable == null || TextUtils.isEmpty(editable.toString())) {
                    rlResultView.setVisibility(View.GONE);
                    historyView.setVisibility(View.VISIBLE);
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
        // Rebuilt on every resume, so a query saved just before opening a detail screen shows up
        // when the user comes back.
        historyList();
    }

    private void historyList() {
        // When nothing is stored, the in-memory list is kept as it is. Otherwise the field is
        // replaced by the freshly parsed list.
        String json = PreferencesRepository.getDefaultInstance().getString("SEARCH_MAJOR_HISTORY", "");
        if (!TextUtils.isEmpty(json)) {
            List<String> targetList = GsonUtils.toList(json, new TypeToken<List<String>>() {
            });
            Log.i("wewewew", "json=" + json);
            historyList.clear();
            historyList = targetList;
        }
        // Old chips are removed first so that repeated resumes do not add duplicates.
        historyLayout.removeAllViews();
        if (historyList != null && historyList.size() > 0) {
            llHistory.setVisibility(View.VISIBLE);
            //搜索记录数据
            for (int i = 0; i < historyList.size(); i++) {
                final TextView view = buildLabel(historyList.get(i));
                view.setOnClickListener(v -> {
                    // setText also fires the text watcher, which calls refresh for a non-empty
                    // label, and then the next line calls refresh as well.
                    editSearch.setText(view.getText().toString());
                    getPresenter().refresh();
                });
                historyLayout.addView(view);
            }
        } else {
            llHistory.setVisibility(View.GONE);
        }

    }

    /**
     * Builds one history chip with 14sp text, 16dp side padding, 8dp top and bottom padding, and a
     * 6dp right margin that spaces the chips inside the FlowLayout.
     */
    private TextView buildLabel(String label) {

        TextView txtView = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        txtView.setLayoutParams(layoutParams);
        txtView.setText(label);
        txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtView.setPadding(
                (int) dpToPx(16),
                (int) dpToPx(8),
                (int) dpToPx(16),
                (int) dpToPx(8));
        txtView.setBackgroundResource(R.drawable.shape_label_bg);
        // The cast holds because the params set just above are LinearLayout.LayoutParams.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) txtView.getLayoutParams();
        lp.setMargins(0, 0, ScreenUtils.dp2px(6), 0);
        txtView.setLayoutParams(lp);
        return txtView;
    }

    /**
     * Converts dp to pixels using the screen density. At density 3.0, dpToPx(16) returns 48f, and
     * callers truncate the result with an int cast.
     */
    private float dpToPx(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }


    @Override
    protected SearchResultContract.Presenter bindPresenter() {
        return new SearchResultPresenter();
    }

    @Override
    public void showList(boolean isShowList) {
        // Only the refresh container is toggled here; the status view and the two panels are set
        // by the other callbacks.
        mSrl.setVisibility(isShowList ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getKeyWord() {
        // The presenter reads this each time it builds a request, so the trimmed box text at that
        // moment becomes the query.
        return editSearch.getText().toString().trim();
    }

    @Override
    public void showEmptyPage() {
        rlResultView.setVisibility(View.VISIBLE);
        historyView.setVisibility(View.GONE);
        // Switches to the result panel so the empty status is visible even if the history panel
        // was showing.
        mRrsv.empty(R.mipmap.empty_zhaosheng, "搜索不到这个专业  换个关键字吧").setVisibility(View.VISIBLE);
    }

    @Override
    public void showBadNetworkPage() {
        rlResultView.setVisibility(View.VISIBLE);
        historyView.setVisibility(View.GONE);
        // The retry callback goes back through the presenter, which runs refresh again from page
        // 0.
        mRrsv.badNetwork(() -> {
            getPresenter().retry();
        }).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStatusLayout() {
        // This also brings the history panel back. The presenter follows it with onRefresh or
        // onLoadMore, which switch to the result panel again, so the order of these calls matters.
        rlResultView.setVisibility(View.GONE);
        historyView.setVisibility(View.VISIBLE);
        mRrsv.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh(List<SearchResultBean> data) {
        rlResultView.setVisibility(View.VISIBLE);
        historyView.setVisibility(View.GONE);
        // Replaces the adapter's list in place with the first page.
        adapter.getData().clear();
        adapter.getData().addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        // A zero delay stops the refresh indicator at once.
        mSrl.finishRefresh(0);
    }

    @Override
    public void onLoadMore(List<SearchResultBean> data) {
        // Appends the next page after the rows already shown.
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
    public void onNoMore(boolean isNoMore) {
        // Passes the presenter's no-more flag to the refresh layout's footer state.
        mSrl.setNoMoreData(isNoMore);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected int toolbarNaviBackIcon() {
        return R.mipmap.ic_navi_back;
    }

    @Override
    protected String toolbarTitle() {
        return "搜索";
    }


}
