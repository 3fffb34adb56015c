/*
 * Renders headline news items. Each row shows the title, a time line and a poster that Glide loads
 * into iv_item_img, in the item_home_headline layout.
 */
package com.zenrolin.bluelagoon.adapter;

import android.view.View;
import android.widget.ImageView;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.HeadLineNewsModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrolin.bluelagoon.R;

import java.util.List;

public class HeadLineAdapter extends BaseAdapter<HeadLineNewsModel, BaseViewHolder> {

    public HeadLineAdapter(List<HeadLineNewsModel> datas) {
        super(datas);
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View convertView) {
        return new BaseViewHolder(convertView);
    }

    @Override
    public void onBindBaseViewHolder(BaseViewHolder itemHolder, int pos) {
        HeadLineNewsModel headLine = getData().get(pos);
        ImageView ivItem = (ImageView) itemHolder.itemView.findViewById(R.id.iv_item_img);
        // The placeholder image shows while the poster is loading.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_head_line_defoult_img);
        itemHolder.setText(R.id.tv_item_title, headLine.getTitle());
        // The time text is a fixed label, then four spaces, then the item's update time.
        itemHolder.setText(R.id.tv_item_time, "分类招生" + "    " + headLine.getUpdateTime());
        // The poster path is appended to a fixed host prefix to build the address. The load is
        // bound to the row view's context.
        Glide.with(itemHolder.itemView.getContext()).load("http://assets.example" + headLine.getPoster()).apply(requestOptions).into(ivItem);
    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_home_headline;
    }
}
