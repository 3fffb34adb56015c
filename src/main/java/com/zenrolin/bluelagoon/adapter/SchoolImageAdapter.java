/*
 * Shows a list of image path strings as rounded thumbnails in the item_school_img layout. Each
 * string is appended to a fixed image host and loaded by Glide with corner rounding and a
 * placeholder.
 */
package com.zenrolin.bluelagoon.adapter;

import android.view.View;
import android.widget.ImageView;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenrolin.bluelagoon.R;

import java.util.List;

/**
 * 学校图片adapter
 */
public class SchoolImageAdapter extends BaseAdapter<String, BaseViewHolder> {

    public SchoolImageAdapter(List<String> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View view) {
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindBaseViewHolder(BaseViewHolder holder, int position) {
        ImageView ivImg = holder.itemView.findViewById(R.id.ivImg);
        // Options are rebuilt on every bind. RoundedCorners takes its radius in pixels, so 30
        // keeps the same pixel size on any screen density. The placeholder shows until the image
        // has loaded.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30))
                .placeholder(R.mipmap.load_default_img);
        Glide.with(holder.itemView.getContext())
                .load("http://images.example"+getData().get(position))
                .apply(options)
                .into(ivImg);
    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_school_img;
    }

}
