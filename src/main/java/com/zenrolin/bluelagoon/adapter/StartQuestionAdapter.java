/*
 * Shows a questionnaire in which each row numbers a question's text and nests a
 * StartQuestionItemAdapter listing its options. When an option is picked, the answer letter and
 * option text are written back onto the question model in the shared list. They are then passed,
 * with the question's position, to the listener set through setISelectValue. getList returns that
 * same list, so callers can read every stored answer from it.
 */
package com.zenrolin.bluelagoon.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.QuestionModel;
import com.zenrolin.bluelagoon.R;

import java.util.ArrayList;
import java.util.List;

public class StartQuestionAdapter extends BaseAdapter<QuestionModel, BaseViewHolder> {
    /**
     * The constructor replaces this with the same list given to the base adapter, so mList and
     * getData refer to the same entries.
     */
    List<QuestionModel> mList = new ArrayList<>();

    public StartQuestionAdapter(List<QuestionModel> data) {
        super(data);
        this.mList = data;
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View view) {
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindBaseViewHolder(BaseViewHolder holder, int position) {
        QuestionModel entity = mList.get(position);
        if (null != entity) {
            TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
            // Position is zero-based and the int sum is done before the string join, so position 0
            // gives the title "1." followed by the question text.
            tv_title.setText(position + 1 + "." + entity.getContent());
            TextView tv_select = holder.itemView.findViewById(R.id.tv_select);

            RecyclerView ryItem = holder.itemView.findViewById(R.id.ryItem);
            // A new option adapter is built on every bind; its highlight is restored from the
            // answer letter kept on the question model (A is 0), or -1 when none is chosen.
            StartQuestionItemAdapter startQuestionItemAdapter = new StartQuestionItemAdapter(getData().get(position).getOptionList());
            startQuestionItemAdapter.setPositionSelect(TextUtils.isEmpty(entity.getMyAnswer()) ? -1 : entity.getMyAnswer().charAt(0) - 'A');
            ryItem.setAdapter(startQuestionItemAdapter);

            // 记录所选答案并回调给外部
            startQuestionItemAdapter.setISelectValue((ansSelect, content, selectPosition, optionList) -> {
                startQuestionItemAdapter.setPositionSelect(selectPosition);
                entity.setMyAnswer(TextUtils.isEmpty(ansSelect) ? "" : ansSelect);
                entity.setMyOptionContent(TextUtils.isEmpty(content) ? "" : content);
                // The entity is the same object already held at this index, so the list holds the
                // change even before this write.
                mList.set(position, entity);
                if (mISelectValue != null) {
                    // A null or empty answer or content reaches the listener as an empty string.
                    mISelectValue.getSelectValue(TextUtils.isEmpty(ansSelect)?"":ansSelect, TextUtils.isEmpty(content)?"":content, position);
                }
            });
        }
    }


    public interface ISelectValue {
        void getSelectValue(String nums, String content, int position);
    }

    /**
     * Optional listener: when it is unset, picks still update the question model but no one
     * outside is told.
     */
    ISelectValue mISelectValue;

    public void setISelectValue(ISelectValue mISelectValue) {
        this.mISelectValue = mISelectValue;
    }

    public List<QuestionModel> getList() {
        return mList;
    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_start_question;
    }


}
