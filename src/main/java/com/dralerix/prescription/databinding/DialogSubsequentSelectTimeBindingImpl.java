/*
 * Builds the dialog_subsequent_select_time binding from an inflated root. mapBindings collects
 * nine id-bearing views into slots, and the private constructor casts each slot and forwards it to
 * the base class. The binding keeps one dirty bit guarded by its monitor: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.R;

/**
 * The layout binds no expressions to its views; only the id lookups are made.
 */
public class DialogSubsequentSelectTimeBindingImpl extends DialogSubsequentSelectTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The root holds slot 0, so the nine ids fill slots 1 to 9 and mapBindings needs 10 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnCreate, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.rgRegistrationType, 3);
        sViewsWithIds.put(R.id.rvClinicaltime, 4);
        sViewsWithIds.put(R.id.tb_arrange, 5);
        sViewsWithIds.put(R.id.typeImage, 6);
        sViewsWithIds.put(R.id.typePhone, 7);
        sViewsWithIds.put(R.id.typeSpecial, 8);
        sViewsWithIds.put(R.id.typeVideo, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSubsequentSelectTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the 10-slot array; the RadioButtons are
        // found by id even though they sit inside the RadioGroup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogSubsequentSelectTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order: 3 is the RadioGroup, 4 the RecyclerView, 5 the
        // TabLayout and 6 to 9 the RadioButtons. A view of another type at any slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the inflation marker tag from the root.
        this.mboundView0.setTag(null);
        // Stores the binding on the root so later DataBindingUtil.getBinding calls return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, 0x1, overwriting the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Leaves executeBindings to the framework's scheduled rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the pending flag is cleared; no view state changes.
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
