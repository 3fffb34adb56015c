/*
 * Fetches the student's report once, when the view is set up, and fills the screen from it.
 * bindData writes the student header, the two index scores and the character and interest texts,
 * then inflates one row per recommended major and per recommended college into two LinearLayouts.
 * The first three rows of each list get ranking badge images, and later rows show their rank as a
 * number. A failed request only shows a toast, and a null model leaves the screen as laid out.
 */
package com.zenrolin.bluelagoon.ui.detection;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talrinex.data.model.RecommendCollegeBean;
import com.talrinex.data.model.ReportDetailModel;
import com.talrinex.domain.UseCase;
import com.talrinex.domain.UseCaseHandler;
import com.talrinex.domain.common.ReportDetailTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.base.BaseToolbarActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReportDetailActivity extends BaseToolbarActivity {

    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;

    @BindView(R.id.tvUserName)
    TextView tvUserName;

    @BindView(R.id.tvGender)
    TextView tvGender;

    @BindView(R.id.iv_caifu)
    ImageView ivCaifu;

    @BindView(R.id.tvCaiFu)
    TextView tvCaiFu;

    @BindView(R.id.iv_boss)
    ImageView ivBoss;


    @BindView(R.id.tvBoss)
    TextView tvBoss;

    @BindView(R.id.llMajor)
    LinearLayout llMajor;

    @BindView(R.id.llSchool)
    LinearLayout llSchool;

    @BindView(R.id.tvCharacterType)
    TextView tvCharacterType;

    @BindView(R.id.tvCharacterContent)
    TextView tvCharacterContent;


    @BindView(R.id.tvInterestType)
    TextView tvInterestType;

    @BindView(R.id.tvInterestContent)
    TextView tvInterestContent;



    @Override
    protected int getContentLayout() {
        return R.layout.activity_report_detail;
    }

    @Override
    protected String toolbarTitle() {
        return "推荐报告";
    }

    @Override
    protected void initView() {
        super.initView();
        // The request goes out once per activity; nothing here refreshes it later.
        request();
    }

    private void request() {
        UseCaseHandler.getInstance()
                .execute(new ReportDetailTask(), new ReportDetailTask.RequestValues(""), new UseCase.UseCaseCallback<ReportDetailTask.ResponseValue>() {
                    @Override
                    public void onSuccess(ReportDetailTask.ResponseValue value) {
                        ReportDetailModel model = value.getData();
                        // A success without a model leaves every view as it is.
                        if(model != null){
                            bindData(model);
                        }

                    }


                    @Override
                    public void onError(int errorCode, String msg) {
                        showToast(msg);
                    }
                });
    }

    private void bindData(ReportDetailModel model) {
        if(model != null) {
            // Without a student the name, gender and avatar keep their layout state; the scores
            // and lists are still filled.
            if(model.getStudent() != null){
                tvUserName.setText(model.getStudent().getName());
                tvGender.setText("/" + model.getStudent().getGender());
                // the avatar is a path relative to the server host
                Glide.with(this)
                        .load("http://media.example" + model.getStudent().getAvatar())
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_default_head))
                        .into(ivAvatar);
            }

            // Each score is the index with 分 appended, so an index of 85 becomes "85分".
            tvCaiFu.setText(model.getWealthIndex() + "分");

            tvBoss.setText(model.getBossIndex() + "分");
            tvCharacterType.setText(model.getDisposition());
            tvCharacterContent.setText(model.getDispositionText());
            tvInterestType.setText(model.getHobby());
            tvInterestContent.setText(model.getHobbyText());
            // Rows are appended to llMajor, not replaced, so each bindData call adds to the rows
            // already there.
            if(model.getRecommendMajor() != null && model.getRecommendMajor().size() > 0){
                for (int i = 0; i < model.getRecommendMajor().size(); i++) {
                    // Inflated with no parent, so the layout_ attributes on the row's root are
                    // dropped and addView gives it default LinearLayout params.
                    View item = LayoutInflater.from(this).inflate(R.layout.item_report_major, null);
                    TextView tvRanking = item.findViewById(R.id.tvRanking);
                    TextView tvMajorName = item.findViewById(R.id.tvMajorName);
                    TextView tvCourse = item.findViewById(R.id.tvCourse);
                    ReportDetailModel.RecommendMajorBean bean = model.getRecommendMajor().get(i);
                    tvMajorName.setText(bean.getName());
                    tvCourse.setText(bean.getMatchIndex() + "分");
                    // Ranks 1 to 3 use badge images; from index 3 on, the badge is a white
                    // background with the rank as text.
                    switch (i) {
                        case 0:
                            tvRanking.setBackgroundResource(R.mipmap.ranking_major_1);
                            break;
                        case 1:
                            tvRanking.setBackgroundResource(R.mipmap.ranking_major_2);
                            break;
                        case 2:
                            tvRanking.setBackgroundResource(R.mipmap.ranking_major_3);
                            break;
                        default:
                            tvRanking.setBackgroundColor(getResources().getColor(R.color.white));
                            // Evaluated left to right, so for i = 3 the int sum 4 is computed
                            // first and the text is "4", not "31".
                            tvRanking.setText(i + 1 + "");
                            break;
                    }

                    llMajor.addView(item);
                }
            }

            // Colleges reuse the major row layout and its view ids, with school badge images in
            // place of the major ones.
            if(model.getRecommendCollege() != null && model.getRecommendCollege().size() > 0){
                for (int i = 0; i < model.getRecommendCollege().size(); i++) {
                    View item = LayoutInflater.from(this).inflate(R.layout.item_report_major, null);
                    TextView tvRanking = item.findViewById(R.id.tvRanking);
                    TextView tvMajorName = item.findViewById(R.id.tvMajorName);
                    TextView tvCourse = item.findViewById(R.id.tvCourse);
                    RecommendCollegeBean bean = model.getRecommendCollege().get(i);
                    tvMajorName.setText(bean.getName());
                    tvCourse.setText(bean.getMatchIndex() + "分");
                    switch (i) {
                        case 0:
                            tvRanking.setBackgroundResource(R.mipmap.ranking_scool_1);
                            break;
                        case 1:
                            tvRanking.setBackgroundResource(R.mipmap.ranking_school_2);
                            break;
                        case 2:
                            tvRanking.setBackgroundResource(R.mipmap.ranking_school_3);
                            break;
                        default:
                            tvRanking.setBackgroundColor(getResources().getColor(R.color.white));
                            tvRanking.setText(i + 1 + "");
                            break;
                    }

                    // As with majors, rows accumulate in llSchool.
                    llSchool.addView(item);
                }
            }
        }
    }
}
