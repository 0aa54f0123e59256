/*
 * Concrete binding for the purchase row. It pulls the views out of the inflated layout and tracks
 * changed inputs in a dirty-flag bitmask. On each executeBindings pass it writes text from the
 * PrescriptionDetailBean and toggles two views' visibility from docType. setData and setDocType
 * store their value, set a bit under the instance lock, notify observers and request a rebind, so
 * several sets before the next pass fold into one. executeBindings snapshots and clears the flags
 * under the lock, then computes values only for groups whose bits are set before it touches any
 * view.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

public class ItemDrugPurchaseBindingImpl extends ItemDrugPurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 14 of the bindings array. Slots 0 to 7 hold the root and the
     * views found through binding tags, which is why only those views have their tags cleared in
     * the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relTreatment, 8);
        sViewsWithIds.put(R.id.tvPatientName, 9);
        sViewsWithIds.put(R.id.tvDialecticsInfo, 10);
        sViewsWithIds.put(R.id.tvDiagnosisInfo, 11);
        sViewsWithIds.put(R.id.rvPrescription, 12);
        sViewsWithIds.put(R.id.viewLineOne, 13);
        sViewsWithIds.put(R.id.tvViewDetails, 14);
    }
    /**
     * The root ConstraintLayout, kept here because the abstract class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDrugPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 through 14, the highest being tvViewDetails at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemDrugPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the abstract constructor's parameter order. For example, tvStatus
        // is slot 1 and tvDebateDiseaseInfo is slot 2, so reordering them would wire the wrong
        // views without any error.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the tagged views once they are mapped. setRootTag then ties the root
        // back to this binding.
        this.mboundView0.setTag(null);
        this.tvDebateDisease.setTag(null);
        this.tvDebateDiseaseInfo.setTag(null);
        this.tvDiagnosis.setTag(null);
        this.tvDiagnosisMoney.setTag(null);
        this.tvDialectics.setTag(null);
        this.tvMoney.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every bound view even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 2 alone is enough because both the 0x5 and 0x6
                // masks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value that exists
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id and returns false for ids this layout does not declare. A value of
        // the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.dralerix.prescription.bean.PrescriptionDetailBean) variable);
        }
        else if (BR.docType == variableId) {
            setDocType((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dralerix.prescription.bean.PrescriptionDetailBean Data) {
        // Stores the bean before setting bit 0, so the pass that clears that bit reads this value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setDocType(@Nullable java.lang.Boolean DocType) {
        this.mDocType = DocType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.docType);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a field change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A set that arrives during the pass then
        // raises a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDiseaseInfo = null;
        com.dralerix.prescription.bean.PrescriptionDetailBean data = mData;
        java.lang.String dataDoctypeICD10Info = null;
        java.lang.String dataDoctypeTotal_money = null;
        java.lang.String dataDoctypeConsulting_fee = null;
        java.lang.Boolean docType = mDocType;
        java.lang.String dataDoctypeConfirm_atJavaLangString35 = null;
        int docTypeBooleanVisibilityGone = 0;
        java.lang.String stringValueOfDataDoctypeConsulting_fee = null;
        java.lang.String stringValueOfDataDoctypeTotal_money = null;
        java.lang.String dataDoctypeConfirm_at = null;
        java.lang.String javaLangStringConsultingFee7 = null;
        java.lang.String dataDoctypeSyndromeInfo = null;

        // Runs when bit 0 (data) or bit 2 (full rebind) is set. With a null bean every read stays
        // null, but the string concatenations still run.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.DiseaseInfo
                    dataDiseaseInfo = data.getDiseaseInfo();
                    // read data.total_money
                    dataDoctypeTotal_money = data.getTotal_money();
                    // read data.ICD10Info
                    dataDoctypeICD10Info = data.getICD10Info();
                    // read data.consulting_fee
                    dataDoctypeConsulting_fee = data.getConsulting_fee();
                    // read data.confirm_at
                    dataDoctypeConfirm_at = data.getConfirm_at();
                    // read data.syndromeInfo
                    dataDoctypeSyndromeInfo = data.getSyndromeInfo();
                }


                // read ("¥") + (data.total_money)
                stringValueOfDataDoctypeTotal_money = ("¥") + (dataDoctypeTotal_money);
                // read ("(含诊金¥") + (data.consulting_fee)
                javaLangStringConsultingFee7 = ("(含诊金¥") + (dataDoctypeConsulting_fee);

            if((dirtyFlags & 0x5L) != 0) {
                // Keeps only the first ten characters, so confirm_at must be at least ten
                // characters long. A null confirm_at leaves the tvStatus text null.
                if(dataDoctypeConfirm_at != null) {
                    // keep only the date part
                    dataDoctypeConfirm_atJavaLangString35 = dataDoctypeConfirm_at.substring(0, 10);
                }
            }
            // read ("(含诊金¥") + (data.consulting_fee) + (")")
            stringValueOfDataDoctypeConsulting_fee = javaLangStringConsultingFee7 + (")");
        }
        // Runs when bit 1 (docType) or bit 2 (full rebind) is set.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read !docType.booleanValue()
                    boolean docTypeBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(docType);

                    // safeUnbox maps null to false, so a null or false docType shows the views and
                    // true hides them with GONE.
                    docTypeBooleanVisibilityGone = docTypeBoolean ? android.view.View.VISIBLE : android.view.View.GONE;

                // Bits 0x8 and 0x10 only record which branch was taken in this local copy. They
                // are never written back to mDirtyFlags.
                if((dirtyFlags & 0x6L) != 0) {
                    if(docTypeBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

        }
        // Example: total_money "35.00" gives tvMoney the text "¥35.00". consulting_fee "5" gives
        // tvDiagnosisMoney the fixed label, then 5, then a closing parenthesis.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDebateDisease, dataDiseaseInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiagnosis, dataDoctypeICD10Info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiagnosisMoney, stringValueOfDataDoctypeConsulting_fee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialectics, dataDoctypeSyndromeInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, stringValueOfDataDoctypeTotal_money);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataDoctypeConfirm_atJavaLangString35);
        }
        // docType controls only these two views' visibility. tvDebateDiseaseInfo gets no text from
        // this binding.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvDebateDisease.setVisibility(docTypeBooleanVisibilityGone);
            this.tvDebateDiseaseInfo.setVisibility(docTypeBooleanVisibilityGone);
        }
    }
    // bit 0: data, bit 1: docType, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
