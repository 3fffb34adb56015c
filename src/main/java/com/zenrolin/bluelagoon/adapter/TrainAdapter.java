/*
 * Shows training courses in the item_train layout with title, class time, status, fee and an
 * image. Rows whose status text is exactly 报名中 keep full colours, and every other status is shown
 * in grey. The image path is appended to a fixed image host and loaded by Glide, with a default
 * image used both while loading and on failure.
 */
package com.zenrolin.bluelagoon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.TrainModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrolin.bluelagoon.R;

import java.util.List;

/**
 * 培训adapter
 */
public class TrainAdapter extends BaseAdapter<TrainModel, BaseViewHolder> {

    public TrainAdapter(List<TrainModel> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View view) {
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindBaseViewHolder(BaseViewHolder holder, int position) {
        TextView tvTitle = holder.itemView.findViewById(R.id.tvTitle);
        ImageView ivLogo = holder.itemView.findViewById(R.id.ivLogo);
        TextView tvTime = holder.itemView.findViewById(R.id.tvTime);
        TextView tvPtice = holder.itemView.findViewById(R.id.tvPtice);
        TextView tvLabel = holder.itemView.findViewById(R.id.tvLabel);
        TextView tvSignUp = holder.itemView.findViewById(R.id.tvSignUp);

        // The views are looked up before the null check, so a null entry leaves the row's views
        // untouched.
        TrainModel entity = getData().get(position);
        if (null != entity) {

            // 非报名中的培训置灰显示
            if ("报名中".equals(entity.getStatus())) {
                tvTitle.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.black));
                tvTime.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.textSub));
                tvSignUp.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.textSub));
                tvPtice.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_FFFE7A38));
                tvLabel.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_FF5682FF));
            } else {
                tvTitle.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_FFBFBFBF));
                tvTime.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_FFBFBFBF));
                tvSignUp.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_FFBFBFBF));
                tvPtice.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_FFBFBFBF));
                tvLabel.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_FFBFBFBF));
            }

            tvTitle.setText(entity.getName());
            tvTime.setText(entity.getClassTime());
            tvSignUp.setText(entity.getStatus());
            // The fee is joined after the yuan sign as is, so a fee of 99 shows as ￥99.
            tvPtice.setText("￥" + entity.getOriginFee());

            // The placeholder shows while the image loads, and the same image is shown if the load
            // fails.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.load_default_img).error(R.mipmap.load_default_img);
            Glide.with(holder.itemView.getContext())
                    .load("http://images.example" + entity.getImage())
                    .apply(options)
                    .into(ivLogo);
        }
    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_train;
    }

}
