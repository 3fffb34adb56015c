/*
 * Lists plain strings in a popup selection list and highlights one of them. setPos records the
 * chosen index and redraws every row, and binding marks only that row's text view as selected.
 */
package com.zenrolin.bluelagoon.adapter;

import android.view.View;
import android.widget.TextView;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.zenrolin.bluelagoon.R;

import java.util.List;

public class PopSelectAdapter extends BaseAdapter<String, BaseViewHolder> {
    public PopSelectAdapter(List<String> datas) {
        super(datas);
    }

    /**
     * Chosen index; -1 matches no row, so nothing is highlighted until setPos is called.
     */
    private int pos = -1;

    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View convertView) {
        return new BaseViewHolder(convertView);
    }

    @Override
    public void onBindBaseViewHolder(BaseViewHolder itemHolder, int pos) {
        TextView itemView = itemHolder.itemView.findViewById(R.id.name);
        itemHolder.setText(R.id.name, getData().get(pos));
        // The parameter pos shadows this field, hence this.pos. Both branches run, so a reused row
        // drops an old selection.
        if (pos == this.pos) {
            itemView.setSelected(true);
        } else {
            itemView.setSelected(false);
        }
    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.pop_item_select;
    }
}
