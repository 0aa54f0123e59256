/*
 * Concrete binding for the item_arrange_quick layout. It maps eight ids to slots 1–8 of a 9-slot
 * array, casts those into the parent's fields, and keeps the root LinearLayout from slot 0. Its
 * three setters only store values for the getters. Dirty flags come only from the initial all-ones
 * value and invalidateAll, and executeBindings clears them without writing to any view.
 */
package com.sysavan.patient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;
import com.dralerix.common.bean.VisitPatientBean;

public class ItemArrangeQuickBindingImpl extends ItemArrangeQuickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here decides which constructor argument receives the view. For example,
        // slot 5 feeds rvTime and slot 1 feeds tvMonth.
        sViewsWithIds.put(R.id.tvMonth, 1);
        sViewsWithIds.put(R.id.tvDay, 2);
        sViewsWithIds.put(R.id.tvWeek, 3);
        sViewsWithIds.put(R.id.tvAddArrange, 4);
        sViewsWithIds.put(R.id.rvTime, 5);
        sViewsWithIds.put(R.id.tvCopy, 6);
        sViewsWithIds.put(R.id.tvStop, 7);
        sViewsWithIds.put(R.id.tvRecover, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemArrangeQuickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root in slot 0 plus the eight slots from this table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemArrangeQuickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor. The 0 means no observable fields are
        // watched, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so the marker used to find it is not left behind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x8, replacing any other pending bits, and requestRebind schedules a pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until a bind pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 16, 37 and 3 route to setIsSing, setType and setData. Other ids return
        // false, and a value of the wrong type throws ClassCastException.
        if (16 == variableId) {
            setIsSing((Boolean) variable);
        }
        else if (37 == variableId) {
            setType((Integer) variable);
        }
        else if (3 == variableId) {
            setData((VisitPatientBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSing(@Nullable Boolean IsSing) {
        // These setters set no dirty bit and send no notification, so storing a value does not
        // schedule a bind pass.
        this.mIsSing = IsSing;
    }
    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
    }
    @Override
    public void setData(@Nullable VisitPatientBean Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings return false once this
            // pass runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
