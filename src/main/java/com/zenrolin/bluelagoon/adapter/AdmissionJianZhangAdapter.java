/*
 * Lists admission brochure entries by title alone, one item_zhaosheng row each, through the
 * BaseAdapter hooks for holder creation, layout choice and binding.
 */
package com.zenrolin.bluelagoon.adapter;

import android.view.View;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.AdmissionJianModel;
import com.zenrolin.bluelagoon.R;

import java.util.List;

public class AdmissionJianZhangAdapter extends BaseAdapter<AdmissionJianModel, BaseViewHolder> {

    public AdmissionJianZhangAdapter(List<AdmissionJianModel> datas) {
        super(datas);
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View convertView) {
        return new BaseViewHolder(convertView);
    }

    @Override
    public void onBindBaseViewHolder(BaseViewHolder itemHolder, int pos) {
        // The title is the only field read from each entry.
        itemHolder.setText(R.id.tvName,getData().get(pos).getTitle());

    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        // Every row uses this one layout, so viewType is ignored.
        return R.layout.item_zhaosheng;
    }
}
