/*
 * Runs a question test, one question per page. The presenter fetches the questions for the type
 * passed in the intent, and onData puts them in a horizontal RecyclerView that snaps one item at a
 * time. Choosing an answer moves to the next page after 250 ms. The scroll listener keeps
 * pastVisiblesItems, the counter text and the progress bar in step. Committing, from the menu or
 * the answer popup, opens a centered dialog that counts unanswered questions; with none left, it
 * joins the answers and passes them to the presenter. After a successful commit the user details
 * are reloaded and the activity finishes.
 */
package com.zenrolin.bluelagoon.ui.detection.question;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrinex.common.util.GsonUtils;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.talrinex.data.http.data.LoginData;
import com.talrinex.data.model.QuestionModel;
import com.talrinex.domain.UseCase;
import com.talrinex.domain.UseCaseHandler;
import com.talrinex.domain.user.UserDetailTask;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.adapter.StartQuestionAdapter;
import com.zenrolin.bluelagoon.base.BaseToolbarMvpActivity;
import com.zenrolin.bluelagoon.manager.CustomLinearLayoutManager;
import com.zenrolin.bluelagoon.weight.AnswerPopWindow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuestionActivity extends BaseToolbarMvpActivity<StartContract.View, StartContract.Presenter>
        implements StartContract.View {

    private static final String ID = "id";
    public static final int REQUEST_CODE = 10000;
    private String mType;

    @BindView(R.id.questionRy)
    RecyclerView recyclerView;

    @BindView(R.id.tvNum)
    TextView tvNum;//第/总题数

    @BindView(R.id.tvCommitPaper)
    View tvCommitPaper;//提交试卷

    private StartQuestionAdapter adapter;

    @BindView(R.id.llCommit)
    View llCommit;//底部

    private AnswerPopWindow mPopWindow;

    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    private int mTotalSize;


    @BindView(R.id.progress_bar_h)
    ProgressBar progressBar;

    /**
     * Puts the id under the ID extra; initData reads it back into mType, which picks the title and
     * is sent as the request type.
     */
    public static void start(Activity context, String id) {
        Intent intent = new Intent(context, QuestionActivity.class);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        if (getIntent() != null) {
            mType = getIntent().getStringExtra(ID);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.commit_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.commit) {
            // bindData adds to noCompleteNum instead of assigning it, so it must be zeroed before
            // each dialog, or counts from an earlier opening would add up.
            noCompleteNum = 0;
            showCommitDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_question;
    }

    @Override
    protected boolean toolbarBottomLineVisible() {
        return false;
    }

    @Override
    protected String toolbarTitle() {
        return "";
    }

    @Override
    protected void initView() {
        super.initView();
        setSupportActionBar(getToolbar());
        // Only the exact "QUESTION_XINGGE" value picks the first title; any other value, null
        // included, gets the second.
        if ("QUESTION_XINGGE".equals(mType)) {
            getSupportActionBar().setTitle("性格测试");
        } else {
            getSupportActionBar().setTitle("兴趣测试");
        }
        getToolbar().setNavigationOnClickListener(view -> finish());

        adapter = new StartQuestionAdapter(new ArrayList<>());

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        layoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(layoutManager);

        // The answer callback scrolls to pastVisiblesItems + 1, the value the scroll listener last
        // recorded; answering on position 2 (question 3) moves to position 3.
        recyclerView.setAdapter(adapter);
        // after an answer is chosen, move on to the next question
        adapter.setISelectValue((model, numValue, size) ->
                new Handler().postDelayed(() -> recyclerView.scrollToPosition(pastVisiblesItems + 1), 250));  // 延迟250个毫秒


        // Makes each scroll settle with a single question aligned in view, giving the
        // one-page-per-question layout.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The three counts are refreshed on every scroll callback; only pastVisiblesItems
                // is read elsewhere, by the counter, the progress bar and the next-question
                // scroll.
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                // Positions are 0-based, so showing position 4 of 20 gives "5/20" and progress 5
                // against the max of 20 set in onData.
                tvNum.setText((pastVisiblesItems + 1) + "/" + mTotalSize);
                progressBar.setProgress(pastVisiblesItems + 1);
            }
        });

        // The popup gets the current list and the counter text, such as "5/20", to mark the
        // current question, and is shown against the bottom bar.
        tvNum.setOnClickListener(view -> {
            mPopWindow.setData(adapter.getList());
            mPopWindow.setSelectionItem(tvNum.getText().toString());
            mPopWindow.showPop(llCommit);
        });

        tvCommitPaper.setOnClickListener(view -> {
        });

        // Created after the tvNum listener is registered, but that listener only runs on a later
        // click, so mPopWindow is set by then.
        mPopWindow = new AnswerPopWindow(this);
        mPopWindow.setOnItemClick(new AnswerPopWindow.OnItemClick() {
            @Override
            public void onClickItem(int position) {
                recyclerView.scrollToPosition(position);
                mPopWindow.dismiss();
            }

            @Override
            public void onCommit() {
                noCompleteNum = 0;
                showCommitDialog();
            }
        });
        // Keeps every PopupAnimation constant; showCommitDialog uses the first one.
        data = PopupAnimation.values();
    }

    @Override
    protected StartContract.Presenter bindPresenter() {
        return new StartPresenter();
    }

    @Override
    public String getReqestType() {
        return mType;
    }

    @Override
    public void onData(List<QuestionModel> data) {
        // Old questions are cleared first; with null or an empty list, mTotalSize, the counter and
        // the progress max keep their earlier values.
        adapter.getData().clear();
        if (data != null && data.size() > 0) {
            adapter.getData().addAll(data);
            adapter.notifyDataSetChanged();
            // A cache as large as the list keeps every page's view built once it has been seen, so
            // pages scrolled past are not rebound.
            recyclerView.setItemViewCacheSize(data.size());
            // mTotalSize is the denominator of the counter text; onScrolled also uses it.
            mTotalSize = data.size();
            tvNum.setText("1/" + mTotalSize);
            progressBar.setMax(data.size());
        }
    }


    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvOk;
    private TextView tvCancel;

    private PopupAnimation[] data;

    /**
     * Number of questions with an empty answer, counted by bindData each time the dialog opens.
     */
    private int noCompleteNum;

    /**
     * The non-empty answers in list order, filled by bindData and joined by the OK handler.
     */
    List<String> numList = new ArrayList<>();

    /**
     * Each call builds a new CustomPopup, so bindData runs again against the current answers.
     */
    private void showCommitDialog() {
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.popupAnimation(data[0]).autoOpenSoftInput(true).asCustom(new CustomPopup(this)).show();
    }

    /**
     * Hides the loading view and reloads the user details; selectInfo then finishes the activity.
     */
    @Override
    public void commitSuccess() {
        hideLoading();
        selectInfo();
    }

    /**
     * Writes its views into the activity's tvTitle, tvContent, tvOk and tvCancel fields and reads
     * the activity's adapter and numList.
     */
    class CustomPopup extends CenterPopupView {

        public CustomPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvTitle = findViewById(R.id.tvTitle);
            tvContent = findViewById(R.id.tvContent);
            tvOk = findViewById(R.id.tvOk);
            tvCancel = findViewById(R.id.tvCancel);

            tvCancel.setOnClickListener(view -> {
                dismiss();
                noCompleteNum = 0;
            });
            tvOk.setOnClickListener(v -> {
                dismiss();
                // Commits only when numList holds answers; answers "A", "B", "C" are joined as
                // "A,B,C" with no trailing comma.
                if (numList != null && numList.size() > 0) {
                    showLoading(false);
                    StringBuffer json = new StringBuffer();
                    Iterator<String> iterator = numList.iterator();
                    while (iterator.hasNext()) {
                        String item = iterator.next();
                        json.append(item);
                        if (iterator.hasNext()) {
                            json.append(",");
                        }
                    }
                    Log.i("ddddddddddddddd", "json==" + GsonUtils.fromObject(json));
                    getPresenter().commit(json.toString());
                }
            });
            bindData();
        }


        /**
         * An answer counts as missing when it is null or empty; one such answer is enough to block
         * the commit.
         */
        private void bindData() {
            if (adapter.getList() != null && adapter.getList().size() > 0) {
                for (int i = 0; i < adapter.getList().size(); i++) {
                    if (TextUtils.isEmpty(adapter.getList().get(i).getMyAnswer())) {
                        noCompleteNum++;
                    }
                }
            }
            if (noCompleteNum > 0) {
                // GONE comes from View through the popup's class; hiding Cancel leaves OK as the
                // only way to close the dialog.
                tvCancel.setVisibility(GONE);
                tvOk.setText("确定");
                tvTitle.setText(noCompleteNum + "道题未完成");
                tvContent.setText("还有题目没有做完，不能提交");
            } else {
                if (numList == null) {
                    numList = new ArrayList<>();
                }
                // Cleared before filling, so answers from an earlier opening are not sent twice.
                numList.clear();
                for (int i = 0; i < adapter.getList().size(); i++) {
                    if (!TextUtils.isEmpty(adapter.getList().get(i).getMyAnswer())) {
                        numList.add(adapter.getList().get(i).getMyAnswer());
                    }
                }
                tvOk.setText("确定");
                tvCancel.setText("取消");
                tvTitle.setText("测试完成");
                tvContent.setText("题目已经做完，是否提交？");
            }
        }


        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_commit_layout;
        }

    }


    /**
     * Fetches the user details and stores them as JSON under the login-data preference key; the
     * activity finishes whether the call succeeds or fails.
     */
    public void selectInfo() {
        UseCaseHandler.getInstance().execute(new UserDetailTask(), new UserDetailTask.RequestValues(), new UseCase.UseCaseCallback<UserDetailTask.ResponseValue>() {
            @Override
            public void onSuccess(UserDetailTask.ResponseValue response) {
                LoginData data = response.getData();
                // A null result leaves the stored login data as it was.
                if (data != null) {
                    PreferencesRepository.getDefaultInstance().setString("PREFERENCE_LOGIN_DATA", GsonUtils.fromObject(data));
                }
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                finish();
            }
        });
    }

}
