/*
 * Shows the drug money of one PrescriptionsDTO in an expenses row. setData or setVariable stores
 * the DTO, sets dirty bit 0x1 and requests a rebind, and executeBindings copies getDrug_money into
 * tvMoney. tvPrescription is located by ID into slot 2 but gets no value here. mDirtyFlags is read
 * and cleared under synchronized(this), so a setData during a pass leads to another pass.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

public class ItemExpensesBindingImpl extends ItemExpensesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvPrescription is found by ID; slots 0 and 1 come from the layout itself.
        sViewsWithIds.put(R.id.tvPrescription, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemExpensesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, tvMoney in 1 and tvPrescription in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExpensesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones start value with 0x2 and
        // requesting the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; the 0x3 mask in
                // executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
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
        // Only the data variable id is accepted; any other id returns false, and a value of
        // another type throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.dralerix.prescription.bean.PrescriptionDetailBean.PrescriptionsDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dralerix.prescription.bean.PrescriptionDetailBean.PrescriptionsDTO Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under one lock, so a setData during this pass sets 0x1
            // again for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String DataDrugMoney = null;
        com.dralerix.prescription.bean.PrescriptionDetailBean.PrescriptionsDTO Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null DTO leaves DataDrugMoney null, and that null is passed on to tvMoney as
                // it is.
                if (Data != null) {
                    // read Data.drugMoney
                    DataDrugMoney = Data.getDrug_money();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a drug money of 35.00 is shown exactly as returned, with no prefix added.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, DataDrugMoney);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
