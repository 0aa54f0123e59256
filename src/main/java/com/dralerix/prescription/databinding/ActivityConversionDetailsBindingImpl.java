/*
 * Concrete binding for activity_conversion_details. It resolves the root LinearLayout, six id'd
 * views and one included layout into a slot array. The include is wrapped in its own
 * ViewLineHBinding. No variables or expressions exist, so executeBindings only clears the single
 * dirty flag.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.R;

public class ActivityConversionDetailsBindingImpl extends ActivityConversionDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id'd views use slots 2 to 7. Slot 0 is the root and slot 1 is the included line layout
        // found through its binding tag.
        sViewsWithIds.put(R.id.tvHint, 2);
        sViewsWithIds.put(R.id.tvWeb, 3);
        sViewsWithIds.put(R.id.viewOrdinary, 4);
        sViewsWithIds.put(R.id.viewToxic, 5);
        sViewsWithIds.put(R.id.viewDiarrhea, 6);
        sViewsWithIds.put(R.id.btnSetting, 7);
    }
    // views
    @Nullable
    private final com.dralerix.common.databinding.ViewLineHBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityConversionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, 0 through 7, are filled by one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConversionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dralerix.prescription.widget.GranuleConversionView) bindings[6]
            , (com.dralerix.prescription.widget.GranuleConversionView) bindings[4]
            , (com.dralerix.prescription.widget.GranuleConversionView) bindings[5]
            );
        // Binds the include only when slot 1 was found. Otherwise the field stays null, which is
        // why it is marked @Nullable.
        this.mboundView0 = bindings[1] != null ? com.dralerix.common.databinding.ViewLineHBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once it has been used to locate the root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it makes the first frame run a pass that just
                // resets it.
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
            // Returns true for any id without storing anything, since this binding has no variable
            // fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the entire pass, so hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
