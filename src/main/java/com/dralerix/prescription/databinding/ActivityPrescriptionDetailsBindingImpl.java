/*
 * Fills a prescription detail screen from a PrescriptionDetailBean by copying seven of its strings
 * (main appeals, consulting fee, disease, ICD10, patient, syndrome and creation time) into seven
 * text views, while the other located views are only exposed as fields. setData stores the bean,
 * raises dirty bit 0x1 and requests a rebind, and invalidateAll resets the flags to bit 0x2 and
 * also requests one. executeBindings later takes and clears the flags under the object lock, reads
 * the bean once if either bit is set, and writes the strings. The flag word is the state shared
 * between the setters and the binding pass.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

public class ActivityPrescriptionDetailsBindingImpl extends ActivityPrescriptionDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bound expression to slots 8 to 24 of the 25-entry bindings array;
     * slots 0 to 7 are the ones whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvChiefComplaintInfo, 9);
        sViewsWithIds.put(R.id.tvDebateDiseaseInfo, 10);
        sViewsWithIds.put(R.id.tvSyndromeDifferentiationInfo, 11);
        sViewsWithIds.put(R.id.tvDiagnosisInfo, 12);
        sViewsWithIds.put(R.id.rvPrescription, 13);
        sViewsWithIds.put(R.id.llytDrugCost, 14);
        sViewsWithIds.put(R.id.tvDrugCostTotal, 15);
        sViewsWithIds.put(R.id.tvDrugCostInfo, 16);
        sViewsWithIds.put(R.id.tvDrugCost, 17);
        sViewsWithIds.put(R.id.viewDrugCost, 18);
        sViewsWithIds.put(R.id.rvDrugCost, 19);
        sViewsWithIds.put(R.id.tvConfeename, 20);
        sViewsWithIds.put(R.id.llytDoctorSignature, 21);
        sViewsWithIds.put(R.id.tvDoctorSignature, 22);
        sViewsWithIds.put(R.id.viewDoctorSignature, 23);
        sViewsWithIds.put(R.id.imageDoctorSignature, 24);
    }

    /**
     * Bit 0x1 means the bean changed and bit 0x2 means a full refresh; starting at -1 sets every
     * bit, so the object reads as pending even before the constructor's invalidateAll narrows it
     * to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Collects the views under root into an array of 25 slots, one more than the highest index 24,
     * and hands it to the private constructor.
     */
    public ActivityPrescriptionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the base constructor takes them; a local field
     * count of 0 means no observable objects are tracked.
     */
    private ActivityPrescriptionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[18]
            );
        // Clears the tags on the root and the seven bound text views once they have been located,
        // so the lookup tags do not remain on the views.
        this.nsView.setTag(null);
        this.tvChiefComplaint.setTag(null);
        this.tvConfee.setTag(null);
        this.tvDebateDisease.setTag(null);
        this.tvDiagnosis.setTag(null);
        this.tvPatientName.setTag(null);
        this.tvSyndromeDifferentiation.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the text views are written, and stay blank while no bean is
        // set, without any setData call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags; dropping a pending 0x1 is harmless because 0x2 also
        // passes the 0x3 mask in executeBindings.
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

    /**
     * Only BR.data is routed to setData, where an object of another type fails the cast with
     * ClassCastException; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.data == variableId) {
                setData((com.dralerix.prescription.bean.PrescriptionDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean before raising bit 0x1, so a pass that sees the bit also sees the new bean;
     * null is allowed and blanks the bound views on the next pass.
     */
    public void setData(@Nullable com.dralerix.prescription.bean.PrescriptionDetailBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; a setData arriving during the pass sets
        // 0x1 again and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDiseaseInfo = null;
        java.lang.String dataPatientInfo = null;
        java.lang.String dataMain_appeals = null;
        java.lang.String dataConsulting_fee = null;
        java.lang.String dataSyndromeInfo = null;
        java.lang.String dataCreated_at = null;
        // Reads mData once, so the whole pass works from a single bean.
        com.dralerix.prescription.bean.PrescriptionDetailBean data = mData;
        java.lang.String dataICD10Info = null;

        // Mask 0x3 matches either bit: right after construction the flags are 0x2, and after
        // setData they are 0x3, both nonzero here.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null.
                if (data != null) {
                    // read data.DiseaseInfo
                    dataDiseaseInfo = data.getDiseaseInfo();
                    // read data.SyndromeInfo
                    dataSyndromeInfo = data.getSyndromeInfo();
                    // read data.created_at
                    dataCreated_at = data.getCreated_at();
                    // read data.PatientInfo
                    dataPatientInfo = data.getPatientInfo();
                    // read data.main_appeals
                    dataMain_appeals = data.getMain_appeals();
                    // read data.consulting_fee
                    dataConsulting_fee = data.getConsulting_fee();
                    // read data.ICD10Info
                    dataICD10Info = data.getICD10Info();
                }
        }
        // Writes all seven strings together; the adapter skips a view whose text already has the
        // same contents, so a repeat pass with an unchanged bean leaves the views alone.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChiefComplaint, dataMain_appeals);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfee, dataConsulting_fee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDebateDisease, dataDiseaseInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiagnosis, dataICD10Info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientName, dataPatientInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSyndromeDifferentiation, dataSyndromeInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataCreated_at);
        }
    }
}
