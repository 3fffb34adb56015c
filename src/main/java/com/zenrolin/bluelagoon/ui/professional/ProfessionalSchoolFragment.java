/*
 * Lists the colleges that offer the host activity's professional, and covers the list with a blur
 * and a VIP prompt for users who are not VIP. initView wires the prompt button, takes the host
 * activity, attaches an empty adapter and requests colleges by the host's mId. onResume re-checks
 * VIP status each time the fragment resumes.
 */
package com.zenrolin.bluelagoon.ui.professional;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrinex.data.model.CollegeRecommendModel;
import com.talrinex.domain.UseCase;
import com.talrinex.domain.UseCaseHandler;
import com.talrinex.domain.common.SearchByMajorTask;
import com.github.mmin18.widget.RealtimeBlurView;
import com.zenrolin.bluelagoon.MyApplication;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.adapter.SchoolAdapter;
import com.zenrolin.bluelagoon.base.BaseFragment;
import com.zenrolin.bluelagoon.login.LoginActivity;
import com.zenrolin.bluelagoon.ui.schooldetail.SchoolDetailActivity;
import com.zenrolin.bluelagoon.vip.VIPActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 开设院校
 */
public class ProfessionalSchoolFragment extends BaseFragment {

    @BindView(R.id.schoolRy)
    RecyclerView schoolRy;
    /**
     * Assigned in initView before request, which reads mId through it.
     */
    private ProfessionalDetailActivity mActivity;
    private SchoolAdapter adapter;
    @BindView(R.id.iv_blure)
    RealtimeBlurView ivBlure;
    @BindView(R.id.layout_vip)
    View layoutVip;
    @BindView(R.id.tvToVip)
    TextView tvToVip;

    public static ProfessionalSchoolFragment newInstance() {
        return new ProfessionalSchoolFragment();
    }


    @Override
    protected int bindLayout() {
        return R.layout.fragment_professional_school;
    }

    @Override
    protected void initView() {
        super.initView();
        // Logged-in users go to the VIP screen; others are sent to log in first.
        tvToVip.setOnClickListener(v -> {
            if (MyApplication.getInstance().isLogin()) {
                VIPActivity.startActivity(getActivity());
            } else {
                LoginActivity.startActiviy(getActivity());
            }
        });
        // The cast assumes ProfessionalDetailActivity is the host.
        mActivity = (ProfessionalDetailActivity) getActivity();
        adapter = new SchoolAdapter(new ArrayList<>());
        schoolRy.setAdapter(adapter);
        adapter.setOnItemViewClickListener((view, data) -> {
            // Tapping a college opens its detail page by the college's id.
            SchoolDetailActivity.start(getActivity(), data.getId());
        });
        request();
    }

    private void request() {
        UseCaseHandler.getInstance().execute(new SearchByMajorTask(), new SearchByMajorTask.RequestValues(mActivity.mId)
                , new UseCase.UseCaseCallback<SearchByMajorTask.ResponseValue>() {
                    @Override
                    public void onSuccess(SearchByMajorTask.ResponseValue response) {
                        List<CollegeRecommendModel> data = response.getData();
                        // A null list leaves the current rows; otherwise the rows are replaced,
                        // not appended.
                        if (data != null) {
                            adapter.getData().clear();
                            adapter.getData().addAll(data);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMessage) {
                        showToast(errMessage);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked in onResume rather than once, so a status change made on another screen is
        // picked up when this one resumes.
        boolean vip = MyApplication.getInstance().isVip();
        if (!vip) {
            // Non-VIP users get a blur radius of 16 and the visible prompt; for VIP users only the
            // prompt is hidden and the blur radius is left as it was.
            ivBlure.setBlurRadius(16);
            layoutVip.setVisibility(View.VISIBLE);
        } else {
            layoutVip.setVisibility(View.GONE);
        }
    }
}
