/*
 * Shows one school's detail screen. start passes the school id as an extra, initData reads it, and
 * initView sends it in a SchoolDetailTask request. On success with a non-null model, the header
 * views are filled, and only then are the collapsing toolbar and a three-page ViewPager of
 * profile, recruiting and graduation fragments built. The model stays in mDetailModel, and the
 * page fragments read it back through getProfileData. On error a toast shows the message, and no
 * tabs are created.
 */
package com.zenrolin.bluelagoon.ui.schooldetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talrinex.common.util.ScreenUtils;
import com.talrinex.common.widget.tab.TabLayout;
import com.talrinex.data.model.SchoolDetailModel;
import com.talrinex.domain.UseCase;
import com.talrinex.domain.UseCaseHandler;
import com.talrinex.domain.common.SchoolDetailTask;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.base.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.List;

public class SchoolDetailActivity extends BaseActivity {
    /**
     * Intent extra key for the school id; start writes it and initData reads it back.
     */
    public static final String _ID = "_ID";
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.ivLogo)
    CircleImageView ivLogo;
    @BindView(R.id.tvSchoolName)
    TextView tvSchoolName;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private String mId;
    /**
     * Stays null until a successful response carries data; initTab and getProfileData both rely on
     * it.
     */
    SchoolDetailModel mDetailModel = null;

    public static void start(Activity activity, String _id) {
        Intent intent = new Intent(activity, SchoolDetailActivity.class);
        intent.putExtra(_ID, _id);
        activity.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_school_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        // If the extra is missing, mId stays null and that null is what request sends.
        if (getIntent() != null) {
            mId = getIntent().getStringExtra(_ID);
        }
    }

    @Override
    protected void initView() {
        super.initView();

        // request reads mId, so it depends on initData having already taken the id from the
        // intent.
        request();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initTab arrives as android.R.id.home and just closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called only from onSuccess after mDetailModel was checked non-null; it reads getName, so
     * calling it earlier would fail.
     */
    private void initTab() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        collapsingToolbar.setTitle(mDetailModel.getName());
        // Alpha 00 makes the expanded title invisible, so the school name shows in the bar only
        // once it has collapsed.
        collapsingToolbar.setExpandedTitleColor(Color.parseColor("#00ffffff"));
        collapsingToolbar.setCollapsedTitleTextColor(Color.WHITE);

        // The title order must match the indices in getItem: 0 is profile, 1 recruiting, 2
        // graduation.
        List<String> titleList = Arrays.asList("学校概况", "招录数据", "毕业走向");

        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                if (i == 0) {
                    return SchoolProfileFragment.newInstance();
                } else if (i == 1) {
                    return RecruitingDataFragment.newInstance();
                } else {
                    return GraduationDestinationFragment.newInstance();
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }

            @Override
            public int getCount() {
                return titleList.size();
            }
        });
        // Page 0 is selected before the tab layout is attached, so the first tab starts out
        // selected.
        viewpager.setCurrentItem(0);
        tabLayout.setupWithViewPager(viewpager);
        // dp2px turns 40 dp into pixels for the device's density.
        tabLayout.setIndicatorWidth(ScreenUtils.dp2px(40.0F));
    }

    private void request() {
        UseCaseHandler.getInstance().execute(new SchoolDetailTask(), new SchoolDetailTask.RequestValues(mId), new UseCase.UseCaseCallback<SchoolDetailTask.ResponseValue>() {
            @Override
            public void onSuccess(SchoolDetailTask.ResponseValue response) {
                mDetailModel = response.getData();
                // A successful response without data leaves the header empty and builds no pages.
                if (mDetailModel != null) {
                    // The logo path from the model is appended straight onto a fixed host prefix
                    // with no separator added.
                    String logo = "http://img.example" + mDetailModel.getLogo();
                    Glide.with(SchoolDetailActivity.this).load(logo).into(ivLogo);
                    tvSchoolName.setText(mDetailModel.getName());
                    // The plan count goes between a fixed label and a unit suffix; for example, a
                    // count of 120 shows as the label, spaces, then "120人".
                    tvNum.setText("招生计划：    " + mDetailModel.getPlanCount() + "人");
                    initTab();
                }

            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * Returns null until the request has succeeded; the page fragments are created only after
     * that, so they see the loaded model.
     */
    public SchoolDetailModel getProfileData() {
        return mDetailModel;
    }

}
