/*
 * Shows one row per subject with its exam level, and lets a caller mark one row as newly chosen.
 * setSelectLevel stores the level text and setPosition picks the row and redraws. Because of this,
 * the level must be set before the position.
 */
package com.zenrolin.bluelagoon.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.ComprehensiveModel;
import com.zenrolin.bluelagoon.R;

import java.util.List;

public class CompreshensiveAdapter extends BaseAdapter<ComprehensiveModel, BaseViewHolder> {
    /**
     * Index of the row being edited; the starting value of -1 matches no row.
     */
    private int mCurrentPosition = -1;
    /**
     * Level text for the chosen row; setting it alone does not trigger a redraw.
     */
    private String mSelectLevel = "";

    public CompreshensiveAdapter(List<ComprehensiveModel> datas) {
        super(datas);
    }

    /**
     * Redraws every row so the old and the new chosen rows both update.
     */
    public void setPosition(int position) {
        mCurrentPosition = position;
        notifyDataSetChanged();
    }

    public void setSelectLevel(String level) {
        mSelectLevel = level;
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View convertView) {
        return new BaseViewHolder(convertView);
    }

    @Override
    public void onBindBaseViewHolder(BaseViewHolder itemHolder, int pos) {
        ComprehensiveModel comprehensiveModel = getData().get(pos);
        TextView levelView = itemHolder.itemView.findViewById(R.id.tvLevel);
        if (mCurrentPosition == pos) {
            levelView.setBackground(null);
            levelView.setText(mSelectLevel);
            // The chosen level is written back into the list as a new model, so the row keeps it
            // after another row is chosen.
            getData().set(pos, new ComprehensiveModel(mSelectLevel, comprehensiveModel.getSuject()));
        } else {
            //考试成绩未填写
            if (TextUtils.isEmpty(comprehensiveModel.getLevel())) {
                // A missing level shows the placeholder image and clears the text, which removes
                // any level left over from a reused row.
                levelView.setBackgroundResource(R.mipmap.ic_not_level);
                levelView.setText("");
            } else {
                levelView.setText(comprehensiveModel.getLevel());
                // Clearing the background removes a placeholder that a reused row may still carry.
                levelView.setBackground(null);
            }
        }
        itemHolder.setText(R.id.tvSubjectName, comprehensiveModel.getSuject());
    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_comoreshen_course;
    }
}
