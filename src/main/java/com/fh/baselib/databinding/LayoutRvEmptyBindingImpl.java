/*
 * Concrete binding for layout_rv_empty. The public constructor has mapBindings fill a 5-slot array
 * from the inflated tree: slot 0 is the root FrameLayout and slots 1 to 4 are the ids listed in
 * sViewsWithIds. The private constructor passes slots 1 to 4 up to the base class fields. With no
 * variables or observed fields, the dirty flag only tracks whether executeBindings has run since
 * the last invalidateAll.
 */
package com.fh.baselib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fh.baselib.R;

public class LayoutRvEmptyBindingImpl extends LayoutRvEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is the root; the array size passed to
        // mapBindings, 5, must exceed the largest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_empty_img, 1);
        sViewsWithIds.put(R.id.iv_empty, 2);
        sViewsWithIds.put(R.id.empty_view_message, 3);
        sViewsWithIds.put(R.id.empty_message, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with all bits set and is reset to 1 by the constructor's invalidateAll; only
     * executeBindings clears it, and hasPendingBindings reports any nonzero value.
     */
    private long mDirtyFlags = -1L;

    public LayoutRvEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutRvEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so empty_message in slot 4 comes first
        // and ll_empty_img in slot 1 comes last.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag then associates this
        // binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so executeBindings runs once after construction.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, since executeBindings reads nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
