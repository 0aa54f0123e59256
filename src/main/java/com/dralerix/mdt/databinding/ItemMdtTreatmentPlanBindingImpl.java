/*
 * Concrete binding for item_mdt_treatment_plan. It maps sixteen views, passes the fifteen that
 * have ids to the base class and keeps the root LinearLayout for itself. setBean stores the
 * WaitInfo, sets dirty bit 0x1 and notifies BR.bean, while invalidateAll sets bit 0x2. Each rebind
 * only clears the flags, so hasPendingBindings becomes false after one pass whatever the bean
 * holds.
 */
package com.dralerix.mdt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.mdt.R;

public class ItemMdtTreatmentPlanBindingImpl extends ItemMdtTreatmentPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is the view's slot in the bindings array, so adding an id needs a new slot, a
        // matching constructor cast and a larger count in mapBindings.
        sViewsWithIds.put(R.id.imageDoctor, 1);
        sViewsWithIds.put(R.id.llytAccessoriesInfo, 2);
        sViewsWithIds.put(R.id.rvAccessories, 3);
        sViewsWithIds.put(R.id.rvPrescription, 4);
        sViewsWithIds.put(R.id.tvDiagnosis, 5);
        sViewsWithIds.put(R.id.tvDiagnosisInfo, 6);
        sViewsWithIds.put(R.id.tvDisease, 7);
        sViewsWithIds.put(R.id.tvDiseaseInfo, 8);
        sViewsWithIds.put(R.id.tvMedicalAdvice, 9);
        sViewsWithIds.put(R.id.tvPrescriptionNum, 10);
        sViewsWithIds.put(R.id.tvPrescriptionType, 11);
        sViewsWithIds.put(R.id.tvSyndrome, 12);
        sViewsWithIds.put(R.id.tvSyndromeInfo, 13);
        sViewsWithIds.put(R.id.tvUsage, 14);
        sViewsWithIds.put(R.id.tvUsageInfo, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMdtTreatmentPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 16 covers the root at slot 0 plus fifteen ids at slots 1 to 15; it must
        // exceed the largest slot put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemMdtTreatmentPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so changes inside a WaitInfo trigger no rebind; only setBean
        // or invalidateAll do.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once the root is captured, and setRootTag then links the
        // root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2 and schedules a pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches only BR.bean: passing BR.data returns false and leaves mBean untouched.
        if (com.dralerix.mdt.BR.bean == variableId) {
            setBean((com.dralerix.mdt.bean.WaitInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dralerix.mdt.bean.WaitInfo bean) {
        this.mBean = bean;
        synchronized(this) {
            // The lock keeps this bit from being lost while executeBindings clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the bean changed.
        notifyPropertyChanged(com.dralerix.mdt.BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the switch has no cases and the method reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout's views are filled by the screen's code; the variables are only held
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
