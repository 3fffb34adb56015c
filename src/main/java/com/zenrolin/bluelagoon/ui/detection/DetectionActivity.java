/*
 * Shows the two aptitude tests and a link to their combined report. Each test image starts
 * QuestionActivity with its own test key. onResume re-reads the login data on every return, swaps
 * each image to its completed form and locks it once that test is done, and enables the report
 * link only when both tests are done.
 */
package com.zenrolin.bluelagoon.ui.detection;

import android.content.Intent;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talrinex.data.http.data.LoginData;
import com.zenrolin.bluelagoon.MyApplication;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.base.BaseToolbarActivity;
import com.zenrolin.bluelagoon.ui.detection.question.QuestionActivity;

public class DetectionActivity extends BaseToolbarActivity {

    @BindView(R.id.ivCharacter)
    ImageView ivCharacter;

    @BindView(R.id.tvInterest)
    ImageView tvInterest;

    @BindView(R.id.tvLook)
    TextView tvLook;

    @Override
    protected String toolbarTitle() {
        return "专业倾向测评";
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_detecyion;
    }

    @Override
    protected void initView() {
        super.initView();

        ivCharacter.setOnClickListener(v -> {
            // The string key selects which question set QuestionActivity shows.
            QuestionActivity.start(getBaseActivity(), "QUESTION_XINGGE");
        });

        tvInterest.setOnClickListener(v -> {
            QuestionActivity.start(getBaseActivity(), "QUESTION_INTERST");
        });


    }


    @Override
    protected void onResume() {
        super.onResume();
        // setFlags replaces every paint flag, anti-aliasing included, so anti-aliasing is switched
        // back on after it.
        tvLook.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvLook.getPaint().setAntiAlias(true);
        LoginData loginData = MyApplication.getInstance().getLoginData();
        // With no login data the views keep their layout defaults or the states set on an earlier
        // resume.
        if (loginData != null) {
            if (!loginData.getTested()){
                ivCharacter.setImageResource(R.mipmap.iv_character_normal);
            } else {
                ivCharacter.setImageResource(R.mipmap.iv_character_complete);
                // Nothing on this screen re-enables a test image, so a disabled state lasts for the
                // life of the activity.
                ivCharacter.setEnabled(false);
                ivCharacter.setClickable(false);
            }

            if (!loginData.getTestedHobby()) {
                tvInterest.setImageResource(R.mipmap.ic_interst_normal);
            } else{
                tvInterest.setImageResource(R.mipmap.ic_interst_complete);
                tvInterest.setEnabled(false);
                tvInterest.setClickable(false);
            }

            // the report link is usable only once both tests are done
            if (!loginData.getTestedHobby() || !loginData.getTested()) {
                tvLook.setEnabled(false);
                tvLook.setClickable(false);
                tvLook.setTextColor(getResources().getColor(R.color.textSub));
            } else {
                tvLook.setEnabled(true);
                tvLook.setClickable(true);
                tvLook.setTextColor(getResources().getColor(R.color.color_FF5682FF));
            }



        }


        // Registered again on each resume, replacing the previous listener; while the link is
        // disabled it delivers no clicks.
        tvLook.setOnClickListener(v -> {
            startActivity(new Intent(this , ReportDetailActivity.class));

        });

    }

    @Override
    protected boolean toolbarBottomLineVisible() {
        return false;
    }
}
