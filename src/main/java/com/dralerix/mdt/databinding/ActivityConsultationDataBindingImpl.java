/*
 * Binds the consultation layout to two variables, a ConsData and a PatientInfo, and copies their
 * fields into the layout's text views. The constructor maps all 40 tagged views into an array
 * whose slots line up with the parent constructor's arguments, then marks everything dirty.
 * Setters store a variable, set its dirty bit and request a rebind. executeBindings later takes
 * and clears the bits under the lock, reads only the groups whose bits are set, and pushes the
 * strings into the views. Bit 0x1 stands for data, 0x2 for patientInfo and 0x4 for a full refresh.
 */
package com.dralerix.mdt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.mdt.R;

/**
 * A consultation's materials: the patient (patientInfo) and the questionnaire's histories (data); the screen sets allergy, special period, condition and the photo lists.
 */
public class ActivityConsultationDataBindingImpl extends ActivityConsultationDataBinding  {

    /**
     * There are no included layouts, so mapBindings gets a null include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the ids
     * run from 1 to 39 and the array needs 40 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llytBaseInfo, 1);
        sViewsWithIds.put(R.id.llytPatientInfo, 2);
        sViewsWithIds.put(R.id.llytTongue, 3);
        sViewsWithIds.put(R.id.rvConsultation, 4);
        sViewsWithIds.put(R.id.rvTongueData, 5);
        sViewsWithIds.put(R.id.tvAdress, 6);
        sViewsWithIds.put(R.id.tvAge, 7);
        sViewsWithIds.put(R.id.tvAllergicHistory, 8);
        sViewsWithIds.put(R.id.tvAllergicHistoryInfo, 9);
        sViewsWithIds.put(R.id.tvComplaint, 10);
        sViewsWithIds.put(R.id.tvComplaintInfo, 11);
        sViewsWithIds.put(R.id.tvConditionProfile, 12);
        sViewsWithIds.put(R.id.tvConditionProfileInfo, 13);
        sViewsWithIds.put(R.id.tvConsultationHours, 14);
        sViewsWithIds.put(R.id.tvConsultationHoursInfo, 15);
        sViewsWithIds.put(R.id.tvDiagnosisHistory, 16);
        sViewsWithIds.put(R.id.tvFamilyHistory, 17);
        sViewsWithIds.put(R.id.tvFamilyHistoryInfo, 18);
        sViewsWithIds.put(R.id.tvHistoryIllness, 19);
        sViewsWithIds.put(R.id.tvHistoryIllnessInfo, 20);
        sViewsWithIds.put(R.id.tvIDCode, 21);
        sViewsWithIds.put(R.id.tvIDCodeInfo, 22);
        sViewsWithIds.put(R.id.tvInspectionDescription, 23);
        sViewsWithIds.put(R.id.tvMarriageHistory, 24);
        sViewsWithIds.put(R.id.tvMarriageHistoryInfo, 25);
        sViewsWithIds.put(R.id.tvPastMedicalHistory, 26);
        sViewsWithIds.put(R.id.tvPastMedicalHistoryInfo, 27);
        sViewsWithIds.put(R.id.tvPatientInfo, 28);
        sViewsWithIds.put(R.id.tvPatientName, 29);
        sViewsWithIds.put(R.id.tvPersonalHistory, 30);
        sViewsWithIds.put(R.id.tvPersonalHistoryInfo, 31);
        sViewsWithIds.put(R.id.tvSex, 32);
        sViewsWithIds.put(R.id.tvSpecialPeriod, 33);
        sViewsWithIds.put(R.id.tvSpecialPeriodInfo, 34);
        sViewsWithIds.put(R.id.tvSpecialPeriodInfos, 35);
        sViewsWithIds.put(R.id.tvTelphone, 36);
        sViewsWithIds.put(R.id.tvTelphoneInfo, 37);
        sViewsWithIds.put(R.id.tvTongueData, 38);
        sViewsWithIds.put(R.id.tvTongueDataLoadMore, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityConsultationDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 40 passed to mapBindings must cover the root in slot 0 plus every slot up to 39 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityConsultationDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read the array by the slot numbers in sViewsWithIds, in the same order as the
        // parent constructor's view parameters. Adding a view means changing the table, the slot
        // count and this list together. The 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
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
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.dralerix.xbaselib.widget.ZpIdXCardEditText) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (com.dralerix.xbaselib.widget.ZpXPhoneEditText) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            );
        // Slot 0 holds the root LinearLayout, which has no id; clearing its tag removes the marker
        // the layout gave it for binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this object.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4, the bit that both read masks (0x5 and 0x6) include, so the next
     * pass refreshes every bound view whatever was pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, since the flags start all set and
     * invalidateAll leaves 0x4.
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
     * Takes a variable id from the BR table and returns true only for data and patientInfo, false
     * for any other id. A value of the wrong type for a known id fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.dralerix.mdt.BR.data == variableId) {
            setData((com.dralerix.mdt.bean.ConsData) variable);
        }
        else if (com.dralerix.mdt.BR.patientInfo == variableId) {
            setPatientInfo((com.dralerix.mdt.bean.PatientInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null data is accepted; the next pass then hands null to the seven data-driven texts.
     */
    public void setData(@Nullable com.dralerix.mdt.bean.ConsData data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that data changed, then schedules a rebind rather than
        // binding at once, so several setter calls before that pass share one executeBindings.
        notifyPropertyChanged(com.dralerix.mdt.BR.data);
        super.requestRebind();
    }
    /**
     * Follows the same steps as setData but with bit 0x2, so only the six patient texts are
     * refreshed on the next pass.
     */
    public void setPatientInfo(@Nullable com.dralerix.mdt.bean.PatientInfo patientInfo) {
        this.mPatientInfo = patientInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dralerix.mdt.BR.patientInfo);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so no field change
     * triggers a rebind here; only the setters and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter running during this pass sets a
        // fresh bit that the next pass handles instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so the whole pass works from one snapshot even if
        // a setter replaces them meanwhile.
        com.dralerix.mdt.bean.ConsData data = mData;
        com.dralerix.mdt.bean.PatientInfo patientInfo = mPatientInfo;
        // Every value starts at null (0 for the age), and that is what the views receive when the
        // matching variable is null.
        int patientInfoAge = 0;
        java.lang.String dataGetMarriageDetail = null;
        java.lang.String dataGetChildDetail = null;
        java.lang.String patientInfoRealname = null;
        java.lang.String patientInfoSexText = null;
        java.lang.String stringValueOfPatientInfoAge = null;
        java.lang.String patientInfoTelphone = null;
        java.lang.String patientInfoIdcard = null;
        java.lang.String patientInfoRealConsultationTime = null;
        java.lang.String dataAddress = null;
        java.lang.String dataPatientAppeal = null;
        java.lang.String dataPresentHistory = null;
        java.lang.String dataGetPastDetail = null;
        java.lang.String dataGetPersonalDetail = null;
        java.lang.String dataGetMarriageDetailDataGetChildDetail = null;
        java.lang.String dataGetFamilyDetail = null;

        // Mask 0x5 is data's bit plus the full-refresh bit. After setData alone the flags are 0x1;
        // 0x1 & 0x5 = 1, so this block runs, while 0x1 & 0x6 = 0 skips the patient block.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.getMarriageDetail()
                    dataGetMarriageDetail = data.getMarriageDetail();
                    // read data.getChildDetail()
                    dataGetChildDetail = data.getChildDetail();
                    // read data.address
                    dataAddress = data.getAddress();
                    // read data.patient_appeal
                    dataPatientAppeal = data.getPatient_appeal();
                    // read data.present_history
                    dataPresentHistory = data.getPresent_history();
                    // read data.getPastDetail()
                    dataGetPastDetail = data.getPastDetail();
                    // read data.getPersonalDetail()
                    dataGetPersonalDetail = data.getPersonalDetail();
                    // read data.getFamilyDetail()
                    dataGetFamilyDetail = data.getFamilyDetail();
                }


                // read (data.getMarriageDetail()) + (data.getChildDetail())
                dataGetMarriageDetailDataGetChildDetail = (dataGetMarriageDetail) + (dataGetChildDetail);
        }
        // Mask 0x6 is patientInfo's bit plus the full-refresh bit. After invalidateAll the flags
        // are 0x4, which passes both masks.
        if ((dirtyFlags & 0x6L) != 0) {



                // getAge returns an int that is turned into text below. For age 42 the view shows
                // "42"; with no patientInfo the default 0 gives "0".
                if (patientInfo != null) {
                    // read patientInfo.age
                    patientInfoAge = patientInfo.getAge();
                    // read patientInfo.realname
                    patientInfoRealname = patientInfo.getRealname();
                    // read patientInfo.sexText()
                    patientInfoSexText = patientInfo.sexText();
                    // read patientInfo.telphone
                    patientInfoTelphone = patientInfo.getTelphone();
                    // read patientInfo.idcard
                    patientInfoIdcard = patientInfo.getIdcard();
                    // read patientInfo.real_consultation_time
                    patientInfoRealConsultationTime = patientInfo.getReal_consultation_time();
                }


                // read String.valueOf(patientInfo.age)
                stringValueOfPatientInfoAge = java.lang.String.valueOf(patientInfoAge);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdress, dataAddress);
            // Each adapter call leaves the view untouched when its text already matches, so
            // refreshing every view on a full pass costs little for unchanged fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComplaint, dataPatientAppeal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFamilyHistory, dataGetFamilyDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryIllness, dataPresentHistory);
            // The marriage and child details are joined with no separator, so "A" and "B" show as
            // "AB".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarriageHistory, dataGetMarriageDetailDataGetChildDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPastMedicalHistory, dataGetPastDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonalHistory, dataGetPersonalDetail);
        }
        // Patient texts go to six views; tvIDCode and tvTelphone are edit-text types but take
        // their text through the same TextView adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, stringValueOfPatientInfoAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsultationHours, patientInfoRealConsultationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIDCode, patientInfoIdcard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientName, patientInfoRealname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, patientInfoSexText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTelphone, patientInfoTelphone);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
