/*
 * Fills the treatment-plan screen's text views from a wait-info bean: a confirmation time, a
 * currency-prefixed total and an age line built from patient_info. The constructor collects nine
 * view slots, passes the id-mapped views and three text views to the parent, keeps the root and
 * mboundView2 privately, and schedules a first bind. setBean and invalidateAll mark bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings takes and clears those bits,
 * reads the three bean strings, builds the two composed strings and writes all three TextViews in
 * one pass.
 */
package com.dralerix.mdt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.mdt.BR;
import com.dralerix.mdt.R;

public class ActivityMdtTreatmentPlanBindingImpl extends ActivityMdtTreatmentPlanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 8 are reached by view id; slots 0 to 3 (the root, tvTime, mboundView2 and
     * tvMoney) are not listed.
     */
    private static final android.util.SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvPrescription, 4);
        sViewsWithIds.put(R.id.tvTotalExpenses, 5);
        sViewsWithIds.put(R.id.tvTips, 6);
        sViewsWithIds.put(R.id.viewLineThree, 7);
        sViewsWithIds.put(R.id.rvPrescriptionContent, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityMdtTreatmentPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indexes 0 to 8, as used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMdtTreatmentPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Tags are cleared only on the root and on the three views this class writes to.
        this.mboundView2.setTag(null);
        this.tvMoney.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full refresh; it replaces any pending 0x1 instead of
                // adding to it, which costs nothing because executeBindings tests both bits with
                // the mask 0x3.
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
        // Returns false for any id other than BR.bean, telling the caller that the variable does
        // not belong to this layout.
        if (BR.bean == variableId) {
            setBean((com.dralerix.mdt.bean.MdtWaitInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting flag 0 and then requesting a rebind defers the text update to executeBindings
     * instead of touching the views here; notifyPropertyChanged tells listeners that the bean
     * property changed.
     */
    public void setBean(@Nullable com.dralerix.mdt.bean.MdtWaitInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap happens under the lock so that bits set during this pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerix.mdt.bean.MdtWaitInfoBean bean = mBean;
        java.lang.String patientInfoAge = null;
        java.lang.String confirm_time = null;
        java.lang.String all_amount = null;
        java.lang.String patient_info = null;
        java.lang.String AllAmountToString = null;

        // Either bit runs the whole read-and-format step, so a full refresh and a new bean produce
        // the same work.
        if ((dirtyFlags & 0x3L) != 0) {



                // When bean is null the three reads are skipped and the locals stay null; string
                // concatenation then turns null into the text "null", giving "¥ null" for the
                // amount, while an all_amount of "120.00" gives "¥ 120.00"; the age suffix is
                // appended the same way.
                if (bean != null) {
                    // read bean.confirm_time
                    confirm_time = bean.getConfirm_time();
                    // read bean.all_amount
                    all_amount = bean.getAll_amount();
                    // read bean.patient_info
                    patient_info = bean.getPatient_info();
                }


                // read ("¥ ") + (bean.all_amount)
                AllAmountToString = ("¥ ") + (all_amount);

                // read (bean.patient_info) + ("岁")
                patientInfoAge = (patient_info) + ("岁");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView2 gets the composed age string, tvMoney the prefixed amount, and tvTime
            // the raw confirm_time, which is null when there is no bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, patientInfoAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, AllAmountToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, confirm_time);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
