/*
 * Fills the graduation-destination tab of the school detail screen from the profile data held by
 * the host activity. It shows summary texts, a job-distribution list, a region bar view, a pie
 * chart and a region list. Each list starts with at most three items and a more row; tapping the
 * row swaps in the whole list and hides the row. On each resume, non-VIP users see a blurred
 * overlay with an upgrade link. That link goes to the VIP screen or to login, depending on the
 * login state.
 */
package com.zenrolin.bluelagoon.ui.schooldetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.talrinex.data.model.SchoolDetailModel;
import com.github.mmin18.widget.RealtimeBlurView;
import com.zenrolin.bluelagoon.MyApplication;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.adapter.IndustryAdapter;
import com.zenrolin.bluelagoon.base.BaseFragment;
import com.zenrolin.bluelagoon.login.LoginActivity;
import com.zenrolin.bluelagoon.manager.RectViewManager;
import com.zenrolin.bluelagoon.vip.VIPActivity;
import com.zenrolin.bluelagoon.weight.LockableNestedScrollView;
import com.zenrolin.bluelagoon.weight.PieChart;
import com.zenrolin.bluelagoon.weight.PieData;
import com.zenrolin.bluelagoon.weight.RectView;

import java.util.ArrayList;
import java.util.List;

public class GraduationDestinationFragment extends BaseFragment {

    @BindView(R.id.tv_campus_details_range)
    TextView tvCampusDetailsRange;
    @BindView(R.id.tv_campus_details_money)
    TextView tvCampusDetailsMoney;
    @BindView(R.id.tv_campus_details_special)
    TextView tvCampusDetailsSpecial;
    @BindView(R.id.tv_campus_details_location)
    TextView tvCampusDetailsLocation;
    @BindView(R.id.mRecyclerView_range)
    RecyclerView mRecyclerViewRange;
    @BindView(R.id.tv_campus_more)
    TextView tvCampusMore;
    @BindView(R.id.iv_campus_more)
    ImageView ivCampusMore;
    @BindView(R.id.ll_campus_more)
    LinearLayout llCampusMore;
    @BindView(R.id.rectView)
    RectView rectView;
    @BindView(R.id.mRecyclerView_laction)
    RecyclerView mRecyclerViewLaction;
    @BindView(R.id.tv_campus_laction_more)
    TextView tvCampusLactionMore;
    @BindView(R.id.iv_campus_laction_more)
    ImageView ivCampusLactionMore;
    @BindView(R.id.ll_campus_laction_more)
    LinearLayout llCampusLactionMore;
    @BindView(R.id.ll_campus)
    LinearLayout llCampus;
    SchoolDetailActivity mActivity;

    @BindView(R.id.iv_blure)
    RealtimeBlurView ivBlure;
    @BindView(R.id.ll_blure_view)
    LinearLayout llBlureView;
    @BindView(R.id.nestedScrollView)
    LockableNestedScrollView nestedScrollView;
    @BindView(R.id.layout_vip)
    View layoutVip;
    @BindView(R.id.tvToVip)
    TextView tvToVip;
    @BindView(R.id.v_pie)
    PieChart vPie;

    @Override
    protected int bindLayout() {
        return R.layout.fragment_campus_graduration;
    }

    @Override
    protected void initView() {
        super.initView();

        // The cast requires the fragment to be hosted by SchoolDetailActivity, which is the only
        // source of the profile data used below.
        mActivity = (SchoolDetailActivity) getActivity();
        SchoolDetailModel profileData = mActivity.getProfileData();
        // With no profile data, the four summary texts keep their layout defaults and the lists
        // and charts stay empty.
        if (profileData != null) {
            // For example, a ranking of 5 and a salary of 8000 display as NO.5 and ￥8000.
            tvCampusDetailsRange.setText("NO." + profileData.getSalaryRanking());
            tvCampusDetailsMoney.setText("￥" + profileData.getSalary());
            tvCampusDetailsSpecial.setText(profileData.getIndustry());
            tvCampusDetailsLocation.setText(profileData.getWorkingCity());
        }

        // Registered before the null check below, so the upgrade link works even when there is no
        // profile data.
        tvToVip.setOnClickListener(v -> {
            //用户登录
            if(MyApplication.getInstance().isLogin()){
                VIPActivity.startActivity(getActivity());
            }else{
                LoginActivity.startActiviy(getActivity());
            }
        });

        if (profileData == null) {
            return;
        }

        //岗位分布
        List<SchoolDetailModel.MapBean> industryList = new ArrayList<>();
        // Contents are changed through getData(), and each change is followed by
        // notifyDataSetChanged so the list redraws.
        IndustryAdapter industryAdapter = new IndustryAdapter(industryList);
        mRecyclerViewRange.setAdapter(industryAdapter);

        if (profileData.getHotMajor() != null && profileData.getHotMajor().size() > 0) {
            // With more than three hot-major entries, only the first three are shown and the more
            // row appears. For example, five entries show items 0 to 2 until the row is tapped.
            if (profileData.getHotMajor().size() > 3) {
                llCampusMore.setVisibility(View.VISIBLE);
                industryAdapter.getData().clear();
                for (int i = 0; i < 3; i++) {
                    industryAdapter.getData().add(profileData.getHotMajor().get(i));
                }
            } else {
                llCampusMore.setVisibility(View.GONE);
                industryAdapter.getData().addAll(profileData.getHotMajor());
            }
        }
        industryAdapter.notifyDataSetChanged();

        // Tapping hides the row and replaces the three-item preview with every hot-major entry
        // from the captured profileData.
        llCampusMore.setOnClickListener(v -> {
            llCampusMore.setVisibility(View.GONE);
            industryAdapter.getData().clear();
            industryAdapter.getData().addAll(profileData.getHotMajor());
            industryAdapter.notifyDataSetChanged();
        });

        List<PieData> mData = new ArrayList<>();
        // Without area statistics both charts stay empty.
        if (profileData.getAreaStatistics() != null) {
            // The same area statistics feed the bar view, the pie chart and the region list below.
            RectViewManager.showRectView(rectView, profileData.getAreaStatistics());
            for(int i = 0 ;i<profileData.getAreaStatistics().size();i++){
                // Each value is a percentage string cut at the first percent sign; for example,
                // "35.5%" becomes 35.5f. A value that does not parse as a float throws.
                float vaule = Float.parseFloat(profileData.getAreaStatistics().get(i).getValue().split("%")[0]);
                String name = profileData.getAreaStatistics().get(i).getItem();
                // Slice i takes the chart's i-th color, so the slices keep the order of the
                // statistics.
                int color = vPie.getCOLORS()[i];
                PieData data = new PieData(name, vaule, color);
                mData.add(data);

            }
        }
        // Called even when the list is empty, which gives a chart with no slices.
        vPie.setData(mData);
        //就业地区
        List<SchoolDetailModel.MapBean> lactionList = new ArrayList<>();
        IndustryAdapter lactionAdapter = new IndustryAdapter(lactionList);
        mRecyclerViewLaction.setAdapter(lactionAdapter);

        if (profileData.getAreaStatistics() != null && profileData.getAreaStatistics().size() > 0) {

            // Applies the same three-item preview rule as the job list, here to regions.
            if (profileData.getAreaStatistics().size() > 3) {
                llCampusLactionMore.setVisibility(View.VISIBLE);
                lactionAdapter.getData().clear();
                for (int i = 0; i < 3; i++) {
                    lactionAdapter.getData().add(profileData.getAreaStatistics().get(i));
                }
            } else {
                llCampusLactionMore.setVisibility(View.GONE);
                lactionAdapter.getData().addAll(profileData.getAreaStatistics());
            }
        }
        lactionAdapter.notifyDataSetChanged();

        // Expands the region list to every area entry and hides the row.
        llCampusLactionMore.setOnClickListener(v -> {
            llCampusLactionMore.setVisibility(View.GONE);
            lactionAdapter.getData().clear();
            lactionAdapter.getData().addAll(profileData.getAreaStatistics());
            lactionAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Takes no arguments, because initView reads all data from the host activity.
     */
    public static GraduationDestinationFragment newInstance() {
        return new GraduationDestinationFragment();
    }

    @BindView(R.id.lottie_likeanim)
    LottieAnimationView lottie_likeanim;
    @Override
    public void onPause() {
        super.onPause();
        lottie_likeanim.playAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a user who became VIP elsewhere no longer sees the overlay
        // on returning here.
        if(!MyApplication.getInstance().isVip()){
            ivBlure.setBlurRadius(16);
            layoutVip.setVisibility(View.VISIBLE);
            lottie_likeanim.playAnimation();
        }else{
            layoutVip.setVisibility(View.GONE);
        }
    }
}
