/*
 * Connects item_room_list to its binding. mapBindings builds an eleven-slot array: the root
 * LinearLayout in slot 0 and the ten views with ids in slots 1 to 10, as numbered in
 * sViewsWithIds. The private constructor casts slots 1 to 10 to Button, LinearLayout or TextView
 * in the order of the parent's parameters. The dirty flag follows a fixed cycle: the initializer
 * sets all bits, the constructor's invalidateAll sets 0x1 and requests a rebind, and
 * executeBindings clears it. After that, hasPendingBindings returns false.
 */
package com.sysavan.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysavan.patient.R;

/**
 * Binding for item_room_list: the root in slot 0, the views with ids in slots 1..10; no expressions.
 */
public class ItemRoomListBindingImpl extends ItemRoomListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot's cast below must match the view's type in the layout; for example, slot 4
        // (item) is read as a LinearLayout, not a TextView.
        sViewsWithIds.put(R.id.btnInfo, 1);
        sViewsWithIds.put(R.id.btnStart, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.item, 4);
        sViewsWithIds.put(R.id.llMenu, 5);
        sViewsWithIds.put(R.id.num, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.tvAddDay, 8);
        sViewsWithIds.put(R.id.tvInfo, 9);
        sViewsWithIds.put(R.id.tvRoomName, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRoomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots hold the ten views with ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRoomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and then set through setRootTag, so the root maps back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        // Ignores both arguments and returns true for any id, since this class holds no variables
        // to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
