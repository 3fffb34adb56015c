/*
 * Shows school names as a pick list in which the row at the current position is drawn with a
 * highlight shape and every other row on white. The caller sets that position and must refresh the
 * list itself, because setCurrentPosition does not notify the adapter.
 */
package com.zenrolin.bluelagoon.adapter;

import android.view.View;
import android.widget.TextView;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.SearchSchoolModel;
import com.zenrolin.bluelagoon.R;

import java.util.List;

/**
 * 选择学校adapter
 */
public class SelectSchoolAdapter extends BaseAdapter<SearchSchoolModel, BaseViewHolder> {

    /**
     * -1 means no row is highlighted, since no bind position can equal it.
     */
    private int mCurrentPosition = -1;

    public SelectSchoolAdapter(List<SearchSchoolModel> data) {
        super(data);
    }

    public void setCurrentPosition(int cureentPosition) {
        mCurrentPosition = cureentPosition;
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View view) {
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindBaseViewHolder(BaseViewHolder holder, int position) {
        TextView tv = holder.itemView.findViewById(R.id.tvSchoolName);
        tv.setText(getData().get(position).getName());
        // Both branches set a background, so a recycled row that was highlighted before is reset
        // to white.
        if (mCurrentPosition == position){
            tv.setBackground(holder.itemView.getResources().getDrawable(R.drawable.shape_select_school));
        }else {
            tv.setBackgroundColor(holder.itemView.getResources().getColor(R.color.white));
        }
    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_select_school;
    }

}
