/*
 * Concrete binding for a workbench grid cell. The constructor calls invalidateAll, which sets bit
 * 0x2 so the first pass runs. setBean stores the bean, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock and copies the bean's image and name
 * into the views.
 */
package com.sysavan.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysavan.patient.R;

/**
 * Binding for item_workbench_grid: the root in slot 0, the views with ids and the included layouts in slots 1..2; the variables are written into the views in executeBindings.
 */
public class ItemWorkbenchGridBindingImpl extends ItemWorkbenchGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 must match the bindings[1] and bindings[2] casts in the private
        // constructor.
        sViewsWithIds.put(R.id.imgItem, 1);
        sViewsWithIds.put(R.id.tvItemName, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWorkbenchGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWorkbenchGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false; a value of the wrong type throws ClassCastException.
        if (com.sysavan.patient.BR.bean == variableId) {
            setBean((com.sysavan.patient.bean.ItemWorkbenchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.sysavan.patient.bean.ItemWorkbenchBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sysavan.patient.BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sysavan.patient.bean.ItemWorkbenchBean bean = mBean;
        // Any set bit triggers the copy; there is no per-variable mask here.
        if (dirtyFlags != 0) {
            // With a null bean nothing is written, so a reused cell keeps the image and name it
            // showed before.
            if (bean != null) {
                // getImgUrl's value goes to setImageResource, so it is used as a resource id.
                imgItem.setImageResource(bean.getImgUrl());
                tvItemName.setText(bean.getItemName());
            }
        }
    }
    /**
     * Starts with every bit set so hasPendingBindings is true before the first pass; invalidateAll
     * then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
