/*
 * Concrete data binding for the complaint dialog, built from a root view that mapBindings scans
 * into a seven-slot array. The static id table puts the three named views at slots 4 to 6, which
 * go up to the base constructor, while slots 0 and 1 hold the two tagged linear layouts and slots
 * 2 and 3 any line views wrapped in their own bindings. The layout has no variables or observed
 * fields, so the dirty flag only toggles between set by invalidateAll and cleared by
 * executeBindings, and a rebind does no view work.
 */
package com.hyphenate.easeui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;
import com.dralerix.common.databinding.ViewLineHBinding;
import com.dralerix.xbaselib.databinding.ViewLineVBinding;

public class DialogComplaintBindingImpl extends DialogComplaintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices in the bindings array, so a view found
        // with R.id.edt_complaint lands in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_complaint, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }
    @Nullable
    private final ViewLineHBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final ViewLineVBinding mboundView11;

    public DialogComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must cover the highest slot index used, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange never observing anything.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Slot 2 may be empty, so the line binding is built only when a view was found there,
        // otherwise the field stays null.
        this.mboundView0 = bindings[2] != null ? ViewLineHBinding.bind((View) bindings[2]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker the binding scan used to locate this view, leaving
        // it free for app code.
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[3] != null ? ViewLineVBinding.bind((View) bindings[3]) : null;
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is set because the layout has no variables to track separately; the
                // all-ones start value is replaced here.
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
            // Nothing is bound to views, so clearing the flag is the whole job; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs
     * in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
