/*
 * Builds the fragment_mine binding from an inflated view tree and tracks whether a rebind is
 * pending. The public constructor maps the tree into a 13-slot array, and the private one casts
 * the slots into the parent fields. executeBindings has no values to write, so each rebind only
 * clears mDirtyFlags. invalidateAll and hasPendingBindings read and write that flag under the
 * instance lock.
 */
package com.sysavan.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysavan.patient.R;

/**
 * Binding for fragment_mine: the root in slot 0, the views with ids in slots 1..12; no expressions.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Null because the layout contains no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the mapped array; slot 0 is kept for the root, so the ids
     * run from 1 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.itemEditProfile, 3);
        sViewsWithIds.put(R.id.itemEditOrderFlow, 4);
        sViewsWithIds.put(R.id.itemAccount, 5);
        sViewsWithIds.put(R.id.itemCa, 6);
        sViewsWithIds.put(R.id.itemInquiry, 7);
        sViewsWithIds.put(R.id.itemMystudent, 8);
        sViewsWithIds.put(R.id.itemConver, 9);
        sViewsWithIds.put(R.id.itemHelp, 10);
        sViewsWithIds.put(R.id.itemHotline, 11);
        sViewsWithIds.put(R.id.itemAbout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array size 13 is the root plus the 12 ids in sViewsWithIds; mapBindings walks the tree
     * once and fills each slot with the view carrying that id.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this binding watches no observable objects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.sysavan.patient.widget.MineItemView) bindings[3]
            , (com.sysavan.patient.widget.MineItemView) bindings[4]
            , (com.sysavan.patient.widget.MineItemView) bindings[5]
            , (com.sysavan.patient.widget.MineItemView) bindings[6]
            , (com.sysavan.patient.widget.MineItemView) bindings[7]
            , (com.sysavan.patient.widget.MineItemView) bindings[8]
            , (com.sysavan.patient.widget.MineItemView) bindings[9]
            , (com.sysavan.patient.widget.MineItemView) bindings[10]
            , (com.sysavan.patient.widget.MineItemView) bindings[11]
            , (com.sysavan.patient.widget.MineItemView) bindings[12]
            );
        // Slot 0 holds the root LinearLayout; clearing its tag removes the layout marker that
        // inflation put there, and setRootTag then stores this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs executeBindings and clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the single bit 0x1, the only flag this layout defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings has run, since only that method sets
     * the flag back to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; no view is written here.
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
