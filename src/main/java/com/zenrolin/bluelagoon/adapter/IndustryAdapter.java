/*
 * Draws one row per MapBean entry from a school detail. Each row shows the item name, the raw
 * value text, and a horizontal progress bar set from the integer part of that value.
 */
package com.zenrolin.bluelagoon.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.SchoolDetailModel;
import com.zenrolin.bluelagoon.R;

import java.util.List;

public class IndustryAdapter extends BaseAdapter<SchoolDetailModel.MapBean, BaseViewHolder> {

    public IndustryAdapter(List<SchoolDetailModel.MapBean> datas) {
        super(datas);
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View convertView) {
        return new BaseViewHolder(convertView);
    }

    @Override
    public void onBindBaseViewHolder(BaseViewHolder itemHolder, int pos) {
        SchoolDetailModel.MapBean data = getData().get(pos);
        ProgressBar progressBar = itemHolder.itemView.findViewById(R.id.progress_bar_h);
        // A null or empty value shows an empty bar.
        if (!TextUtils.isEmpty(data.getValue())) {
            // drop the trailing unit character and keep only the integer part
            String value = data.getValue().substring(0, data.getValue().length() - 1);
            // A decimal value is cut at its last dot, so "85.5%" becomes "85.5" and then progress
            // 85. The fraction is dropped, not rounded.
            if (value.contains(".")) {
                progressBar.setProgress(Integer.valueOf(value.substring(0, value.lastIndexOf("."))));
            } else {
                // A whole value such as "60%" gives "60" and progress 60.
                progressBar.setProgress(Integer.parseInt(value));
            }
        } else {
            // Resetting the bar to 0 clears progress that a reused row may still show.
            progressBar.setProgress(0);
        }

        itemHolder.setText(R.id.tv_campus_item_name, data.getItem());
        // The label shows the value unchanged, unit included.
        itemHolder.setText(R.id.tv_campus_item_count, data.getValue());

    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_campus_gradution;
    }
}
