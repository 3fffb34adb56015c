package com.talrinex.common.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list the subclass's callers change through getData(). Rows are
 * inflated from getItemViewLayoutResId and bound in onBindBaseViewHolder.
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<T> mData;

    private OnItemViewClickListener<T> mOnItemViewClickListener;

    public BaseAdapter(List<T> data) {
        mData = data;
    }

    public List<T> getData() {
        return mData;
    }

    public void setOnItemViewClickListener(OnItemViewClickListener<T> listener) {
        mOnItemViewClickListener = listener;
    }

    protected abstract int getItemViewLayoutResId(int viewType);

    protected abstract VH getViewHolder(int viewType, View convertView);

    public abstract void onBindBaseViewHolder(VH holder, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemViewLayoutResId(viewType), parent, false);
        return getViewHolder(viewType, view);
    }

    /**
     * The row's click listener is set before onBindBaseViewHolder, so a listener the subclass sets
     * on the row itself takes its place.
     */
    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (mOnItemViewClickListener != null) {
            holder.itemView.setOnClickListener(v -> mOnItemViewClickListener.onItemViewClick(position, mData.get(position)));
        }
        onBindBaseViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnItemViewClickListener<T> {
        void onItemViewClick(int position, T item);
    }
}
