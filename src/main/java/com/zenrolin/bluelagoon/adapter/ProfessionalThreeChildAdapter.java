/*
 * Leaf level of the classification tree. Rows reuse item_professional_text but hide its arrow and
 * nested list, show the name in this level's colour, and open ProfessionalDetailActivity for the
 * tapped entry.
 */
package com.zenrolin.bluelagoon.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.ProfessionalClassificationModel;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.ui.professional.ProfessionalDetailActivity;

import java.util.List;

public class ProfessionalThreeChildAdapter extends BaseAdapter<ProfessionalClassificationModel.ChildrenBean, BaseViewHolder> {

    public ProfessionalThreeChildAdapter(List<ProfessionalClassificationModel.ChildrenBean> datas) {
        super(datas);
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View convertView) {
        return new BaseViewHolder(convertView);
    }

    @Override
    public void onBindBaseViewHolder(BaseViewHolder itemHolder, int pos) {
        View llProf = itemHolder.itemView.findViewById(R.id.ll_prof);
        ImageView rightImage = itemHolder.itemView.findViewById(R.id.iv_right);
        // A leaf has nothing to expand, so the arrow from the shared layout is hidden.
        rightImage.setVisibility(View.GONE);
        RecyclerView recyclerView = itemHolder.itemView.findViewById(R.id.item_recyclerView);
        // The nested list in the shared layout stays hidden for every leaf row.
        recyclerView.setVisibility(View.GONE);
        TextView textView = itemHolder.itemView.findViewById(R.id.text);
        textView.setText(getData().get(pos).getName());
        textView.setTextColor(itemHolder.itemView.getContext().getResources().getColor(R.color.color_FF919191));
        // The whole row is clickable here, while the upper levels toggle only through ll_prof.
        itemHolder.itemView.setOnClickListener(v -> {
            Intent toDetail = new Intent(itemHolder.itemView.getContext(), ProfessionalDetailActivity.class);
            // The id is read from the list at click time with the position captured at bind, and
            // passed under "_ID".
            toDetail.putExtra("_ID", getData().get(pos).getId());
            itemHolder.itemView.getContext().startActivity(toDetail);
        });

    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_professional_text;
    }
}
