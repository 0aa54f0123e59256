/*
 * Binds a PrescriptionDetailBean to eight TextViews of the treatment-plan layout. mapBindings
 * fills a 29-slot array once, and the constructor casts each slot into the parent's view fields.
 * Later, setData and invalidateAll set dirty bits and schedule a rebind. executeBindings then
 * takes a snapshot of the bits, reads the bean's strings, builds two currency labels and pushes
 * all eight values through TextViewBindingAdapter.setText. All flag reads and writes happen inside
 * synchronized(this), so a change made during a rebind leaves a bit set for the next pass.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

public class ActivityTreatmentPlanBindingImpl extends ActivityTreatmentPlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 10 to 28. Slot 0 is the root, slots 1 to 8 are the tagged TextViews that
        // receive data, and slot 9 is the included layout, which is why the array holds 29.
        sViewsWithIds.put(R.id.tvRemind, 10);
        sViewsWithIds.put(R.id.tvName, 11);
        sViewsWithIds.put(R.id.tvChiefComplaintInfo, 12);
        sViewsWithIds.put(R.id.tvDebateDiseaseInfo, 13);
        sViewsWithIds.put(R.id.tvSyndromeDifferentiationInfo, 14);
        sViewsWithIds.put(R.id.tvDiagnosisInfo, 15);
        sViewsWithIds.put(R.id.rvPrescription, 16);
        sViewsWithIds.put(R.id.llytDrugCost, 17);
        sViewsWithIds.put(R.id.tvDrugCostTotal, 18);
        sViewsWithIds.put(R.id.tvDrugCostInfo, 19);
        sViewsWithIds.put(R.id.viewDrugCost, 20);
        sViewsWithIds.put(R.id.rvDrugCost, 21);
        sViewsWithIds.put(R.id.tvConfeename, 22);
        sViewsWithIds.put(R.id.llytDoctorSignature, 23);
        sViewsWithIds.put(R.id.tvDoctorSignature, 24);
        sViewsWithIds.put(R.id.viewDoctorSignature, 25);
        sViewsWithIds.put(R.id.imageDoctorSignature, 26);
        sViewsWithIds.put(R.id.tvRevocation, 27);
        sViewsWithIds.put(R.id.btnSubmit, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dralerix.common.databinding.ViewLineHBinding mboundView01;

    public ActivityTreatmentPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 must cover the highest slot, 28 (btnSubmit); a smaller size would leave later
        // views unreachable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityTreatmentPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field example: bindings[3] is cast to TextView and becomes tvChiefComplaint, the
        // view later filled from main_appeals.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // the included divider layout is bound only when its view exists
        Object includedView = bindings[9];
        // The included binding is kept only as a field; no method here reads or rebinds it.
        this.mboundView01 = includedView != null ? com.dralerix.common.databinding.ViewLineHBinding.bind((View) includedView) : null;
        // These eight are exactly the id-less views in slots 1 to 8 that executeBindings writes,
        // so their binding tags are cleared once they have been captured.
        this.tvChiefComplaint.setTag(null);
        this.tvConfee.setTag(null);
        this.tvDebateDisease.setTag(null);
        this.tvDiagnosis.setTag(null);
        this.tvDrugCost.setTag(null);
        this.tvPatientName.setTag(null);
        this.tvSyndromeDifferentiation.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root so the library can find it from that view.
        setRootTag(root);
        // Runs last, after every field is set, so a scheduled rebind never sees a null view field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, separate from the data bit 0x1, so both kinds of
                // change pass the 0x3 mask in executeBindings.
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
        // Only BR.data is accepted and the value is cast to PrescriptionDetailBean, so a value of
        // another type throws ClassCastException; any other id returns false to tell the caller
        // the variable is not part of this layout.
        if (BR.data == variableId) {
            setData((com.dralerix.prescription.bean.PrescriptionDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dralerix.prescription.bean.PrescriptionDetailBean Data) {
        // The field is written before the bit is set, so a rebind triggered by this bit always
        // reads the new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding's data property, then schedules the rebind that
        // actually updates the views.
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
            // Snapshot then reset under one lock: if setData runs during the rebind, its bit lands
            // in the fresh flags and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataChiefComplaint = null;
        java.lang.String dataDrugCostInfoIts = null;
        java.lang.String dataDrugCosts = null;
        // mData is read once into a local so the whole pass uses one bean even if setData swaps it
        // midway.
        com.dralerix.prescription.bean.PrescriptionDetailBean data = mData;
        java.lang.String dataICD10Info = null;
        java.lang.String dataPatientInfo = null;
        java.lang.String dataPatient = null;
        java.lang.String dataChiefComplaint2It = null;
        java.lang.String dataSyndromeInfo = null;
        java.lang.String dataDisease = null;
        java.lang.String dataTime = null;

        // Example: construction leaves 0x2 and setData adds 0x1, giving 0x3; either bit alone
        // makes the mask non-zero, and after the pass the flags are 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every getter local stays null and the eight views are given
                // null values.
                if (data != null) {
                    // read data.consulting_fee_drug_money
                    dataChiefComplaint = data.getConsulting_fee_drug_money();
                    // read data.ICD10Info
                    dataICD10Info = data.getICD10Info();
                    // read data.patientInfo
                    dataPatientInfo = data.getPatientInfo();
                    // read data.main_appeals
                    dataPatient = data.getMain_appeals();
                    // read data.consulting_fee
                    dataChiefComplaint2It = data.getConsulting_fee();
                    // read data.syndromeInfo
                    dataSyndromeInfo = data.getSyndromeInfo();
                    // read data.diseaseInfo
                    dataDisease = data.getDiseaseInfo();
                    // read data.time
                    dataTime = data.getTime();
                }


                // read ("¥ ") + (data.consulting_fee_drug_money)
                dataDrugCostInfoIts = ("¥ ") + (dataChiefComplaint);
                // read ("¥") + (data.consulting_fee)
                dataDrugCosts = ("¥") + (dataChiefComplaint2It);
        }
        // Uses the same mask as above, so views are written only in passes where the strings were
        // just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The local named dataPatient holds main_appeals, and dataChiefComplaint holds
            // consulting_fee_drug_money, so go by the getter, not the local's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChiefComplaint, dataPatient);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfee, dataDrugCosts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDebateDisease, dataDisease);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiagnosis, dataICD10Info);
            // tvDrugCost gets the spaced "¥ " label, while tvConfee above gets the unspaced "¥"
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrugCost, dataDrugCostInfoIts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientName, dataPatientInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSyndromeDifferentiation, dataSyndromeInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
