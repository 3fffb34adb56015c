/*
 * Shows the base info tab of a professional's detail: the description and profession text, plus a
 * PercentageView built from the same model. All of it is read from the host
 * ProfessionalDetailActivity when the view is set up.
 */
package com.zenrolin.bluelagoon.ui.professional;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.base.BaseFragment;
import com.zenrolin.bluelagoon.view.PercentageView;
import com.zenrolin.bluelagoon.weight.ShowMoreTextView;

public class ProfessionalBaseInfoFragment extends BaseFragment {

    @BindView(R.id.tv_profile_info)
    ShowMoreTextView tvProfileInfo;
    @BindView(R.id.mFrameLayout)
    FrameLayout mFrameLayout;
    @BindView(R.id.tvProfession)
    ShowMoreTextView tvProfession;
    private ProfessionalDetailActivity mActivity;

    public static ProfessionalBaseInfoFragment newInstance() {
        return new ProfessionalBaseInfoFragment();
    }


    @Override
    protected int bindLayout() {
        return R.layout.fragment_specail_details_info;
    }

    @Override
    protected void initView() {
        super.initView();
        // The cast assumes the fragment is hosted by ProfessionalDetailActivity; any other host
        // throws a ClassCastException.
        mActivity = (ProfessionalDetailActivity) getActivity();
        // A null model leaves both text views and the frame empty.
        if (mActivity.getDetailModel() != null) {
            tvProfileInfo.setContent(mActivity.getDetailModel().getDescription());
            tvProfession.setContent(mActivity.getDetailModel().getProfession());
            // The chart view is created in code and added to mFrameLayout each time initView runs
            // with a model present.
            PercentageView percentageView = new PercentageView(getActivity());
            percentageView.setData(getActivity(), mActivity.getDetailModel());
            mFrameLayout.addView(percentageView);
        }
    }
}
