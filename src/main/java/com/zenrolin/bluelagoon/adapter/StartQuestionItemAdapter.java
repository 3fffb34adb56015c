/*
 * Lists one question's options, each labelled with a letter starting at A and highlighted when its
 * index equals the selected position. The selection lives only in mCurrentPosition. A tap on an
 * option's text does not change it; instead the tap reports the letter, option text, index and
 * whole option list to the listener. That listener is expected to call setPositionSelect, which
 * redraws the rows. Each bind also copies the highlight state into the option's checked flag.
 */
package com.zenrolin.bluelagoon.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.QuestionModel;
import com.zenrolin.bluelagoon.R;

import java.util.ArrayList;
import java.util.List;

public class StartQuestionItemAdapter extends BaseAdapter<QuestionModel.OptionBean, BaseViewHolder> {

    /**
     * -1 leaves every option unhighlighted.
     */
    private int mCurrentPosition = -1;

    //选项存储
    private String[] mNums = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N"};

    private List<QuestionModel.OptionBean> answerDatas = new ArrayList<>();

    public List<QuestionModel.OptionBean> getAnswerDatas() {
        return answerDatas;
    }

    public StartQuestionItemAdapter(List<QuestionModel.OptionBean> data) {
        super(data);
        // This is the same list as the base adapter's data; it is returned by getAnswerDatas and
        // handed to the listener on each tap.
        this.answerDatas = data;

    }

    public void setPositionSelect(int currentPosition){
        mCurrentPosition = currentPosition;
        // Rebinds every row, so both the previously selected option and the new one pick up their
        // styles.
        notifyDataSetChanged();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View view) {
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindBaseViewHolder(BaseViewHolder holder, int position) {
        QuestionModel.OptionBean entity = getData().get(position);
        if (null != entity) {

            TextView tvNum = holder.itemView.findViewById(R.id.tv_num);

            View viewRoot = holder.itemView.findViewById(R.id.llRoot);

            TextView tvContent = holder.itemView.findViewById(R.id.tv_content);

            if (!TextUtils.isEmpty(entity.getOptiionContent())) {
                tvContent.setText(entity.getOptiionContent());
            }

            tvNum.setText(mNums[position]);
            // Each property set in this branch is set again in the else branch, because rows are
            // recycled between options.
            if (mCurrentPosition == position) {
                tvNum.setTextColor(holder.itemView.getResources().getColor(R.color.white));
                tvNum.setBackgroundResource(R.drawable.shape_selection_item_num);
                viewRoot.setBackgroundResource(R.drawable.shape_selection_item_pressed);
                tvContent.setSelected(true);
                // The checked flag mirrors the highlight, so after binding, each bound option's
                // model records whether it is the selected one.
                entity.setChecked(true);
            }else {
                tvNum.setTextColor(holder.itemView.getResources().getColor(R.color.black));
                tvNum.setBackground(null);
                viewRoot.setBackgroundResource(R.drawable.shape_selection_item_normal);
                tvContent.setSelected(false);
                entity.setChecked(false);
            }

            // The index and letter are captured at bind time, and the click only reports them; the
            // highlight does not move until the listener calls setPositionSelect.
            tvContent.setOnClickListener(view -> {
                mISelectValue.getSelectValue(mNums[position], entity.getOptiionContent(), position, answerDatas);
            });
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    public interface ISelectValue {
        void getSelectValue(String nums, String content, int position, List<QuestionModel.OptionBean> data);
    }

    ISelectValue mISelectValue;

    public void setISelectValue(ISelectValue mISelectValue) {
        this.mISelectValue = mISelectValue;
    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_child_question;
    }

}
