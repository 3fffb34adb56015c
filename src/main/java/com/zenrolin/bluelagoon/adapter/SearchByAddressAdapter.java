/*
 * Lists the names of college records found by an address search, reusing the item_search_major row
 * layout with each name shown in its tvMajorName text.
 */
package com.zenrolin.bluelagoon.adapter;

import android.view.View;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.CollegeRecommendModel;
import com.zenrolin.bluelagoon.R;

import java.util.List;

/**
 * 根据地址搜索结果adapter
 */
public class SearchByAddressAdapter extends BaseAdapter<CollegeRecommendModel, BaseViewHolder> {

    public SearchByAddressAdapter(List<CollegeRecommendModel> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View view) {
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindBaseViewHolder(BaseViewHolder holder, int position) {
        // Only the name is bound here, and no other field of the model appears in the row.
        holder.setText(R.id.tvMajorName, getData().get(position).getName());
    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_search_major;
    }

}
