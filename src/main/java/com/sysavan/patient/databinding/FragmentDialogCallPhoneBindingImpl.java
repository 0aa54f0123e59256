/*
 * Builds the FragmentDialogCallPhoneBinding from an inflated tree. mapBindings fills a three-slot
 * array with the root, llyt_call and tv_phone, and the private constructor casts them into the
 * superclass fields and records the binding on the root. One dirty long, read and written under
 * this object's lock, drives rebinding. Because the layout has no expressions, executeBindings
 * just resets it.
 */
package com.sysavan.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysavan.patient.R;

/**
 * Binding for fragment_dialog_call_phone: the root in slot 0, the views with ids in slots 1..2; no expressions.
 */
public class FragmentDialogCallPhoneBindingImpl extends FragmentDialogCallPhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // llyt_call and tv_phone take slots 1 and 2, matching the order of the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.llyt_call, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDialogCallPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDialogCallPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to LinearLayout as well as slot 0, so the layout must declare both views
        // as LinearLayouts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.fh.baselib.widget.ServciePhoneView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the requested rebind runs one executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting under the lock lets hasPendingBindings report false once this pass finishes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
