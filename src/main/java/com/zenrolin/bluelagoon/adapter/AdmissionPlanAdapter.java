/*
 * Shows a school's PlanListBean entries in the item_admission row that admission entries also use:
 * major, enrollment and a years/fee pair.
 */
package com.zenrolin.bluelagoon.adapter;

import android.view.View;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.SchoolDetailModel;
import com.zenrolin.bluelagoon.R;

import java.util.List;

public class AdmissionPlanAdapter extends BaseAdapter<SchoolDetailModel.PlanListBean, BaseViewHolder> {

    public AdmissionPlanAdapter(List<SchoolDetailModel.PlanListBean> datas) {
        super(datas);
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View convertView) {
        return new BaseViewHolder(convertView);
    }

    @Override
    public void onBindBaseViewHolder(BaseViewHolder itemHolder, int pos) {
        // The entry is fetched once, and the text fields below read from it.
        SchoolDetailModel.PlanListBean bean = getData().get(pos);
        itemHolder.setText(R.id.tvProfession, bean.getMajorName());
        // The empty-string concatenation converts the enrollment value to text.
        itemHolder.setText(R.id.tvPlan, bean.getEnrollment() + "");
        // This produces text such as "4/5000" from years 4 and fee 5000.
        itemHolder.setText(R.id.tvPrice, bean.getYears() + "/" + getData().get(pos).getFee());

    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_admission;
    }
}
