/*
 * Maps the order change layout's views into ActivityOrderChangeBinding and tracks only whether a
 * rebind is pending. The public constructor has mapBindings fill a 14-slot array: slot 0 holds the
 * root and slots 1 to 13 hold the id-tagged views, which the private constructor casts into the
 * base fields. invalidateAll sets mDirtyFlags and executeBindings clears it, both under the
 * instance lock.
 */
package com.hx.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hx.chat.R;

/**
 * The layout has no variables. Bit 0x1 only marks a pending invalidation.
 */
public class ActivityOrderChangeBindingImpl extends ActivityOrderChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its slot in the bindings array. Slot 0 is left for the root, so the values
     * run 1 to 13 in the same order as the base constructor's view parameters.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llAmount, 1);
        sViewsWithIds.put(R.id.llChangeTime, 2);
        sViewsWithIds.put(R.id.llOldTime, 3);
        sViewsWithIds.put(R.id.llOldType, 4);
        sViewsWithIds.put(R.id.llType, 5);
        sViewsWithIds.put(R.id.tvAmount, 6);
        sViewsWithIds.put(R.id.tvChangeTime, 7);
        sViewsWithIds.put(R.id.tvDoctorName, 8);
        sViewsWithIds.put(R.id.tvOldTime, 9);
        sViewsWithIds.put(R.id.tvOldType, 10);
        sViewsWithIds.put(R.id.tvPatientName, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
        sViewsWithIds.put(R.id.tvType, 13);
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: one root slot plus the 13 entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOrderChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it; setRootTag then links the root back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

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
        // Returns false for every id, as there are no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no expressions, so no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
