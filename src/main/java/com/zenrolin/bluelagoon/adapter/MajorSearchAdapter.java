/*
 * Lists major search results by name, one item_search_major row per SearchResultBean, through the
 * BaseAdapter hooks for holder creation, layout choice and binding.
 */
package com.zenrolin.bluelagoon.adapter;

import android.view.View;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.SearchResultBean;
import com.zenrolin.bluelagoon.R;

import java.util.List;

public class MajorSearchAdapter extends BaseAdapter<SearchResultBean, BaseViewHolder> {

    public MajorSearchAdapter(List<SearchResultBean> datas) {
        super(datas);
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View convertView) {
        return new BaseViewHolder(convertView);
    }

    @Override
    public void onBindBaseViewHolder(BaseViewHolder itemHolder, int pos) {
        // The name is the only field read from each result.
        itemHolder.setText(R.id.tvMajorName, getData().get(pos).getName());

    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_search_major;
    }
}
