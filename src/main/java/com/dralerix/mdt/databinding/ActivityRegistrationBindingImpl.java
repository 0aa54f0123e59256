/*
 * Finds the twelve id-bearing views of the registration layout and hands them to the parent,
 * holding no variables. mapBindings fills a thirteen-slot array: slot 0 is the root LinearLayout
 * and slots 1 to 12 follow sViewsWithIds. The private constructor casts each slot in that order to
 * the parent's parameter types. Only mDirtyFlags changes afterwards. Under this object's lock,
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.dralerix.mdt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.mdt.R;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 follow the order of these puts, with slot 0 reserved for the root; the
        // casts below must list the same order.
        sViewsWithIds.put(R.id.btnQr, 1);
        sViewsWithIds.put(R.id.llytPatient, 2);
        sViewsWithIds.put(R.id.rdoLongRange, 3);
        sViewsWithIds.put(R.id.rdoNo, 4);
        sViewsWithIds.put(R.id.rdoOffline, 5);
        sViewsWithIds.put(R.id.rdoYes, 6);
        sViewsWithIds.put(R.id.rvDate, 7);
        sViewsWithIds.put(R.id.rvTime, 8);
        sViewsWithIds.put(R.id.tvAddPatient, 9);
        sViewsWithIds.put(R.id.tvCost, 10);
        sViewsWithIds.put(R.id.tvIdCard, 11);
        sViewsWithIds.put(R.id.tvPatientName, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus twelve ids. Growing the id table means raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting every slot at construction means a view whose type changed in the layout fails
        // here, when the binding is created, instead of at first use.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The marker tag on the root is cleared after mapping; setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, standing for a full invalidation; it replaces the
                // initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings has run after the latest invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable exists, so every id yields false.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent got a local field count of 0, so there is no field to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout's views are filled by the screen's code; the variables are only held
        synchronized(this) {
            // Clearing here ends the pending state that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
