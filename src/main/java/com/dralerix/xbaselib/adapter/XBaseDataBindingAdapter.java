package com.dralerix.xbaselib.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.xbaselib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>文件描述：支持空布局的通用DataBinding Adapter<p>
 * 子类给出条目布局（getLayoutId）并在 onBindViewHolder(binding, item, position) 里绑定数据。
 * Written in Java so that Kotlin callers can use both forms of its accessors (data / getData(),
 * showEmptyView = x / setShowEmptyView(x)).
 */
public abstract class XBaseDataBindingAdapter<T, B extends ViewDataBinding>
        extends RecyclerView.Adapter<XBaseDataBindingAdapter.ViewHolder> {

    public static final int TYPE_ITEM = 1; // 普通Item View
    public static final int TYPE_EMPTY = 2; // 空View

    private final List<T> mData = new ArrayList<>();

    /** With an empty list, one row of the empty layout is shown while this is true. */
    private boolean mShowEmptyView = true;

    private int mEmptyView = R.layout.rv_empty;

    /** 条目布局 */
    public abstract int getLayoutId();

    public abstract void onBindViewHolder(B binding, T item, int position);

    public List<T> getData() {
        return mData;
    }

    public boolean getShowEmptyView() {
        return mShowEmptyView;
    }

    public boolean isShowEmptyView() {
        return mShowEmptyView;
    }

    public void setShowEmptyView(boolean showEmptyView) {
        mShowEmptyView = showEmptyView;
    }

    public void setEmptyView(int layoutId) {
        mEmptyView = layoutId;
    }

    public boolean isEmptyView() {
        return mData.isEmpty() && mShowEmptyView;
    }

    /**
     * Replaces the items; null or empty input leaves the list empty.
     */
    public void setData(List<T> data) {
        if (data != mData) {
            mData.clear();
            if (data != null) {
                mData.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    /** Appends the items (a next page). */
    public void addData(List<T> data) {
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return isEmptyView() ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isEmptyView() ? TYPE_EMPTY : TYPE_ITEM;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_EMPTY ? mEmptyView : getLayoutId();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // the single empty-layout row has no item behind it
        if (holder.getItemViewType() == TYPE_EMPTY) {
            return;
        }
        onBindViewHolder((B) holder.binding, mData.get(position), position);
        // bind now rather than on the next frame, so the row is measured with its data
        holder.binding.executePendingBindings();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
