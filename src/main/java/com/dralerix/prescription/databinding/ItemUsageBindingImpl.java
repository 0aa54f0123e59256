/*
 * Implements the item_usage binding, where a single input, the usage bean, drives both the text
 * and the selected state of one TextView. setUsageBean, or setVariable, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2 to force a full pass. executeBindings takes and
 * clears the mask under the lock, reads the bean's name and selected flag, and writes both to
 * tvName through binding adapters.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.BR;

public class ItemUsageBindingImpl extends ItemUsageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is mapped by id alone: both slots are filled from layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test below, so the first pass writes tvName even before a
                // bean is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the bean unchanged. A value of another type for
        // this id fails at the cast.
        if (BR.usageBean == variableId) {
            setUsageBean((com.dralerix.common.bean.UsageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUsageBean(@Nullable com.dralerix.common.bean.UsageBean UsageBean) {
        this.mUsageBean = UsageBean;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings is
            // resetting the mask at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.usageBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so changing its selected flag in place shows only after
        // setUsageBean is called again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask together lets a setter that runs during this pass queue
            // a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerix.common.bean.UsageBean usageBean = mUsageBean;
        java.lang.String usageBeanName = null;
        boolean usageBeanSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean, selected stays false and the name stays null, so the row is
                // shown empty and unselected.
                if (usageBean != null) {
                    // read usageBean.selected
                    usageBeanSelected = usageBean.getSelected();
                    // read usageBean.name
                    usageBeanName = usageBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The selected state is applied before the text. Both adapters run together whenever
            // either dirty bit is set.
            com.dralerix.xbaselib.adapter.binding.ViewBindingAdapterKt.setViewSelected(this.tvName, usageBeanSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, usageBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): usageBean
        flag 1 (0x2L): null
    flag mapping end*/
}
