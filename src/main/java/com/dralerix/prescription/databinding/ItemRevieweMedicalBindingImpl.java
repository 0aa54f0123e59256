/*
 * Fills the reviewed-medical row from a RevieweMedicalData. The constructor locates 17 views,
 * setData stores the data and sets dirty bit 0x1, and executeBindings reads the data's fields and
 * writes them into seven text views. Views found through binding tags (indices 1 to 7) are the
 * ones written; those found by ID (8 to 16), including every Info view, are only located.
 * invalidateAll sets bit 0x2 for a full redraw, and all access to mDirtyFlags is under the
 * object's lock.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.RevieweMedicalData;

public class ItemRevieweMedicalBindingImpl extends ItemRevieweMedicalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These IDs go to fixed slots 8 to 16, while slots 0 to 7 come from binding tags on the
        // root and the seven data-driven text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_dot, 8);
        sViewsWithIds.put(R.id.tvReviewe, 9);
        sViewsWithIds.put(R.id.tvEditor, 10);
        sViewsWithIds.put(R.id.tvChiefComplaintInfo, 11);
        sViewsWithIds.put(R.id.tvHistoryPresentInfo, 12);
        sViewsWithIds.put(R.id.tvDiseaseInfo, 13);
        sViewsWithIds.put(R.id.tvDiscriminateInfo, 14);
        sViewsWithIds.put(R.id.tvDiagnosisInfo, 15);
        sViewsWithIds.put(R.id.tvOpinionsInfo, 16);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Every bit is set at construction, so hasPendingBindings reports true until the first binding
     * pass.
     */
    private long mDirtyFlags = -1L;

    public ItemRevieweMedicalBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 17 slots in all, indexed the way the casts in the private constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemRevieweMedicalBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the array order; for
        // example, tvChiefComplaint is slot 2 and tvChiefComplaintInfo is slot 11. Slot 8 is
        // wrapped as a LayoutDottedLineBinding when present, or passed as null otherwise.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , bindings[8] != null ? LayoutDottedLineBinding.bind((android.view.View) bindings[8]) : null
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvChiefComplaint.setTag(null);
        this.tvDiagnosis.setTag(null);
        this.tvDiscriminate.setTag(null);
        this.tvDisease.setTag(null);
        this.tvHistoryPresent.setTag(null);
        this.tvOpinions.setTag(null);
        // Only tagged views have their tags cleared, because views found by ID carry no binding
        // tag.
        this.tvPatientInfo.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all seven views, even while the data is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone triggers a full redraw, because executeBindings tests 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // A value that is neither null nor a RevieweMedicalData fails this cast with a
            // ClassCastException.
            setData((com.dralerix.prescription.bean.RevieweMedicalData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable RevieweMedicalData Data) {
        // The field is written before the flag is set, so the pass that sees bit 0x1 reads the new
        // data.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the data property before the rebind is scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock lets a setData during the pass keep its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAppealInfo = null;
        java.lang.String dataDiagnoseInfo = null;
        com.dralerix.prescription.bean.RevieweMedicalData Data = mData;
        java.lang.String dataNewMedicalHistory = null;
        java.lang.String dataPatientName = null;
        java.lang.String dataSexInfo = null;
        int dataPatientAge = 0;
        java.lang.String dataDalecticalInfo = null;
        java.lang.String dataDisposition = null;
        java.lang.String androidDatabindingStringBuilderDataPatientName = null;
        java.lang.String stringJavaLangStringId17 = null;
        java.lang.String androidDatabindingStringBuilderDataPatientNameComDataPatientAgeStringJavaLangStringId17 = null;
        java.lang.String dataICD10Info = null;

        // For example, patient_name X, sexInfo F and patient_age 40 give the patient line X F 40
        // followed by a fixed suffix.
        if ((dirtyFlags & 0x3L) != 0) {

            // With null data, every String stays null and the age stays 0, so six views receive
            // null text and the patient line becomes null null 0 followed by the suffix.
            if (Data != null) {
                // read data.appealInfo()
                dataAppealInfo = Data.appealInfo();
                // read data.diagnoseInfo
                dataDiagnoseInfo = Data.getDiagnoseInfo();
                // read data.new_medical_history
                dataNewMedicalHistory = Data.getNew_medical_history();
                // read data.ICD10Info
                dataICD10Info = Data.getICD10Info();
                // read data.patient_name
                dataPatientName = Data.getPatient_name();
                // read data.sexInfo
                dataSexInfo = Data.getSexInfo();
                // read data.patient_age
                dataPatientAge = Data.getPatient_age();
                // read data.dalecticalInfo
                dataDalecticalInfo = Data.getDalecticalInfo();
                // read data.disposition
                dataDisposition = Data.getDisposition();
            }

            // read (data.patient_name + " ")
            androidDatabindingStringBuilderDataPatientName = (dataPatientName + " ");
            // read (" ")
            stringJavaLangStringId17 = " ";
            // read data.patient_name + " " + data.sexInfo + " " + data.patient_age + "岁"
            androidDatabindingStringBuilderDataPatientNameComDataPatientAgeStringJavaLangStringId17 = ((((androidDatabindingStringBuilderDataPatientName + (dataSexInfo)) + (stringJavaLangStringId17)) + (dataPatientAge)) + "岁");
        }
        // Each field feeds one view: appealInfo goes to tvChiefComplaint, ICD10Info to
        // tvDiagnosis, dalecticalInfo to tvDiscriminate, diagnoseInfo to tvDisease,
        // new_medical_history to tvHistoryPresent and disposition to tvOpinions.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChiefComplaint, dataAppealInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiagnosis, dataICD10Info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscriminate, dataDalecticalInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisease, dataDiagnoseInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryPresent, dataNewMedicalHistory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpinions, dataDisposition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientInfo, androidDatabindingStringBuilderDataPatientNameComDataPatientAgeStringJavaLangStringId17);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
