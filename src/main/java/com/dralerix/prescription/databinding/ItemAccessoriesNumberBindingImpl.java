/*
 * Shows an AccessoriesNumberBean's unit text in the row's label and marks the label selected from
 * the bean's isSelect flag. Neither view has an id, so the constructor keeps both itself, taken
 * from the two-slot array that mapBindings returns. invalidateAll sets flag 0x2 and setBean sets
 * 0x1, and each requests a rebind. executeBindings takes and clears the flags under the lock. If
 * either bit is set, it writes both the text and the selection in one pass.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

/**
 * One amount option of an accessory: its label (bean.unit, a unit label or "自定义"), marked selected while
 * bean.isSelect (the adapter rebinds every row after a tap).
 */
public class ItemAccessoriesNumberBindingImpl extends ItemAccessoriesNumberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table is empty because no view in this layout has an id. mapBindings finds the root
        // and the label by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemAccessoriesNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAccessoriesNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Both binding tags are cleared once the views are held in fields.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for a full rebind. On its own it passes the 0x3 test in
                // executeBindings, so both the text and the selection are rewritten.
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
        if (BR.bean == variableId) {
            setBean((com.dralerix.common.bean.AccessoriesNumberBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dralerix.common.bean.AccessoriesNumberBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps a pending full rebind alongside the bean bit, so the next pass sees
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
        com.dralerix.common.bean.AccessoriesNumberBean bean = mBean;
        java.lang.String beanUnit = null;
        // These are the values used when the bean is null: no text, and not selected.
        boolean beanIsSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.unit
                    beanUnit = bean.getUnit();
                    // read bean.isSelect
                    beanIsSelect = bean.isSelect();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanUnit);
            // Sets the label's selected state, which state_selected selectors react to. For
            // example, isSelect true marks the label, while a null bean gives false and clears the
            // mark.
            this.mboundView1.setSelected(beanIsSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
