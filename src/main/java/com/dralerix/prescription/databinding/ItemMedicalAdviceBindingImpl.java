/*
 * Concrete binding for item_medical_advice. The root view is tvText itself, so the bindings array
 * holds a single slot. setAdvice and invalidateAll mark mDirtyFlags under the lock and request a
 * rebind. executeBindings takes and clears the flags, then copies advice.content into tvText. No
 * observable fields are tracked.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.BR;

public class ItemMedicalAdviceBindingImpl extends ItemMedicalAdviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No extra ids are needed because the root is the only indexed view.
        sViewsWithIds = null;
    }

    public ItemMedicalAdviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: slot 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMedicalAdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the layout's binding tag, which mapBindings needed only to locate the view.
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces a full refresh, since executeBindings tests the mask 0x3.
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
        // Unknown ids return false. A value for BR.advice that is not a MedicineAdvice throws
        // ClassCastException.
        if (BR.advice == variableId) {
            setAdvice((com.dralerix.prescription.bean.MedicineAdvice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdvice(@Nullable com.dralerix.prescription.bean.MedicineAdvice Advice) {
        this.mAdvice = Advice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.advice);
        // Several calls before the rebind runs lead to one pass that uses the last advice.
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
            // Clearing inside the lock keeps a concurrent setAdvice from being lost; its bit lands
            // after the snapshot.
            mDirtyFlags = 0;
        }
        java.lang.String adviceContent = null;
        com.dralerix.prescription.bean.MedicineAdvice advice = mAdvice;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null advice leaves adviceContent null, so tvText is emptied rather than
                // keeping its old text.
                if (advice != null) {
                    // read advice.content
                    adviceContent = advice.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, adviceContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
