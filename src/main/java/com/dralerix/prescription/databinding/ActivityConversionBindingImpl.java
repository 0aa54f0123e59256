/*
 * Concrete binding for activity_conversion that has no variables or expressions. It only resolves
 * the root and nine id'd views into a slot array and passes them to the base class. Its dirty flag
 * exists so that hasPendingBindings turns false after one pass. executeBindings writes nothing to
 * the views.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.R;

public class ActivityConversionBindingImpl extends ActivityConversionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 hold the views that have ids. Slot 0 is the NestedScrollView root, which
        // mapBindings places itself.
        sViewsWithIds.put(R.id.tvWeb, 1);
        sViewsWithIds.put(R.id.llYes, 2);
        sViewsWithIds.put(R.id.ckYes, 3);
        sViewsWithIds.put(R.id.tvDrugSort, 4);
        sViewsWithIds.put(R.id.viewOrdinary, 5);
        sViewsWithIds.put(R.id.viewToxic, 6);
        sViewsWithIds.put(R.id.viewDiarrhea, 7);
        sViewsWithIds.put(R.id.llNo, 8);
        sViewsWithIds.put(R.id.ckNo, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityConversionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, 0 through 9, are filled in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityConversionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers are remapped to the base constructor's alphabetical order. For example,
        // ckNo comes from slot 9, ckYes from slot 3 and viewDiarrhea from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.dralerix.prescription.widget.GranuleConversionView) bindings[7]
            , (com.dralerix.prescription.widget.GranuleConversionView) bindings[5]
            , (com.dralerix.prescription.widget.GranuleConversionView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the single flag so the first frame runs one pass. That pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines.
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
        // Returns true for every id and stores nothing, because no variable fields exist here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has no view work, so clearing the flag under the lock is all it does.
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
