/*
 * Concrete binding for activity_confirm_prescription: mapBindings fills a four-slot array with the
 * root LinearLayout, an included ViewLineHBinding layout, the tab layout and the pager. The
 * constructor hands the last two to the parent and binds the included layout separately from its
 * own root view. A one-word dirty flag, guarded by the binding's monitor, tracks whether a pass is
 * pending; passes bind nothing and only clear it.
 */
package com.dralerix.mdt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralerix.common.databinding.ViewLineHBinding;
import com.dralerix.mdt.R;

public class ActivityConfirmPrescriptionBindingImpl extends ActivityConfirmPrescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids resolve to slots 2 and 3; slots 0 and 1, the root and the include, have no entry
        // here.
        sViewsWithIds.put(R.id.tbPrescription, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @Nullable
    private final ViewLineHBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public ActivityConfirmPrescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one more than the highest slot read, viewPager at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmPrescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.fh.baselib.widget.NoScrollViewPager) bindings[3]
            );
        // the included layout has no id and is bound from its root view
        Object includedView = bindings[1];
        // If slot 1 is empty, the included binding stays null rather than failing.
        this.mboundView0 = includedView != null ? ViewLineHBinding.bind((View) includedView) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever flags were set with bit 0, then requests a rebind after the
                // lock is released.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
