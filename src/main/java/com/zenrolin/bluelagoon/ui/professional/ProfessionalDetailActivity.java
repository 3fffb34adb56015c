/*
 * Shows one professional's detail page: a collapsing header with the name and a classification
 * label, and a tabbed pager holding a base info tab and a schools tab. start passes the id through
 * the _ID extra, initData reads it into mId, and initView sends it in the detail request, so
 * initData must run first. On success the model is stored, then the name, tabs and label are set
 * up. The two tab fragments read the model and the id back from this activity, so the pager is
 * built only once the model exists.
 */
package com.zenrolin.bluelagoon.ui.professional;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talrinex.common.util.ScreenUtils;
import com.talrinex.common.widget.tab.TabLayout;
import com.talrinex.data.model.ProfessionalDetailModel;
import com.talrinex.domain.UseCase;
import com.talrinex.domain.UseCaseHandler;
import com.talrinex.domain.common.ProfessionalDetailTask;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.base.BaseActivity;
import com.zenrolin.bluelagoon.manager.AppBarStateChangeListener;

import java.util.Arrays;
import java.util.List;

/**
 * 专业
 */
public class ProfessionalDetailActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Read directly by ProfessionalSchoolFragment for its own request; null when the activity was
     * started without the extra.
     */
    protected String mId;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.llLabel)
    LinearLayout llLabel;
    /**
     * Null until a detail request succeeds; getDetailModel hands it to the tab fragments.
     */
    private ProfessionalDetailModel mDetailModel;
    public static final String _ID = "_ID";

    public static void start(Activity context, String id) {
        Intent intent = new Intent(context, ProfessionalDetailActivity.class);
        intent.putExtra(_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_professional_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        // getStringExtra returns null when the extra is absent, so mId can still be null after
        // this.
        if (getIntent() != null) {
            mId = getIntent().getStringExtra(_ID);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        request();
        toolbar.setNavigationOnClickListener(v -> finish());
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The expanded state shows the ic_navi_back icon; collapsed and every other state
                // fall through to ic_navi_white.
                if (state == State.EXPANDED) {
                    //展开状态
                    toolbar.setNavigationIcon(R.mipmap.ic_navi_back);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    toolbar.setNavigationIcon(R.mipmap.ic_navi_white);
                } else {
                    toolbar.setNavigationIcon(R.mipmap.ic_navi_white);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id comes from the up button that initTab enables on the action bar.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.share) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initTab() {
        // Makes the toolbar the action bar, so the getSupportActionBar calls below refer to it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        //设置风格
        collapsingToolbar.setTitle(mDetailModel.getName());
        // Alpha 00 makes the expanded title fully transparent, so the name shows only in the
        // collapsed bar, in white.
        collapsingToolbar.setExpandedTitleColor(Color.parseColor("#00ffffff"));
        collapsingToolbar.setCollapsedTitleTextColor(Color.WHITE);
        // Two titles give two pages: getCount returns the list size, and getItem maps index 0 to
        // base info and every other index to schools.
        final List<String> titleList = Arrays.asList("基本信息", "开设院校");
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                if (i == 0) {
                    return ProfessionalBaseInfoFragment.newInstance();
                } else {
                    return ProfessionalSchoolFragment.newInstance();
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
        viewpager.setCurrentItem(0);
        // Runs after setAdapter so the tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager(viewpager);
        // Fixes the tab indicator at 20dp, converted to pixels for the current screen.
        tabLayout.setIndicatorWidth(ScreenUtils.dp2px(20));

    }

    private void request() {
        UseCaseHandler.getInstance().execute(new ProfessionalDetailTask(), new ProfessionalDetailTask.RequestValues(mId)
                , new UseCase.UseCaseCallback<ProfessionalDetailTask.ResponseValue>() {
                    @Override
                    public void onSuccess(ProfessionalDetailTask.ResponseValue response) {
                        // Stored before initTab so the fragments the pager creates can read it
                        // through getDetailModel.
                        mDetailModel = response.getData();
                        // A null model leaves the header name, the tabs and the label unset.
                        if (mDetailModel != null) {
                            tvName.setText(mDetailModel.getName());
                            initTab();
                            addLabel();
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMessage) {
                        showToast(errMessage);
                    }
                });
    }

    private void addLabel() {
        if (mDetailModel != null) {
            if (mDetailModel.getSecondClassification() != null) {
                String name = mDetailModel.getSecondClassification().getName();
                // TextUtils.isEmpty is true for both a null and an empty name, so no blank label
                // is added.
                if (!TextUtils.isEmpty(name)) {
                    TextView tv = new TextView(this);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    tv.setLayoutParams(lp);
                    tv.setText(name);
                    tv.setTextColor(getResources().getColor(R.color.color_FF5682FF));
                    tv.setBackgroundResource(R.mipmap.text_label);
                    // Padding of 10dp left and right, 4dp top and 6dp bottom around the text.
                    tv.setPadding(ScreenUtils.dp2px(10), ScreenUtils.dp2px(4), ScreenUtils.dp2px(10), ScreenUtils.dp2px(6));
                    tv.setGravity(Gravity.CENTER);
                    // Reads back the params set above to add a 6dp right margin as spacing before
                    // any following view.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv.getLayoutParams();
                    params.setMargins(0, 0, ScreenUtils.dp2px(6), 0);
                    tv.setLayoutParams(params);
                    llLabel.addView(tv);
                }
            }

        }
    }

    /**
     * Returns null until the detail request has succeeded.
     */
    public ProfessionalDetailModel getDetailModel() {
        return mDetailModel;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return true;
    }
}
