/*
 * Concrete binding for the activity_edit_record_disease layout, which declares no variables or
 * expressions. The constructor maps the view tree into an eight-slot array, passes slots 1 to 7 to
 * the base class, clears the root's tag and calls invalidateAll. Because nothing is bound,
 * executeBindings only clears mDirtyFlags, so hasPendingBindings turns false after the first pass.
 */
package com.dralerix.prescription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dralerix.prescription.R;

public class ActivityEditRecordDiseaseBindingImpl extends ActivityEditRecordDiseaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids for slots 1 to 7; slot 0 is the root, which is why mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.titleRootView, 1);
        sViewsWithIds.put(R.id.imgLeft, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.nsv, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.flDisease, 6);
        sViewsWithIds.put(R.id.vBottom, 7);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 and is overwritten with 0x1 by invalidateAll in the constructor; nonzero only
     * means a pass is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditRecordDiseaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityEditRecordDiseaseBindingImpl(DataBindingComponent bindingComponent,
                                                 View root,
                                                 Object[] bindings) {
        // Declares 0 local fields. Each cast must match the base constructor's argument type, for
        // example slot 6 (flDisease) as a FrameLayout.
        super(bindingComponent,
                root,
                0,
                (android.widget.FrameLayout) bindings[6],
                (ImageView) bindings[2],
                (androidx.core.widget.NestedScrollView) bindings[4],
                (TextView) bindings[5],
                (android.widget.FrameLayout) bindings[1],
                (TextView) bindings[3],
                (View) bindings[7]);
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
     * The layout declares no variables, so the id and value are ignored and true is returned for
     * any id.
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
     * There is nothing to write to views, so clearing the flags under the lock is the whole pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
