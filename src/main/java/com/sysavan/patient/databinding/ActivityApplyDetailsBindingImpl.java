/*
 * Concrete binding for the application details layout. mapBindings walks the inflated tree into a
 * 16-slot array keyed by the static id table, and the private constructor casts each slot into the
 * parent's matching field. The root FrameLayout is kept here. Since nothing is bound by
 * expression, invalidateAll and executeBindings only set and clear one dirty bit, and
 * hasPendingBindings reports which of the two happened last.
 */
package com.sysavan.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;

public class ActivityApplyDetailsBindingImpl extends ActivityApplyDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 15, in the order name, uid, school, and so on down to agreeBtn. Slot 0
     * is the root, so the array needs 16 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.uid, 2);
        sViewsWithIds.put(R.id.school, 3);
        sViewsWithIds.put(R.id.major, 4);
        sViewsWithIds.put(R.id.hospital, 5);
        sViewsWithIds.put(R.id.department, 6);
        sViewsWithIds.put(R.id.applyDes, 7);
        sViewsWithIds.put(R.id.tvApply, 8);
        sViewsWithIds.put(R.id.lineUpload, 9);
        sViewsWithIds.put(R.id.image01, 10);
        sViewsWithIds.put(R.id.image02, 11);
        sViewsWithIds.put(R.id.image03, 12);
        sViewsWithIds.put(R.id.llytBtn, 13);
        sViewsWithIds.put(R.id.refuseBtn, 14);
        sViewsWithIds.put(R.id.agreeBtn, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityApplyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so that the tree is mapped once and the resulting array feeds every cast in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityApplyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, agreeBtn is slot 15 and is
        // passed first, applyDes is slot 7 and second, and uid is slot 2 and last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (com.fh.baselib.widget.ItemTextView) bindings[6]
            , (com.fh.baselib.widget.ItemTextView) bindings[5]
            , (com.fh.baselib.widget.EqualImageView) bindings[10]
            , (com.fh.baselib.widget.EqualImageView) bindings[11]
            , (com.fh.baselib.widget.EqualImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (com.fh.baselib.widget.ItemTextView) bindings[4]
            , (com.fh.baselib.widget.ItemTextView) bindings[1]
            , (android.widget.Button) bindings[14]
            , (com.fh.baselib.widget.ItemTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.fh.baselib.widget.ItemTextView) bindings[2]
            );
        // Slot 0 is the root FrameLayout, which the parent has no field for.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, to mark the binding dirty and request its first
        // bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled rather than run inline, so hasPendingBindings stays true until
        // it happens.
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
            // No variable is stored for any id, and the method answers true regardless.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, because the local field count is 0, so this never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, zeroing the flags completes the pass and clears the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
