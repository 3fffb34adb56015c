/*
 * Collects a student's name, school stage and school, saves them as the current student profile
 * and opens the main screen. Two tabs set mChooseStatus (1 for 高中, 2 for 中职) and restyle
 * themselves. The school row opens SelectSchoolActivity filtered by that stage, and
 * onActivityResult stores the returned id and name. The next button maps mChooseStatus to degree,
 * writes a StudentBaseInfo as JSON under PREFERENCE_STUDENT_INFO, starts MainActivity and finishes
 * this screen.
 */
package com.zenrolin.bluelagoon.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrinex.common.util.GsonUtils;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.talrinex.data.model.StudentBaseInfo;
import com.zenrolin.bluelagoon.MainActivity;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.base.BaseActivity;
import com.zenrolin.bluelagoon.ui.searchschool.SelectSchoolActivity;

/**
 * @function 选择学校进入分类招生 继续按钮
 */
public class ClassificationAdmissionsActivity extends BaseActivity {
    /**
     * Identifies the school picker's result in onActivityResult; results with any other request
     * code are ignored there.
     */
    private final int REQUEST_CODE = 1000;

    @BindView(R.id.btn_next)
    Button btnNext;//下一步
    @BindView(R.id.et_classify_name)
    EditText etClassifyName;//输入姓名
    @BindView(R.id.ll_addr)
    LinearLayout llAddr;//选择学校
    @BindView(R.id.tvSchool)
    TextView tvSchool;//学校名称
    /**
     * 中职-大专      高中本科
     */
    @BindView(R.id.tv_classify_wk)
    TextView tvClassifyWk;
    @BindView(R.id.tv_classify_lk)
    TextView tvClassifyLk;
    /**
     * 学校id
     */
    private String mSchoolId = "";
    /**
     * 学校名称
     */
    private String mSchoolName;
    /**
     * 选择状态
     * 1高中   2中职
     */
    private int mChooseStatus = 1;
    /**
     * 学校阶段（高中）
     * 学校阶段（中职）
     */
    String degree = "高中";
    /**
     * Intent extra keys the school picker must use for the id and name it returns.
     */
    public static String SELECT_SCHOOL_ID = "SELECT_SCHOOL_ID";
    public static String SELECT_SCHOOL_NAME = "SELECT_SCHOOL_NAME";

    @Override
    protected int bindLayout() {
        return R.layout.activity_classification_admissions;
    }


    @Override
    protected void initView() {
        super.initView();

    }

    @OnClick({R.id.ll_addr, R.id.tv_classify_wk, R.id.tv_classify_lk, R.id.btn_next})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next://下一步
                String studentsName = etClassifyName.getText().toString().trim();
                // degree is recomputed here from the tab state, so its field initialiser only
                // matters before the first click.
                if (mChooseStatus == 1) {
                    degree = "高中";
                } else {
                    degree = "中职";
                }
                // Only the school id, the name and degree (the seventh argument) are filled; the
                // rest are empty strings. Whatever is present is saved, for example an empty name,
                // or the initial empty school id if no school was picked.
                StudentBaseInfo studentBaseInfo = new StudentBaseInfo(mSchoolId, studentsName, "", "", "", "", degree, "", "", "");
                PreferencesRepository.getDefaultInstance().setString("PREFERENCE_STUDENT_INFO", GsonUtils.fromObject(studentBaseInfo));
                startActivity(new Intent(this, MainActivity.class));
                // Finishing removes this screen from the back stack, so Back from MainActivity
                // does not return here.
                finish();
                break;
            case R.id.ll_addr://选择学校
                // The highlighted tab's degree, so the picker lists schools of that stage.
                SelectSchoolActivity.start(this, mChooseStatus == 1 ? "高中" : "中职", REQUEST_CODE);
                break;
            case R.id.tv_classify_wk://选择高中
                // Switching tabs does not clear a school already picked for the other stage.
                mChooseStatus = 1;
                tvClassifyWk.setTextColor(getResources().getColor(R.color.color_blue_see));
                tvClassifyLk.setTextColor(getResources().getColor(R.color.color_text_black));
                tvClassifyWk.setBackgroundResource(R.drawable.ic_classify_blue_left);
                tvClassifyLk.setBackgroundResource(R.drawable.ic_classify_white_right);
                break;
            case R.id.tv_classify_lk://选择中职
                mChooseStatus = 2;
                tvClassifyLk.setTextColor(getResources().getColor(R.color.color_blue_see));
                tvClassifyWk.setTextColor(getResources().getColor(R.color.color_text_black));
                tvClassifyWk.setBackgroundResource(R.drawable.ic_classify_white_left);
                tvClassifyLk.setBackgroundResource(R.drawable.ic_classify_blue_right);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the previous school id and name untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                mSchoolId = data.getStringExtra(SELECT_SCHOOL_ID);
                mSchoolName = data.getStringExtra(SELECT_SCHOOL_NAME);
                tvSchool.setText(mSchoolName);
            }

        }
    }


}
