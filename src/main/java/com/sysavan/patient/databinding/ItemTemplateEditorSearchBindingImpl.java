/*
 * Concrete binding for the search row. mapBindings fills two slots, the root and tvName, both
 * found without an id table since sViewsWithIds is null. setDrug and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the flags under the lock and
 * writes the name into tvName.
 */
package com.sysavan.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysavan.patient.BR;
import com.sysavan.patient.ui.editdrug.DrugsBean;

/**
 * Binds the drug's name (drug.name) into tvName. Bit 0x1 is drug, 0x2 invalidate-all.
 */
public class ItemTemplateEditorSearchBindingImpl extends ItemTemplateEditorSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTemplateEditorSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slot 1 is tvName; the count 2 must match those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTemplateEditorSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Unknown ids return false; a non-DrugsBean for BR.drug throws ClassCastException.
        if (BR.drug == variableId) {
            setDrug((DrugsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrug(@Nullable DrugsBean Drug) {
        this.mDrug = Drug;
        synchronized(this) {
            // OR rather than assignment, so a pending invalidate-all bit 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.drug);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock lets a setDrug that runs during the pass
        // set a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrugsBean drug = mDrug;
        // A null drug leaves drugName null, so tvName's text is set to null and the old name does
        // not stay on a reused row.
        java.lang.String drugName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (drug != null) {
                // read drug.name
                drugName = drug.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, drugName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drug
        flag 1 (0x2L): null
    flag mapping end*/
}
