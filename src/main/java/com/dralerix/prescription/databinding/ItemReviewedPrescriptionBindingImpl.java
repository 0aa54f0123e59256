/*
 * Binds one reviewed-prescription list item to a PrescriptionListBean.Data object. The constructor
 * collects the layout's views into an 18-slot array, passes them to the superclass and schedules a
 * first bind. setData stores the object, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under a lock, reads the
 * Data getters once, and writes six texts and four visibilities. No observable fields are tracked,
 * so changes inside a Data object show only after setData or invalidateAll.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

public class ItemReviewedPrescriptionBindingImpl extends ItemReviewedPrescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression get fixed slots 9 to 17; slot 0 is the root and
        // slots 1 to 8 are the views with bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_dot_one, 9);
        sViewsWithIds.put(R.id.v_dot_two, 10);
        sViewsWithIds.put(R.id.llytPatientInfo, 11);
        sViewsWithIds.put(R.id.tvEditor, 12);
        sViewsWithIds.put(R.id.tvTime, 13);
        sViewsWithIds.put(R.id.tvDiagnosisInfo, 14);
        sViewsWithIds.put(R.id.tvPrescriptionInfo, 15);
        sViewsWithIds.put(R.id.tvPrescription, 16);
        sViewsWithIds.put(R.id.tvConfirm, 17);
    }
    private long mDirtyFlags = -1L;
    public ItemReviewedPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, indices 0 to 17: the root, eight bound views and the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemReviewedPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 and 10 are wrapped with LayoutDottedLineBinding only when present, otherwise
        // null is passed; the 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , bindings[9] != null ? LayoutDottedLineBinding.bind((android.view.View) bindings[9]) : null
            , bindings[10] != null ? LayoutDottedLineBinding.bind((android.view.View) bindings[10]) : null
            );
        // Clears the binding tags mapBindings read from these views, so the views don't keep those
        // tag values.
        this.linePrescription.setTag(null);
        this.tvDiagnosis.setTag(null);
        this.tvDiseaseDifferentiation.setTag(null);
        this.tvDiseaseDifferentiationInfo.setTag(null);
        this.tvMoney.setTag(null);
        this.tvPatientInfo.setTag(null);
        this.tvPatientName.setTag(null);
        this.tvSyndromeDifferentiation.setTag(null);
        this.tvSyndromeDifferentiationInfo.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes every view, even while mData is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.data leaves the binding unchanged and returns false, telling the
        // caller the variable is not in this layout.
        if (BR.data == variableId) {
            setData((com.dralerix.prescription.bean.PrescriptionListBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dralerix.prescription.bean.PrescriptionListBean.Data Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setData during this pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPatientName = null;
        java.lang.String dataPatientInfo = null;
        // Stays 0 when data is null, so the four differentiation views get visibility 0, which is
        // View.VISIBLE, while every text is set to null.
        int dataIsNotWesternDoctor = 0;
        java.lang.String dataISFastPrescribe = null;
        java.lang.String dataDiseaseInfo = null;
        com.dralerix.prescription.bean.PrescriptionListBean.Data data = mData;
        java.lang.String dataICD10Info = null;
        java.lang.String dataSyndromeInfo = null;

        // Example: after construction the flags are 0x2 and 0x2 & 0x3 = 2; after setData they
        // include 0x1 and 0x1 & 0x3 = 1. Either way this pass binds everything.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.ICD10Info
                    dataICD10Info = data.getICD10Info();
                    // read data.patient_name
                    dataPatientName = data.getPatient_name();
                    // read data.is_fast_prescribe
                    dataISFastPrescribe = data.getIs_fast_prescribe();
                    // read data.isNotWesternDoctor()
                    dataIsNotWesternDoctor = data.isNotWesternDoctor();
                    // read data.patientInfo
                    dataPatientInfo = data.getPatientInfo();
                    // read data.SyndromeInfo
                    dataSyndromeInfo = data.getSyndromeInfo();
                    // read data.DiseaseInfo
                    dataDiseaseInfo = data.getDiseaseInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiagnosis, dataICD10Info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiseaseDifferentiation, dataDiseaseInfo);
            // The int from isNotWesternDoctor is used directly as the visibility value for four
            // views.
            this.tvDiseaseDifferentiation.setVisibility(dataIsNotWesternDoctor);
            this.tvDiseaseDifferentiationInfo.setVisibility(dataIsNotWesternDoctor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, dataISFastPrescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientInfo, dataPatientInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientName, dataPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSyndromeDifferentiation, dataSyndromeInfo);
            this.tvSyndromeDifferentiation.setVisibility(dataIsNotWesternDoctor);
            this.tvSyndromeDifferentiationInfo.setVisibility(dataIsNotWesternDoctor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
