/*
 * Shows a logged-in student's level for each of eleven subjects, lets the user change one row's
 * level through a bottom popup, and submits all levels to the server. initView fills the adapter
 * from the cached LoginData and wires three callbacks around mCurrentPosition: a row tap stores
 * the index and opens the popup, a pick passes that index and the chosen letter to the adapter,
 * and dismissal resets the index to -1. The menu's commit item calls saveInfo. saveInfo reads the
 * rows by position and sends them as JSON. On success it redraws the overall grade and stores the
 * returned LoginData in preferences.
 */
package com.zenrolin.bluelagoon.ui.my;

import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrinex.common.util.GsonUtils;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.talrinex.data.http.data.LoginData;
import com.talrinex.data.model.ComprehensiveModel;
import com.talrinex.data.model.StudentCourseModel;
import com.talrinex.domain.UseCase;
import com.talrinex.domain.UseCaseHandler;
import com.talrinex.domain.common.SaveStudentInfoTask;
import com.zenrolin.bluelagoon.MyApplication;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.adapter.CompreshensiveAdapter;
import com.zenrolin.bluelagoon.base.BaseToolbarActivity;
import com.zenrolin.bluelagoon.weight.BottomPopWindow;
import com.zenrolin.bluelagoon.weight.CircularProgressView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ComprehensiveCourseActivity extends BaseToolbarActivity {
    private String TAG = ComprehensiveCourseActivity.class.getSimpleName();
    private CompreshensiveAdapter adapter;
    @BindView(R.id.ryCourse)
    RecyclerView ryCourse;
    /**
     * Staging list for the subject rows built in initView; its contents are copied into the
     * adapter, and saveInfo reads the adapter rather than this list.
     */
    List<ComprehensiveModel> mList = new ArrayList<>();
    @BindView(R.id.progress)
    CircularProgressView progressView;
    /**
     * Index of the row whose level is being edited, or -1 when no row is being edited.
     */
    private int mCurrentPosition = -1;

    @Override
    protected void initView() {
        super.initView();

        // The adapter starts empty, so when no user is logged in it stays empty and saveInfo
        // returns early.
        adapter = new CompreshensiveAdapter(new ArrayList<>());
        ryCourse.setAdapter(adapter);

        final BottomPopWindow window = new BottomPopWindow(this);
        // These four choices are the same letters that bindData maps to progress values.
        window.setList(Arrays.asList("A", "B", "C", "D"));
        window.setOnItemClick(new BottomPopWindow.OnItemClick() {
            @Override
            public void onClickItem(String level) {
                // The position comes from the row tap that opened the popup and is handed to the
                // adapter before the chosen letter.
                adapter.setPosition(mCurrentPosition);
                adapter.setSelectLevel(level);
            }
        });

        adapter.setOnItemViewClickListener((position, model) -> {
            mCurrentPosition = position;
            window.showPop(ryCourse);
        });

        // Clearing the index on dismiss means no row stays marked as being edited once the popup
        // closes.
        window.setOnDismissListener(() -> {
            mCurrentPosition = -1;
        });


        if (MyApplication.getInstance().isLogin()) {
            LoginData loginData = MyApplication.getInstance().getLoginData();
            if (loginData != null) {
                // Rows are added in a fixed subject order. saveInfo reads them back by index 0 to
                // 10, so this order and the constructor argument order there must stay in step.
                mList.add(new ComprehensiveModel(loginData.getChineseScore(), "语文"));
                mList.add(new ComprehensiveModel(loginData.getMathScore(), "数学"));
                mList.add(new ComprehensiveModel(loginData.getEnglishScore(), "英语"));
                mList.add(new ComprehensiveModel(loginData.getPhysicsScore(), "物理"));
                mList.add(new ComprehensiveModel(loginData.getChemistryScore(), "化学"));
                mList.add(new ComprehensiveModel(loginData.getBiologyScore(), "生物"));
                mList.add(new ComprehensiveModel(loginData.getPoliticsScore(), "政治"));
                mList.add(new ComprehensiveModel(loginData.getGeographyScore(), "地理"));
                mList.add(new ComprehensiveModel(loginData.getHistoryScore(), "历史"));
                mList.add(new ComprehensiveModel(loginData.getInformationTechnologyScore(), "信息技术"));
                mList.add(new ComprehensiveModel(loginData.getCommonTechnologyScore(), "通用技术"));
                // Replaces whatever the adapter held with the fresh rows and redraws the whole
                // list.
                adapter.getData().clear();
                adapter.getData().addAll(mList);
                adapter.notifyDataSetChanged();


                bindData(loginData);
            }
        }
    }

    /**
     * Draws the overall grade ring. Colours and labels are set first, then the letter selects both
     * a progress value and a start angle. Each step down from A lowers progress by 20 and turns
     * the start angle by 45 degrees, so "C" gives progress 60 starting at 45. A null grade still
     * passes null to setDescText before returning. Any letter other than A to D leaves the
     * previous progress and angle in place.
     */
    private void bindData(LoginData loginData) {

        progressView.setTextColor(R.color.color_FF5682FF);
        progressView.setProgColor(R.color.color_FF5682FF, R.color.color_FF5682FF);
        progressView.setScoreText("成绩总评");
        progressView.setDescText(loginData.getPerformance());

        String performance = loginData.getPerformance();
        // No overall grade yet: leave the progress untouched
        if (performance == null) {
            return;
        }
        switch (performance) {
            case "A":
                progressView.setProgress(100);
                progressView.setStartAngle(-45);
                break;
            case "B":
                progressView.setProgress(80);
                progressView.setStartAngle(0);
                break;
            case "C":
                progressView.setProgress(60);
                progressView.setStartAngle(45);
                break;
            case "D":
                progressView.setProgress(40);
                progressView.setStartAngle(90);
                break;
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the commit item triggers a save; every other item falls through to the base class.
        if (item.getItemId() == R.id.menu_commit) {
            saveInfo();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the 11 rows added in initView. Without them, for example when no user was logged in,
     * there is nothing to save.
     */
    private void saveInfo() {
        if (adapter.getData().isEmpty()) {
            return;
        }
        // Needs at least eleven rows. Argument i is the level of row i, that is, the i-th subject
        // added in initView.
        StudentCourseModel model = new StudentCourseModel(
                adapter.getData().get(0).getLevel(),
                adapter.getData().get(1).getLevel()
                , adapter.getData().get(2).getLevel()
                , adapter.getData().get(3).getLevel()
                , adapter.getData().get(4).getLevel()
                , adapter.getData().get(5).getLevel()
                , adapter.getData().get(6).getLevel()
                , adapter.getData().get(7).getLevel()
                , adapter.getData().get(8).getLevel()
                , adapter.getData().get(9).getLevel()
                , adapter.getData().get(10).getLevel());

        // Shows the loading indicator for the request, and both callbacks below hide it again.
        showLoading(false);
        Log.i(TAG, GsonUtils.fromObject(model));
        // The model is serialized to JSON for the request and run through the shared
        // UseCaseHandler, which reports the result to the callback below.
        UseCaseHandler.getInstance().execute(new SaveStudentInfoTask(), new SaveStudentInfoTask.RequestValues(GsonUtils.fromObject(model)), new UseCase.UseCaseCallback<SaveStudentInfoTask.ResponseValue>() {
            @Override
            public void onSuccess(SaveStudentInfoTask.ResponseValue value) {
                hideLoading();
                // The response carries an updated LoginData. It redraws the grade ring and is
                // saved as JSON under the PREFERENCE_LOGIN_DATA key.
                LoginData data = value.getData();
                bindData(data);
                PreferencesRepository.getDefaultInstance().setString("PREFERENCE_LOGIN_DATA", GsonUtils.fromObject(data));
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the server message is shown, and the rows keep the levels the user
                // picked.
                showToast(msg);
                hideLoading();
            }
        });

    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_comprehensive;
    }

    @Override
    protected String toolbarTitle() {
        return "综合成绩";
    }
}
