/*
 * Concrete binding for the share-prescription layout, built the same way as the share-patient one.
 * mapBindings fills a fourteen-slot array from the view tree. The eleven views with ids, in slots
 * 3 to 13, go to the superclass; slots 0 and 1 are kept as layouts, and slot 2 becomes an optional
 * included line binding. There are no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one flag bit.
 */
package com.sysavan.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysavan.patient.R;

public class ActivitySharePrescriptionBindingImpl extends ActivitySharePrescriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_Pt, 3);
        sViewsWithIds.put(R.id.img_pt, 4);
        sViewsWithIds.put(R.id.viewInterval, 5);
        sViewsWithIds.put(R.id.img_arrowtop, 6);
        sViewsWithIds.put(R.id.ll_Wx, 7);
        sViewsWithIds.put(R.id.img_wx, 8);
        sViewsWithIds.put(R.id.ll_recovery, 9);
        sViewsWithIds.put(R.id.img_recovery, 10);
        sViewsWithIds.put(R.id.llytSendPaitent, 11);
        sViewsWithIds.put(R.id.rvPatient, 12);
        sViewsWithIds.put(R.id.tv_cancel, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.dralerix.common.databinding.ViewLineHBinding mboundView11;

    public ActivitySharePrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, the second layout and the included line, then the eleven ids
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySharePrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first,
        // imgArrowtop, comes from slot 6, and the last, viewInterval, comes from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // A missing include leaves slot 2 null, and the field stays null instead of failing in
        // bind.
        this.mboundView11 = bindings[2] != null ? com.dralerix.common.databinding.ViewLineHBinding.bind((View) bindings[2]) : null;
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
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id while storing nothing, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, as no variables feed any view here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
