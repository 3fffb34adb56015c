/*
 * Fills the recruiting tab of the school detail screen from the host activity's profile data. It
 * shows plan and admission counts, an admission-plan list with a three-item preview and a more
 * row, and a list of articles. Tapping an article opens it in a web page whose address is built
 * from its id. Without profile data or a plan list, an empty-state layout is added to the plan
 * section. Without articles, both the article list and its heading are hidden.
 */
package com.zenrolin.bluelagoon.ui.schooldetail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrinex.common.Config;
import com.talrinex.data.model.AdmissionJianModel;
import com.talrinex.data.model.SchoolDetailModel;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.adapter.AdmissionJianZhangAdapter;
import com.zenrolin.bluelagoon.adapter.AdmissionPlanAdapter;
import com.zenrolin.bluelagoon.base.BaseFragment;
import com.zenrolin.bluelagoon.web.WebActivity;

import java.util.ArrayList;

public class RecruitingDataFragment extends BaseFragment {

    @BindView(R.id.planRy)
    RecyclerView planRy;
    @BindView(R.id.zhaoRy)
    RecyclerView zhaoRy;
    @BindView(R.id.tvPlan)
    TextView tvPlan;
    @BindView(R.id.tvLuQu)
    TextView tvLuQu;
    @BindView(R.id.ll_more)
    View llMore;
    @BindView(R.id.llPlan)
    LinearLayout llPlan;
    @BindView(R.id.tvZhao)
    TextView tvZhao;
    SchoolDetailActivity mActivity;


    @Override
    protected int bindLayout() {
        return R.layout.fragment_recruiting;
    }

    @Override
    protected void initView() {
        super.initView();
        // The cast requires the fragment to be hosted by SchoolDetailActivity.
        mActivity = (SchoolDetailActivity) getActivity();
        SchoolDetailModel profileData = mActivity.getProfileData();

        if (profileData != null) {
            // An empty or null count shows a fixed no-data text instead. For example, a plan count
            // of "120" gives 120 between the text's fixed prefix and suffix.
            if (!TextUtils.isEmpty(profileData.getPlanCount())) {
                tvPlan.setText("计划" + profileData.getPlanCount() + "人");
            } else {
                tvPlan.setText("暂无数据");
            }
            if (!TextUtils.isEmpty(profileData.getAdmitCount())) {
                tvLuQu.setText("录取" + profileData.getAdmitCount() + "人");
            } else {
                tvLuQu.setText("暂无数据");
            }
        }

        // The plan list gets an adapter only when it has entries. Otherwise planRy keeps no
        // adapter and the empty layout is appended to llPlan.
        if (profileData != null && profileData.getPlanList() != null && profileData.getPlanList().size() > 0) {
            AdmissionPlanAdapter mAdapter = new AdmissionPlanAdapter(new ArrayList<>());
            planRy.setAdapter(mAdapter);

            if (profileData.getPlanList() != null && profileData.getPlanList().size() > 0) {
                // More than three plans show the first three plus the more row. Tapping the row
                // swaps in all plans and hides the row.
                if (profileData.getPlanList().size() > 3) {
                    llMore.setVisibility(View.VISIBLE);
                    mAdapter.getData().clear();
                    for (int i = 0; i < 3; i++) {
                        mAdapter.getData().add(profileData.getPlanList().get(i));
                    }
                } else {
                    llMore.setVisibility(View.GONE);
                    mAdapter.getData().addAll(profileData.getPlanList());
                }

            }
            mAdapter.notifyDataSetChanged();

            llMore.setOnClickListener(v -> {
                llMore.setVisibility(View.GONE);
                mAdapter.getData().clear();
                mAdapter.getData().addAll(profileData.getPlanList());
                mAdapter.notifyDataSetChanged();
            });


        } else {
            //默认提示
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_layout, null);
            llPlan.addView(emptyView);
        }

        //简章

        AdmissionJianZhangAdapter mAdapter = new AdmissionJianZhangAdapter(new ArrayList<>());
        zhaoRy.setAdapter(mAdapter);
        mAdapter.setOnItemViewClickListener((view, t) -> {
            WebActivity.start(getActivity(), "招生简章", Config.getArticleUrl(t.getId()));
        });
        // The article heading and the article list appear or disappear together, depending only on
        // whether there is at least one article.
        if (profileData != null && profileData.getArticleList() != null && profileData.getArticleList().size() > 0) {
            mAdapter.getData().clear();
            mAdapter.getData().addAll(profileData.getArticleList());
            mAdapter.notifyDataSetChanged();
            zhaoRy.setVisibility(View.VISIBLE);
            tvZhao.setVisibility(View.VISIBLE);
        } else {
            zhaoRy.setVisibility(View.GONE);
            tvZhao.setVisibility(View.GONE);
        }

    }

    public static RecruitingDataFragment newInstance() {
        return new RecruitingDataFragment();
    }
}
