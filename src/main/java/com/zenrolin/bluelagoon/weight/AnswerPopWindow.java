package com.zenrolin.bluelagoon.weight;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinex.data.model.QuestionModel;
import com.zenrolin.bluelagoon.adapter.AnswerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer card shown at the bottom of the screen: the current position, one numbered square per
 * question (six a row) and a commit button. A tap on a square reports its position; commit closes
 * the card and reports the commit.
 */
public class AnswerPopWindow extends PopupWindow {

    private final AnswerAdapter mAdapter;
    private final TextView mTvSelection;
    private OnItemClick mOnItemClick;

    public AnswerPopWindow(Activity activity) {
        super(activity);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);

        mTvSelection = new TextView(activity);
        mTvSelection.setPadding(padding, padding, padding, padding);
        layout.addView(mTvSelection);

        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 6));
        mAdapter = new AnswerAdapter(new ArrayList<>());
        mAdapter.setOnItemViewClickListener((position, model) -> {
            mOnItemClick.onClickItem(position);
        });
        recyclerView.setAdapter(mAdapter);
        layout.addView(recyclerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        TextView tvCommit = new TextView(activity);
        tvCommit.setText("交卷");
        tvCommit.setGravity(Gravity.CENTER);
        tvCommit.setTextColor(Color.WHITE);
        tvCommit.setBackgroundColor(0xFF5682FF);
        tvCommit.setPadding(padding, padding, padding, padding);
        tvCommit.setOnClickListener(v -> {
            dismiss();
            mOnItemClick.onCommit();
        });
        layout.addView(tvCommit);

        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(activity.getResources().getDisplayMetrics().heightPixels / 2);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setData(List<QuestionModel> data) {
        mAdapter.getData().clear();
        mAdapter.getData().addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    /** The current position as "n/total". */
    public void setSelectionItem(String selection) {
        mTvSelection.setText("答题卡 " + selection);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public void showPop(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface OnItemClick {
        void onClickItem(int position);

        void onCommit();
    }
}
