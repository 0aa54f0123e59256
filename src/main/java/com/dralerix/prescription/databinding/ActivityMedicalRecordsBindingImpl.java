/*
 * Binds the medical-records layout: the constructor looks up 11 views by index, passes ten of them
 * to the superclass and keeps the root LinearLayout, then calls invalidateAll so a first binding
 * pass is scheduled. setEmrData stores the record, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes the dirty bits under the lock and clears them, and when bit 0x1 or
 * the invalidate bit 0x8 is set it writes the patient name, an address and a patient-info line
 * into three TextViews. The topData and patientData setters only store their value, and no binding
 * pass reads those fields, so they never change what is shown.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

public class ActivityMedicalRecordsBindingImpl extends ActivityMedicalRecordsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with ids but no binding expression are listed, at slots 4 to 10; slots 0 to 3
        // hold the root and the three bound TextViews, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleRootView, 4);
        sViewsWithIds.put(R.id.imgLeft, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.llytEmptView, 7);
        sViewsWithIds.put(R.id.llytRecordView, 8);
        sViewsWithIds.put(R.id.imageAdress, 9);
        sViewsWithIds.put(R.id.medicalRecordTabsContainer, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMedicalRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one past the highest slot 10; a new id'd view
        // needs a new slot and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMedicalRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false; the casts must follow the superclass parameter order, so bindings[9] becomes
        // imageAdress and bindings[4] titleRootView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the layout used to locate these views once they are held as fields.
        this.mboundView0.setTag(null);
        this.tvAdress.setTag(null);
        this.tvPatientInfo.setTag(null);
        this.tvPatientName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x8 and schedules the first pass, which
        // matches the 0x9 mask, so the three texts are set even before any record is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x8 alone makes the 0x9 test in executeBindings
                // pass and redo every text.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false; a matching id with a value of another type fails at the cast
        // with ClassCastException.
        if (BR.emrData == variableId) {
            setEmrData((com.dralerix.prescription.bean.Emr) variable);
        }
        else if (BR.topData == variableId) {
            setTopData((com.dralerix.prescription.bean.TopData) variable);
        }
        else if (BR.patientData == variableId) {
            setPatientData((com.dralerix.prescription.bean.ErmPatientInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmrData(@Nullable com.dralerix.prescription.bean.Emr EmrData) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mEmrData = EmrData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emrData);
        super.requestRebind();
    }
    @Override
    public void setTopData(@Nullable com.dralerix.prescription.bean.TopData TopData) {
        // Unlike setEmrData this sets no dirty bit and requests no rebind, and executeBindings
        // never reads mTopData.
        this.mTopData = TopData;
    }
    @Override
    public void setPatientData(@Nullable com.dralerix.prescription.bean.ErmPatientInfoBean PatientData) {
        // Same as setTopData: stored only, never read by executeBindings.
        this.mPatientData = PatientData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerix.prescription.bean.Emr emrData = mEmrData;
        int emrDataPatientAge = 0;
        java.lang.String emrDataSexInfo = null;
        java.lang.String emrDataPatientDistrict = null;
        java.lang.String emrDataPatientWeight = null;
        java.lang.String emrPatientHeight = null;
        java.lang.String emrDataPatientName = null;
        java.lang.String emrDataPatientProvince = null;
        java.lang.String emrDataPatientCity = null;
        java.lang.String emrDataAddress = null;
        java.lang.String emrDataPatientInfo = null;

        // 0x9 is bit 0x1 (emrData set) plus 0x8 (invalidateAll); the 0x2 and 0x4 bits named in the
        // flag map are never set by their setters.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null record every local keeps its default, so the address becomes
                // "nullnullnull" and the info line "null 0岁 nullcm nullkg" through string
                // concatenation.
                if (emrData != null) {
                    // read emrData.patientAge
                    emrDataPatientAge = emrData.getPatient_age();
                    // read emrData.sexInfo
                    emrDataSexInfo = emrData.getSexInfo();
                    // read emrData.patientDistrict
                    emrDataPatientDistrict = emrData.getPatient_district();
                    // read emrData.patientWeight
                    emrDataPatientWeight = emrData.getPatient_weight();
                    // read emrData.PatientHeight
                    emrPatientHeight = emrData.getPatient_height();
                    emrDataPatientName = emrData.getPatient_name();
                    // read emrData.patientProvince and emrData.patientCity
                    emrDataPatientProvince = emrData.getPatient_province();
                    emrDataPatientCity = emrData.getPatient_city();
                }
            // read emrData.patientProvince + emrData.patientCity + emrData.patientDistrict
            emrDataAddress = emrDataPatientProvince + emrDataPatientCity + emrDataPatientDistrict;
            // read emrData.sexInfo + " " + emrData.patientAge + "岁 " + emrData.PatientHeight + "cm " + emrData.patientWeight + "kg"
            emrDataPatientInfo = emrDataSexInfo + " " + emrDataPatientAge + "岁" + " " + emrPatientHeight + "cm" + " " + emrDataPatientWeight + "kg";
        }

        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvAdress, emrDataAddress);
            // For sex "男", age 30, height "175" and weight "70" the line reads "男 30岁 175cm 70kg";
            // the address is province, city and district joined with no separator.
            TextViewBindingAdapter.setText(this.tvPatientInfo, emrDataPatientInfo);
            TextViewBindingAdapter.setText(this.tvPatientName, emrDataPatientName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emrData
        flag 1 (0x2L): topData
        flag 2 (0x4L): patientData
        flag 3 (0x8L): null
    flag mapping end*/
}
