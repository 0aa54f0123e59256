/*
 * Concrete binding for the prescription-confirmation layout: it locates the layout's views once,
 * keeps one WaitInfoBean, and copies eleven of the bean's string fields into eleven TextViews.
 * Calling setData or invalidateAll raises a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under a lock and, if either bit was set, reads
 * the getters and calls setText. Every read and write of mDirtyFlags happens inside
 * synchronized(this), so a setter and a binding pass never see a half-updated mask.
 */
package com.dralerix.mdt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.mdt.BR;
import com.dralerix.mdt.R;

public class ActivityConfirmPrescriptionDetailsBindingImpl extends ActivityConfirmPrescriptionDetailsBinding {

    /**
     * Null because this layout has no included layouts whose bindings need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indices 12 through 34 of the bindings array. Slots 0 through 11
        // hold the root and the eleven views that receive text, and mapBindings finds those
        // without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llytPatientInfo, 12);
        sViewsWithIds.put(R.id.tvPatientInfo, 13);
        sViewsWithIds.put(R.id.tvChiefComplaintInfo, 14);
        sViewsWithIds.put(R.id.tvDiagnosisInfo, 15);
        sViewsWithIds.put(R.id.llytPrescription, 16);
        sViewsWithIds.put(R.id.tvPrescriptionTips, 17);
        sViewsWithIds.put(R.id.viewLineOne, 18);
        sViewsWithIds.put(R.id.rvPrescription, 19);
        sViewsWithIds.put(R.id.tvMaterialInfo, 20);
        sViewsWithIds.put(R.id.tvUsageInfo, 21);
        sViewsWithIds.put(R.id.rvWesternMedicine, 22);
        sViewsWithIds.put(R.id.llytReminder, 23);
        sViewsWithIds.put(R.id.tvReminderInfo, 24);
        sViewsWithIds.put(R.id.viewLineReminder, 25);
        sViewsWithIds.put(R.id.tvTabooInfo, 26);
        sViewsWithIds.put(R.id.tvMedicationTimeInfo, 27);
        sViewsWithIds.put(R.id.tvSupplementaryNotesInfo, 28);
        sViewsWithIds.put(R.id.llytDrugCost, 29);
        sViewsWithIds.put(R.id.tvDrugCost, 30);
        sViewsWithIds.put(R.id.viewLineThree, 31);
        sViewsWithIds.put(R.id.tvTotal, 32);
        sViewsWithIds.put(R.id.tvCostTips, 33);
        sViewsWithIds.put(R.id.btn_submit, 34);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Receives yao_money. The parent class has no public field for it, so only this binding can
     * reach it.
     */
    @NonNull
    private final android.widget.TextView mboundView11;

    /**
     * 35 is the number of slots mapBindings fills, one for each index from 0 to 34 used by the
     * constructor below.
     */
    public ActivityConfirmPrescriptionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the matching parent constructor parameter, in parameter
     * order; for example, slot 34 becomes btnSubmit and slot 29 becomes llytDrugCost. Passing 0 as
     * the local field count means no observable objects are watched.
     */
    private ActivityConfirmPrescriptionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[31]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags mapBindings used to find slots 0 through 11, then setRootTag links the
        // root view back to this binding so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.tvChiefComplaint.setTag(null);
        this.tvDiagnosis.setTag(null);
        this.tvEditPrescription.setTag(null);
        this.tvMaterial.setTag(null);
        this.tvMedicationTime.setTag(null);
        this.tvPatientName.setTag(null);
        this.tvSupplementaryNotes.setTag(null);
        this.tvTaboo.setTag(null);
        this.tvTime.setTag(null);
        this.tvUsage.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so all eleven texts are written even if setData is never
        // called; in that case they are written as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the field starts as all ones and is replaced by just
                // the invalidate bit 0x2, which the 0x3 test in executeBindings still accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data is the id of the layout's data variable. Any other id returns false, telling the
        // caller that this layout has no such variable.
        if (BR.data == variableId) {
            setData((com.fh.baselib.entity.WaitInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * notifyPropertyChanged tells listeners registered for BR.data on this binding, and
     * requestRebind schedules executeBindings. Several calls before the pass only OR the same bit,
     * so the views are written once, from the last bean stored.
     */
    public void setData(@Nullable com.fh.baselib.entity.WaitInfoBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (the local field count is 0), so no change notice
        // is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a setData arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataYao_money = null;
        java.lang.String dataMaterial = null;
        java.lang.String dataChinese_usage_info = null;
        java.lang.String dataSike = null;
        java.lang.String dataExt_explain = null;
        java.lang.String dataChief_complaint = null;
        java.lang.String dataRemind = null;
        java.lang.String dataPatient_info = null;
        java.lang.String dataYaodian_info = null;
        java.lang.String dataMed_time = null;
        com.fh.baselib.entity.WaitInfoBean data = mData;
        java.lang.String dataCtime = null;

        // 0x3 covers both the data bit and the invalidate bit: a mask of 0x1 after setData or 0x2
        // after invalidateAll passes this test, while 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local stays null, so each TextView below is given null
                // text and shows as empty.
                if (data != null) {
                    // read data.yao_money
                    dataYao_money = data.getYao_money();
                    // read data.material
                    dataMaterial = data.getMaterial();
                    // read data.chinese_usage_info
                    dataChinese_usage_info = data.getChineseUsageInfo();
                    // read data.remind
                    dataRemind = data.getRemind();
                    // read data.med_time
                    dataMed_time = data.getMed_time();
                    // read data.sike
                    dataSike = data.getSike();
                    // read data.yaodian_info
                    dataYaodian_info = data.getYaodianInfo();
                    // read data.chief_complaint
                    dataChief_complaint = data.getChief_complaint();
                    // read data.ext_explain
                    dataExt_explain = data.getExt_explain();
                    // read data.patient_info
                    dataPatient_info = data.getPatientInfo();
                    // read data.ctime
                    dataCtime = data.getCtime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // This is where each bean field is paired with its view, for example sike with
            // tvDiagnosis and yaodian_info with tvEditPrescription. TextViewBindingAdapter.setText
            // skips a view whose current text already equals the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataYao_money);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChiefComplaint, dataChief_complaint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiagnosis, dataSike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditPrescription, dataYaodian_info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterial, dataMaterial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicationTime, dataMed_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientName, dataPatient_info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplementaryNotes, dataExt_explain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaboo, dataRemind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataCtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsage, dataChinese_usage_info);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
