/*
 * Binds recommended college records into rows of the item_school layout, one row per entry of the
 * base adapter's list. Each bind loads the record's logo with Glide by appending the logo path to
 * a fixed image host. It then fills the title text with the name and the content text with the
 * address.
 */
package com.zenrolin.bluelagoon.adapter;

import android.view.View;
import android.widget.ImageView;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.CollegeRecommendModel;
import com.bumptech.glide.Glide;
import com.zenrolin.bluelagoon.R;

import java.util.List;

/**
 * 推荐学校adapter
 */
public class SchoolAdapter extends BaseAdapter<CollegeRecommendModel, BaseViewHolder> {

    public SchoolAdapter(List<CollegeRecommendModel> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View view) {
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindBaseViewHolder(BaseViewHolder holder, int position) {
        // The record comes from the base adapter's list, so the position must lie inside that
        // list.
        CollegeRecommendModel data = getData().get(position);

        ImageView imageView = holder.itemView.findViewById(R.id.imageView);
        // Glide is started from the row's own context, and the logo value is appended to the host
        // string exactly as stored.
        Glide.with(holder.itemView.getContext())
                .load("http://images.example"+data.getLogo())
                .into(imageView);

        holder.setText(R.id.tv_school_title, data.getName());
        holder.setText(R.id.tv_school_content, data.getAddress());
    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_school;
    }

}
