/*
 * Pushes the bean's getYaoname() text into the item's single bound TextView whenever the data
 * changes. setData stores the bean, raises dirty bit 0x1 and schedules a rebind. executeBindings
 * later takes and clears the flags under the object's lock, reads the bean once and writes the
 * text. invalidateAll, which the constructor also calls, raises bit 0x2 so that a first pass runs
 * even before any bean arrives.
 */
package com.dralerix.mdt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.mdt.R;

/**
 * One herb of the prescription to confirm: name, dose, unit and total (data.getYaoname()).
 */
public class ItemChineseMedicinesBindingImpl extends ItemChineseMedicinesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The map is empty because the one non-root view carries an expression, so mapBindings
        // finds it by its binding tag instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the only bound view, and nothing else in this binding writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemChineseMedicinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the slot count: index 0 is the root LinearLayout and index 1 is the name
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChineseMedicinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched on, which leaves the view's tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) returns it
        // later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, which also overwrites the
                // all-ones start value. Bit 0x2 alone passes the 0x3 test in executeBindings, so
                // every expression reruns.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setData or invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // data is the only variable. Any other id returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (com.dralerix.mdt.BR.data == variableId) {
            setData((com.fh.baselib.entity.Treatment.YaoInfoBean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.fh.baselib.entity.Treatment.YaoInfoBean.ContentBean data) {
        // The field is written before the flag is raised, so the scheduled pass reads the new
        // bean.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the callbacks registered on this binding. requestRebind then schedules the pass
        // rather than running it; executePendingBindings forces it at once.
        notifyPropertyChanged(com.dralerix.mdt.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the constructor passes 0 local fields, so this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one lock means a setData arriving during the write
            // below raises a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once into a local, so both blocks use the same bean even if setData runs
        // meanwhile.
        com.fh.baselib.entity.Treatment.YaoInfoBean.ContentBean data = mData;
        java.lang.String dataGetYaoname = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: after setData(bean) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
                // name is read. With null data the string stays null and the text is emptied.
                if (data != null) {
                    // read data.getYaoname()
                    dataGetYaoname = data.getYaoname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataGetYaoname);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
