package com.zenrolin.bluelagoon.weight;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolin.bluelagoon.adapter.PopSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection list shown at the bottom of the screen. A tap marks the item, reports it through
 * OnItemClick and closes the window.
 */
public class BottomPopWindow extends PopupWindow {

    private final PopSelectAdapter mAdapter;
    private OnItemClick mOnItemClick;

    public BottomPopWindow(Activity activity) {
        super(activity);
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new PopSelectAdapter(new ArrayList<>());
        mAdapter.setOnItemViewClickListener((position, item) -> {
            mAdapter.setPos(position);
            mOnItemClick.onClickItem(item);
            dismiss();
        });
        recyclerView.setAdapter(mAdapter);
        setContentView(recyclerView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setList(List<String> list) {
        mAdapter.getData().clear();
        mAdapter.getData().addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public void showPop(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface OnItemClick {
        void onClickItem(String level);
    }
}
