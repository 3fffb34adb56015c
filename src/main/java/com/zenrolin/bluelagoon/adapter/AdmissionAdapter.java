/*
 * Binds each admission entry to an item_admission row showing the major name, the enrollment count
 * and a years/fee pair. BaseAdapter calls the three overrides to create the holder, pick the
 * layout and bind the row.
 */
package com.zenrolin.bluelagoon.adapter;

import android.view.View;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.AdmissionModel;
import com.zenrolin.bluelagoon.R;

import java.util.List;

public class AdmissionAdapter extends BaseAdapter<AdmissionModel, BaseViewHolder> {

    public AdmissionAdapter(List<AdmissionModel> datas) {
        super(datas);
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View convertView) {
        return new BaseViewHolder(convertView);
    }

    @Override
    public void onBindBaseViewHolder(BaseViewHolder itemHolder, int pos) {
        itemHolder.setText(R.id.tvProfession,getData().get(pos).getMajorName());
        // Concatenating an empty string turns the enrollment value into a String for setText.
        itemHolder.setText(R.id.tvPlan,getData().get(pos).getEnrollment() + "");
        // Years and fee are joined by a slash, so years 4 and fee 5000 give "4/5000".
        itemHolder.setText(R.id.tvPrice,getData().get(pos).getYears()+"/"+getData().get(pos).getFee());

    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_admission;
    }
}
