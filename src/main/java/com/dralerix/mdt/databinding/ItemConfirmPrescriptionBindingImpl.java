/*
 * Fills five TextViews from a PlanlistBean: patient_name, sexText(), patient_age, getSikeValue()
 * and getTimeValue(). setData stores the bean, raises dirty bit 0x1 and schedules a rebind.
 * executeBindings later copies and clears the flags under the lock, reads all five values and then
 * writes them together. The three id'd views handed to the parent get no values here.
 * invalidateAll, run by the constructor, raises bit 0x2 so a first pass happens before any bean is
 * set.
 */
package com.dralerix.mdt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.mdt.R;

/**
 * An MDT prescription: the patient's name, sex and age, the diagnosis and the time (data); the adapters set the charge state or sum and the sex mark.
 */
public class ItemConfirmPrescriptionBindingImpl extends ItemConfirmPrescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three have ids but no expressions, so mapBindings places them by id into slots 1
        // to 3. Slots 4 to 8 are found by tag.
        sViewsWithIds.put(R.id.llytPrescription, 1);
        sViewsWithIds.put(R.id.tvChargeStatus, 2);
        sViewsWithIds.put(R.id.viewTips, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemConfirmPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 3 are the id'd views and 4 to 8 are the bound TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemConfirmPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 go to the parent in the order its constructor declares them. A cast that
        // does not match the view in that slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings matched on, freeing it for other use.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask on its own, forcing all five writes. It also replaces
                // the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only data is accepted. Other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (com.dralerix.mdt.BR.data == variableId) {
            setData((com.dralerix.mdt.bean.PlanlistBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dralerix.mdt.bean.PlanlistBean data) {
        // Written before the flag is raised, so the pass reads this bean.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks on this binding, then schedules rather than runs the pass;
        // executePendingBindings forces it.
        notifyPropertyChanged(com.dralerix.mdt.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, since 0 is passed as the local field count, so this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one lock means a setData during the writes below
            // raises a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once, so all five values come from the same bean even if setData runs
        // meanwhile.
        com.dralerix.mdt.bean.PlanlistBean data = mData;
        java.lang.String dataPatientName = null;
        java.lang.String dataSexText = null;
        java.lang.String dataPatientAge = null;
        java.lang.String dataGetSikeValue = null;
        java.lang.String dataGetTimeValue = null;

        // All reads happen before any write, so if an accessor throws, none of the five views
        // changes.
        if ((dirtyFlags & 0x3L) != 0) {



                // One null check guards all five reads. With no bean, every string stays null and
                // all five TextViews are emptied. sexText() and the two get...Value() methods run
                // again on every pass; nothing is cached.
                if (data != null) {
                    // read data.patient_name
                    dataPatientName = data.getPatient_name();
                    // read data.sexText()
                    dataSexText = data.sexText();
                    // read data.patient_age
                    dataPatientAge = data.getPatient_age();
                    // read data.getSikeValue()
                    dataGetSikeValue = data.getSikeValue();
                    // read data.getTimeValue()
                    dataGetTimeValue = data.getTimeValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataPatientName);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same bean leaves these views as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataSexText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataPatientAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataGetSikeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataGetTimeValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
