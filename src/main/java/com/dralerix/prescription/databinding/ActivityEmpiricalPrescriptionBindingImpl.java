/*
 * Concrete binding for activity_empirical_prescription, a layout with no variables or expressions.
 * Its constructor maps the view tree into a five-slot array, passes slots 1 to 4 to the base class
 * in the order that constructor expects, clears the root's tag and schedules a pass.
 * executeBindings has nothing to set and only clears mDirtyFlags.
 */
package com.dralerix.prescription.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.xbaselib.widget.ClearEditText;
import com.dralerix.prescription.R;

public class ActivityEmpiricalPrescriptionBindingImpl extends ActivityEmpiricalPrescriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4; slot 0 is the root LinearLayout, hence the 5 in the mapBindings call.
        sViewsWithIds.put(R.id.lineSearchTemplate, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.tvEmpty, 4);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Nonzero means a pass is pending; invalidateAll sets 0x1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityEmpiricalPrescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityEmpiricalPrescriptionBindingImpl(DataBindingComponent bindingComponent,
                                                     View root,
                                                     Object[] bindings) {
        // Argument order differs from slot order: etSearch is slot 2 but comes first, matching the
        // base constructor's parameters.
        super(bindingComponent,
                root,
                0,
                (ClearEditText) bindings[2],
                (LinearLayout) bindings[1],
                (RecyclerView) bindings[3],
                (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist here, so any id is ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the lock is the whole pass, which keeps hasPendingBindings false
     * until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
