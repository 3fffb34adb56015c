/*
 * Middle level of a three-level classification list. Each row shows a child's name and, when
 * expanded, a nested RecyclerView of its own children through ProfessionalThreeChildAdapter. The
 * expanded state lives in each ChildrenBean's expand flag, which both binding and the ll_prof
 * click read and write, so it survives scrolling and rebinding. A click updates the arrow, the
 * flag and the list visibility directly on the views, without notifying the adapter.
 */
package com.zenrolin.bluelagoon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.ProfessionalClassificationModel;
import com.zenrolin.bluelagoon.R;

import java.util.List;

public class ProfessionalChildAdapter extends BaseAdapter<ProfessionalClassificationModel.ChildrenBean, BaseViewHolder> {

    public ProfessionalChildAdapter(List<ProfessionalClassificationModel.ChildrenBean> datas) {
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
        // The right arrow is set first as the collapsed default; the expanded branch below swaps
        // in the down arrow.
        rightImage.setImageResource(R.mipmap.icon_gray_right);
        RecyclerView recyclerView = itemHolder.itemView.findViewById(R.id.item_recyclerView);
        TextView textView = itemHolder.itemView.findViewById(R.id.text);
        textView.setText(getData().get(pos).getName());
        // Each level of the tree sets its own text colour on the shared layout.
        textView.setTextColor(itemHolder.itemView.getContext().getResources().getColor(R.color.color_FF5A5A5A));
        // A fresh nested adapter is built on every bind from this item's children. It is attached
        // only when the row is or becomes expanded.
        ProfessionalThreeChildAdapter professionalThreeChildAdapter = new ProfessionalThreeChildAdapter(getData().get(pos).getChildren());
        // On bind, the row shows its stored flag: an expanded row shows its list again, and a
        // collapsed one hides the list a reused holder may still show.
        if (getData().get(pos).isExpand()) {
            rightImage.setImageResource(R.mipmap.icon_gray_down);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(professionalThreeChildAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        // The flag is read from the list at click time, so the toggle starts from the current
        // state, using the pos captured at this bind.
        llProf.setOnClickListener(v -> {
            if (getData().get(pos).isExpand()) {
                rightImage.setImageResource(R.mipmap.icon_gray_right);
                getData().get(pos).setExpand(false);
                recyclerView.setVisibility(View.GONE);
            } else {
                rightImage.setImageResource(R.mipmap.icon_gray_down);
                getData().get(pos).setExpand(true);
                recyclerView.setVisibility(View.VISIBLE);
                // Attaching the adapter on expand is needed because a collapsed row was bound
                // without one.
                recyclerView.setAdapter(professionalThreeChildAdapter);
            }
        });

        professionalThreeChildAdapter.setOnItemViewClickListener((pos1, item) -> {
        });

    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_professional_text;
    }
}
