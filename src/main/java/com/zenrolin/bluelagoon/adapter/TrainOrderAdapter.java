/*
 * Shows the user's training orders in the same item_train row layout. Title, class time, fee and
 * image come from the training nested in each order, while the status comes from the order itself.
 */
package com.zenrolin.bluelagoon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.MyOrderModel;
import com.bumptech.glide.Glide;
import com.zenrolin.bluelagoon.R;

import java.util.List;

public class TrainOrderAdapter extends BaseAdapter<MyOrderModel, BaseViewHolder> {

    public TrainOrderAdapter(List<MyOrderModel> data) {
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

        MyOrderModel entity = getData().get(position);
        // The row is filled only when both the order and its nested training are present.
        if (null != entity && null != entity.getTraining()) {

            tvTitle.setText(entity.getTraining().getName());
            tvTime.setText(entity.getTraining().getClassTime());
            // The status comes from the order, not from its training.
            tvSignUp.setText(entity.getStatus());
            tvPtice.setText("￥" + entity.getTraining().getOriginFee());

            // No text colours are set here, unlike TrainAdapter, so the status never greys out a
            // row.
            Glide.with(holder.itemView.getContext())
                    .load("http://images.example" + entity.getTraining().getImage())
                    .into(ivLogo);
        }
    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_train;
    }

}
