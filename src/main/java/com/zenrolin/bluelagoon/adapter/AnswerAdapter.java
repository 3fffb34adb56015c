/*
 * Draws a numbered answer sheet. Each question becomes a square cell labelled with its 1-based
 * number. The cell is styled as answered or unanswered depending on whether an answer is stored
 * for that question.
 */
package com.zenrolin.bluelagoon.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.common.util.ScreenUtils;
import com.talrinex.data.model.QuestionModel;
import com.zenrolin.bluelagoon.R;

import java.util.List;

public class AnswerAdapter extends BaseAdapter<QuestionModel, BaseViewHolder> {

    public AnswerAdapter(List<QuestionModel> datas) {
        super(datas);
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View convertView) {
        return new BaseViewHolder(convertView);
    }

    @Override
    public void onBindBaseViewHolder(BaseViewHolder itemHolder, int pos) {
        TextView itemView = (TextView) itemHolder.itemView.findViewById(R.id.tvAnswer);
        // Each cell is a square one sixth of the screen width minus 8dp wide. The 4dp margins on
        // each side add the 8dp back, so six cells fill a row. For example, on a 1080px screen
        // where dp2px(8) is 24, cells are 156px plus 24px of margin, 180px each.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth()/6- ScreenUtils.dp2px(8),ScreenUtils.getScreenWidth()/6- ScreenUtils.dp2px(8));
        layoutParams.bottomMargin = ScreenUtils.dp2px(4);
        layoutParams.topMargin = ScreenUtils.dp2px(4);
        layoutParams.leftMargin = ScreenUtils.dp2px(4);
        layoutParams.rightMargin = ScreenUtils.dp2px(4);
        itemView.setLayoutParams(layoutParams);
        // Labels are 1-based, so position 0 shows "1".
        itemView.setText((pos+1)+"");
        // A null or empty answer gets the normal style. Both branches set both the colour and the
        // background, so a reused cell never keeps the other style.
        if (TextUtils.isEmpty(getData().get(pos).getMyAnswer())){
            itemView.setTextColor(itemHolder.itemView.getResources().getColor(R.color.textMain));
            itemView.setBackgroundResource(R.drawable.shape_round_answer_normal);
        }else{
            itemView.setTextColor(itemHolder.itemView.getContext().getResources().getColor(R.color.color_2F54EB));
            itemView.setBackgroundResource(R.drawable.shape_round_answer_checked);
        }

    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_answer;
    }
}
