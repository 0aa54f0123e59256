/*
 * Implements the treatment-plan binding. It maps the inflated view tree into the typed fields,
 * tracks changed inputs in a bit mask, and on each rebind pushes prescription text and the
 * decoction tag's visibility onto the views. setData and setPayStatus, called directly or through
 * setVariable, store their value, set a dirty bit and request a rebind. executeBindings then takes
 * and clears the mask under the lock and writes only the views whose inputs are marked. Bit 0x1
 * marks data, 0x2 marks payStatus and 0x4 forces a full pass; the five texts depend on data alone,
 * while the visibility depends on both.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

public class ItemTreatmentPlanBindingImpl extends ItemTreatmentPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 6 to 15 in the bindings
        // array. Slot 0 is the root, and slots 1 to 5 are the bound text views found by their
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPrescriptionNum, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
        sViewsWithIds.put(R.id.llyt, 8);
        sViewsWithIds.put(R.id.flytDrugs, 9);
        sViewsWithIds.put(R.id.rvPrescriptionList, 10);
        sViewsWithIds.put(R.id.nexFlow, 11);
        sViewsWithIds.put(R.id.tvAccessoriesInfo, 12);
        sViewsWithIds.put(R.id.rvAccessories, 13);
        sViewsWithIds.put(R.id.tvUsageInfo, 14);
        sViewsWithIds.put(R.id.tvMedicalAdviceInfo, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTreatmentPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the slot array, one entry per index from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemTreatmentPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the constructor's parameter order, so each cast names its
        // own index: flytDrugs is slot 9 and tvCauseRejection is slot 1. Renumbering slots means
        // changing these indexes and the table above together.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.nex3z.flowlayout.FlowLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Bound views are located by their layout tags, and those tags are cleared once the views
        // are mapped.
        this.mboundView0.setTag(null);
        this.tvCauseRejection.setTag(null);
        this.tvDecoctionTag.setTag(null);
        this.tvMedicalAdvice.setTag(null);
        this.tvPrescriptionType.setTag(null);
        this.tvUseLimit.setTag(null);
        // Stores this binding on the root view, so a later bind() call on that same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own is enough: it passes both mask tests below (0x5 and 0x7), so the
                // first pass writes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken the mask and cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare and leaves everything unset. A
        // value of the wrong type for a known id fails at the cast.
        if (BR.data == variableId) {
            setData((com.dralerix.prescription.bean.PrescriptionDetailBean.PrescriptionsDTO) variable);
        }
        else if (BR.payStatus == variableId) {
            setPayStatus((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dralerix.prescription.bean.PrescriptionDetailBean.PrescriptionsDTO Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting the bit under the lock stops a concurrent executeBindings from losing it
            // between that method's read and its reset.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding first. The views themselves change only when
        // executeBindings runs.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setPayStatus(@Nullable java.lang.String PayStatus) {
        this.mPayStatus = PayStatus;
        synchronized(this) {
            // 0x2 alone passes only the 0x7 tests, so a pay-status change recomputes the tag's
            // visibility without rewriting any text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.payStatus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes made inside the entry object show only
        // after setData is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the mask for zero under the lock means a setter that runs during this pass
        // marks a fresh rebind instead of having its bit cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerix.prescription.bean.PrescriptionDetailBean.PrescriptionsDTO data = mData;
        java.lang.String payStatus = mPayStatus;
        java.lang.String dataGetUsageInfo = null;
        int dataVisibleTvDecoctionTagAndroidViewViewGONE = 0;
        java.lang.String dataGetDrug_process_name = null;
        boolean dataShowDecoctionDesc = false;
        java.lang.String dataDoctorAdviceList = null;
        java.lang.String dataDecoctionDesc = null;
        java.lang.String dataGetPharmacist_reject_reason_value = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Texts are read only when data or a full pass is pending. If data is null they
                // stay null and the text views are cleared.
                if ((dirtyFlags & 0x5L) != 0 && data != null) {
                    // read data.getUsageInfo()
                    dataGetUsageInfo = data.getUsageInfo();
                    // read data.getDrug_process_name()
                    dataGetDrug_process_name = data.getDrug_process_name();
                    // read data.doctorAdviceList()
                    dataDoctorAdviceList = data.doctorAdviceList();
                    // read data.getPharmacist_reject_reason_value()
                    dataGetPharmacist_reject_reason_value = data.getPharmacist_reject_reason_value();
                    // read data.decoctionDesc()
                    dataDecoctionDesc = data.decoctionDesc();
                }
                // This runs for any pending change because the result also depends on payStatus.
                // If data is null the flag stays false and the tag becomes GONE. For example, a
                // mask of 0x2 skips the texts but recomputes this flag.
                if (data != null) {
                    // read data.showDecoctionDesc(payStatus)
                    dataShowDecoctionDesc = data.showDecoctionDesc(payStatus);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataShowDecoctionDesc) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read data.showDecoctionDesc(payStatus) ? View.VISIBLE : View.GONE
                dataVisibleTvDecoctionTagAndroidViewViewGONE = ((dataShowDecoctionDesc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x5 covers the data bit and the full pass: a mask of 0x1 or 0x4 passes, and a mask of
        // 0x2 fails.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCauseRejection, dataGetPharmacist_reject_reason_value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDecoctionTag, dataDecoctionDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicalAdvice, dataDoctorAdviceList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrescriptionType, dataGetDrug_process_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseLimit, dataGetUsageInfo);
        }
        // Runs for any change, payStatus alone included. GONE takes the tag out of the layout
        // instead of only hiding it.
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvDecoctionTag.setVisibility(dataVisibleTvDecoctionTagAndroidViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): payStatus
        flag 2 (0x4L): null
        flag 3 (0x8L): data.showDecoctionDesc(payStatus) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): data.showDecoctionDesc(payStatus) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
