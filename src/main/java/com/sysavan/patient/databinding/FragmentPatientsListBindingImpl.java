/*
 * Builds the fragment_patients_list binding and writes the total variable into tvTotal. Three bits
 * of mDirtyFlags track changes: 0x1 for total, 0x2 for listSize and 0x4 for invalidateAll. Each
 * setter stores its value, sets its bit and schedules a rebind. executeBindings then takes and
 * clears the flags under the lock, and when any bit was set it rewrites the text from mTotal.
 */
package com.sysavan.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysavan.patient.R;

/**
 * Binding for fragment_patients_list: the root in slot 0, the views with ids and the included layouts in slots 1..2; the variables are written into the views in executeBindings.
 */
public class FragmentPatientsListBindingImpl extends FragmentPatientsListBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two view ids to slots 1 and 2; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.tvTotal, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPatientsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPatientsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because the variables are plain Integers, not observables.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass writes the text even before either variable is set; at
        // that point total is null and shows as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit 0x4 instead of OR-ing it in.
                mDirtyFlags = 0x4L;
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
        // Dispatches on the BR id; any other id leaves the binding unchanged and returns false. A
        // non-Integer value throws a ClassCastException at the cast.
        if (com.sysavan.patient.BR.total == variableId) {
            setTotal((java.lang.Integer) variable);
        }
        else if (com.sysavan.patient.BR.listSize == variableId) {
            setListSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTotal(@Nullable java.lang.Integer total) {
        // The value is stored before the bit is set, so the pass that the bit triggers reads the
        // new value.
        this.mTotal = total;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies any property-change listeners on this binding, then asks for a rebind.
        notifyPropertyChanged(com.sysavan.patient.BR.total);
        super.requestRebind();
    }

    public void setListSize(@Nullable java.lang.Integer listSize) {
        // Same steps as setTotal, using bit 0x2.
        this.mListSize = listSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.sysavan.patient.BR.listSize);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during the pass sets a
        // bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer total = mTotal;
        java.lang.Integer listSize = mListSize;
        // Any dirty bit rewrites the text, including a change to listSize alone; for example,
        // total 5 puts 5 between the fixed prefix and suffix.
        if (dirtyFlags != 0) {
            tvTotal.setText("共" + (total == null ? 0 : total) + "位患者");
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
