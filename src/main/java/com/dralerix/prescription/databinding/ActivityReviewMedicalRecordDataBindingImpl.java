/*
 * Binds the review-medical-record layout: it maps the root and 28 views with ids into the base
 * binding's fields and holds three data variables. On a rebind it writes three texts from the
 * record: the patient name, a sex, age, height and weight line, and a province, city and district
 * address. A setter stores its variable, sets its dirty bit and asks for a rebind. Later,
 * executeBindings takes and clears the bits and updates the views only when the record bit or the
 * full-rebind bit was set. The dirty flags are the state that the setters, invalidateAll,
 * hasPendingBindings and executeBindings share, and each of them reads or writes the flags while
 * holding this object's lock.
 */
package com.dralerix.prescription.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dralerix.prescription.bean.Emr;
import com.dralerix.prescription.bean.ErmPatientInfoBean;
import com.dralerix.prescription.bean.TopData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

/**
 * Dirty bits: 0x1L patientData, 0x2L emrData, 0x4L topData, 0x8L a full rebind. The record (emrData) gives the
 * patient's name, the line "sex age岁 heightcm weightkg" and the address (province + city + district), as on the
 * medical record screen; the screen's code sets the record's texts and the image grids.
 */
public class ActivityReviewMedicalRecordDataBindingImpl extends ActivityReviewMedicalRecordDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array. Slot 0 is the root, which has no id,
        // and each number here must match the cast on that index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnEditInquiry, 1);
        sViewsWithIds.put(R.id.imageAdress, 2);
        sViewsWithIds.put(R.id.llytEditInquiry, 3);
        sViewsWithIds.put(R.id.llytTitle, 4);
        sViewsWithIds.put(R.id.rvOtherImg, 5);
        sViewsWithIds.put(R.id.rvTongue, 6);
        sViewsWithIds.put(R.id.tvAdress, 7);
        sViewsWithIds.put(R.id.tvAllergyHistory, 8);
        sViewsWithIds.put(R.id.tvChiefComplaint, 9);
        sViewsWithIds.put(R.id.tvDiagnosis, 10);
        sViewsWithIds.put(R.id.tvDisease, 11);
        sViewsWithIds.put(R.id.tvFamilyHistory, 12);
        sViewsWithIds.put(R.id.tvHistoryPresent, 13);
        sViewsWithIds.put(R.id.tvInspectionData, 14);
        sViewsWithIds.put(R.id.tvInspectionDescription, 15);
        sViewsWithIds.put(R.id.tvMarriageHistory, 16);
        sViewsWithIds.put(R.id.tvOpinions, 17);
        sViewsWithIds.put(R.id.tvPastMedicalHistory, 18);
        sViewsWithIds.put(R.id.tvPatientCondition, 19);
        sViewsWithIds.put(R.id.tvPatientInfo, 20);
        sViewsWithIds.put(R.id.tvPatientName, 21);
        sViewsWithIds.put(R.id.tvPersonalHistory, 22);
        sViewsWithIds.put(R.id.tvReminder, 23);
        sViewsWithIds.put(R.id.tvSpecialPeriod, 24);
        sViewsWithIds.put(R.id.tvSyndrome, 25);
        sViewsWithIds.put(R.id.tvTongueData, 26);
        sViewsWithIds.put(R.id.tvTongueDescription, 27);
        sViewsWithIds.put(R.id.tvTongueReminder, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReviewMedicalRecordDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the root and the 28 views with ids in one pass, fills a 29-slot array and hands it
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityReviewMedicalRecordDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields and then the views by slot. Slot 4 is wrapped in its
        // own LayoutMedicalRecordHeadBinding when a view was found there, and null is passed when
        // none was found.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , bindings[4] != null ? LayoutMedicalRecordHeadBinding.bind((View) bindings[4]) : null
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            );
        // The root sits in slot 0 and must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks a full rebind so the first pass fills the three texts even if no setter is ever
        // called.
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x8L. Because 0x8L is part of executeBindings' 0xaL mask, the three
     * texts are recomputed from whatever mEmrData holds, including null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including 0x1L or 0x4L, which executeBindings clears
     * without updating a view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id to the typed setter. The cast throws ClassCastException for a value
     * of the wrong type. An id this class does not handle returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.patientData == variableId) {
            setPatientData((ErmPatientInfoBean) variable);
        }
        else if (BR.emrData == variableId) {
            setEmrData((Emr) variable);
        }
        else if (BR.topData == variableId) {
            setTopData((TopData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the patient info and sets bit 0x1L. That bit is outside executeBindings' 0xaL mask,
     * so the rebind it requests only clears the bit.
     */
    public void setPatientData(@Nullable ErmPatientInfoBean PatientData) {
        this.mPatientData = PatientData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.patientData);
        super.requestRebind();
    }

    /**
     * Stores the record and sets bit 0x2L. This is the only setter whose change reaches the views
     * on the next executeBindings.
     */
    public void setEmrData(@Nullable Emr EmrData) {
        this.mEmrData = EmrData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.emrData);
        super.requestRebind();
    }

    /**
     * Stores the top data and sets bit 0x4L. Like patientData, this bit is cleared by
     * executeBindings without updating any view.
     */
    public void setTopData(@Nullable TopData TopData) {
        this.mTopData = TopData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.topData);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the local field count is 0, so a field change is
     * never reported as needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and zeroes them under the lock. A setter that runs during this pass
        // therefore sets a fresh bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the record into a local once, so every value in this pass comes from the same
        // object even if setEmrData runs meanwhile.
        com.dralerix.prescription.bean.Emr emrData = mEmrData;
        int emrDataPatientAge = 0;
        java.lang.String emrDataSexInfo = null;
        java.lang.String emrDataPatientDistrict = null;
        java.lang.String emrDataPatientWeight = null;
        java.lang.String emrDataPatientHeight = null;
        java.lang.String emrDataPatientName = null;
        java.lang.String emrDataPatientProvince = null;
        java.lang.String emrDataPatientCity = null;
        java.lang.String emrDataAddress = null;
        java.lang.String emrDataPatientInfo = null;

        // 0xaL is 0x2L | 0x8L, so only a new record or a full rebind recomputes the texts. For
        // example, dirty 0x5L (patientData and topData) gives 0x5 & 0xa = 0, and no view is
        // touched.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null record every string stays null and the age stays 0. Concatenation
                // then writes each null as the text null, so the address becomes nullnullnull and
                // the info line becomes null 0岁 nullcm nullkg.
                if (emrData != null) {
                    // read emrData.patient_age
                    emrDataPatientAge = emrData.getPatient_age();
                    // read emrData.sexInfo
                    emrDataSexInfo = emrData.getSexInfo();
                    // read emrData.patient_district
                    emrDataPatientDistrict = emrData.getPatient_district();
                    // read emrData.patient_weight
                    emrDataPatientWeight = emrData.getPatient_weight();
                    // read emrData.patient_height
                    emrDataPatientHeight = emrData.getPatient_height();
                    // read emrData.patient_name
                    emrDataPatientName = emrData.getPatient_name();
                    // read emrData.patient_province
                    emrDataPatientProvince = emrData.getPatient_province();
                    // read emrData.patient_city
                    emrDataPatientCity = emrData.getPatient_city();
                }
            // read emrData.patient_province + emrData.patient_city + emrData.patient_district
            emrDataAddress = emrDataPatientProvince + emrDataPatientCity + emrDataPatientDistrict;
            // read emrData.sexInfo + " " + emrData.patient_age + "岁 " + emrData.patient_height + "cm " + emrData.patient_weight + "kg"
            emrDataPatientInfo = emrDataSexInfo + " " + emrDataPatientAge + "岁" + " " + emrDataPatientHeight + "cm" + " " + emrDataPatientWeight + "kg";
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdress, emrDataAddress);
            // The info line joins sex, age, height and weight with single spaces and unit
            // suffixes. For example, sex M, age 30, height 175 and weight 70 give M 30岁 175cm
            // 70kg.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientInfo, emrDataPatientInfo);
            // The name is passed through unchanged, so a null name from a non-null record leaves
            // this view without text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientName, emrDataPatientName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): patientData
        flag 1 (0x2L): emrData
        flag 2 (0x4L): topData
        flag 3 (0x8L): null
    flag mapping end*/
}
