/*
 * Shows accessory-number beans in a RecyclerView with single selection. Each row is inflated
 * through data binding, and binding a row sets its bean and a click handler. A click clears the
 * select flag on every bean, marks the clicked one, reports its position to the registered
 * listener, and rebinds every row so the views show the new selection.
 */
package com.dralerix.prescription.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.common.bean.AccessoriesNumberBean;
import com.dralerix.prescription.R;
import com.dralerix.prescription.databinding.ItemAccessoriesNumberBinding;

import java.util.List;

public class AccessoriesNumberAdapter extends RecyclerView.Adapter<AccessoriesNumberAdapter.AccessoriesNumberHolder> {
    /**
     * This is the caller's own list reference, and the adapter changes the select flags on its
     * beans when a row is clicked.
     */
    private final List<AccessoriesNumberBean> list;
    private final Context mContext;
    private OnItemViewClickListener itemClickListener;

    public AccessoriesNumberAdapter(Context context, List<AccessoriesNumberBean> list) {
        this.list = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public AccessoriesNumberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with DataBindingUtil attaches the binding to the root view, so
        // onBindViewHolder can fetch it back with getBinding without storing it in the holder.
        ItemAccessoriesNumberBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_accessories_number, parent, false);
        return new AccessoriesNumberHolder(inflate.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull AccessoriesNumberHolder holder, int position) {
        ItemAccessoriesNumberBinding binding = DataBindingUtil.getBinding(holder.itemView);
        AccessoriesNumberBean bean = list.get(position);
        binding.setBean(bean);
        // The lambda keeps the position from bind time. notifyDataSetChanged rebinds every row
        // after a click, which gives each handler a fresh position.
        binding.getRoot().setOnClickListener(v -> {
            // Clearing every flag before setting the clicked one keeps at most one bean selected.
            list.forEach(item -> {
                item.setSelect(false);
            });
            list.get(position).setSelect(true);
            // The listener is called without a null check, so setOnItemViewClickListener has to be
            // called before any row can be clicked.
            itemClickListener.onItemClick(position);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class AccessoriesNumberHolder extends RecyclerView.ViewHolder {

        public AccessoriesNumberHolder(View view) {
            super(view);
        }
    }

    public interface OnItemViewClickListener {
        void onItemClick(Integer num);
    }

    public void setOnItemViewClickListener(OnItemViewClickListener listener) {
        this.itemClickListener = listener;
    }

}
