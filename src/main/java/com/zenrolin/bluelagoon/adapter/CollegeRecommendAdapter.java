/*
 * Lists recommended colleges with logo, name and description. Each row's button opens the school
 * detail screen and passes the college id under the "_ID" extra.
 */
package com.zenrolin.bluelagoon.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.CollegeRecommendModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.ui.schooldetail.SchoolDetailActivity;

import java.util.List;

public class CollegeRecommendAdapter extends BaseAdapter<CollegeRecommendModel, BaseViewHolder> {

    public CollegeRecommendAdapter(List<CollegeRecommendModel> datas) {
        super(datas);
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View convertView) {
        return new BaseViewHolder(convertView);
    }

    @Override
    public void onBindBaseViewHolder(BaseViewHolder itemHolder, int pos) {
        CollegeRecommendModel collegeRecommendModel = getData().get(pos);
        ImageView ivItem = (ImageView) itemHolder.itemView.findViewById(R.id.imageView);
        View toView = itemHolder.itemView.findViewById(R.id.btn_toSee);
        // One default round image serves both as the placeholder while loading and as the fallback
        // when the logo fails to load.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.defaul_round_img)
                .error(R.mipmap.defaul_round_img);
        // The logo field is a path that is appended to a fixed host prefix.
        Glide.with(itemHolder.itemView.getContext()).load("http://assets.example" + collegeRecommendModel.getLogo()).apply(requestOptions).into(ivItem);
        itemHolder.setText(R.id.tv_school_title, collegeRecommendModel.getName());
        itemHolder.setText(R.id.tv_school_content, collegeRecommendModel.getDescription());

        // A new listener is set on every bind and replaces the one from the holder's previous
        // item, so a click uses the model captured for this position.
        toView.setOnClickListener(v -> {
            // The intent starts from the row's own context.
            Intent toSchoolDetail = new Intent(itemHolder.itemView.getContext(), SchoolDetailActivity.class);
            toSchoolDetail.putExtra("_ID", collegeRecommendModel.getId());
            itemHolder.itemView.getContext().startActivity(toSchoolDetail);
        });
    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_school_suggest;
    }
}
