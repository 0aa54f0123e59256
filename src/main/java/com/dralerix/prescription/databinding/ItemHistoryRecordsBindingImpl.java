/*
 * Binds a HistoryEmrDetailBean and a boxed Boolean to a history record row with 36 view slots,
 * most of them only handed to the superclass. Each setter stores its value, sets its own dirty bit
 * (0x1 for data, 0x2 for showAiTips) and calls requestRebind. invalidateAll sets 0x4 to force
 * everything. executeBindings then snapshots and clears the bits under a lock and updates only the
 * views tied to the inputs that changed. For data those are the visit label, the record time, and
 * the tongue text and its visibility; for showAiTips it is the tip view's visibility.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

public class ItemHistoryRecordsBindingImpl extends ItemHistoryRecordsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 35 come from view IDs. Slot 0 is the root, and slots 1 to 4 hold the views
        // that bindings write, located by their layout tags.
        sViewsWithIds.put(R.id.tipsView, 5);
        sViewsWithIds.put(R.id.tvEditMedicalRecord, 6);
        sViewsWithIds.put(R.id.llCenter, 7);
        sViewsWithIds.put(R.id.rvChiefComplaint, 8);
        sViewsWithIds.put(R.id.rvHistoryPresent, 9);
        sViewsWithIds.put(R.id.rvPastMedicalHistory, 10);
        sViewsWithIds.put(R.id.llAllergy, 11);
        sViewsWithIds.put(R.id.tvAllergy, 12);
        sViewsWithIds.put(R.id.tvAllergyValue, 13);
        sViewsWithIds.put(R.id.rvPersonalHistory, 14);
        sViewsWithIds.put(R.id.rvSpecialPeriod, 15);
        sViewsWithIds.put(R.id.rvMarriageHistory, 16);
        sViewsWithIds.put(R.id.rvFamilyHistory, 17);
        sViewsWithIds.put(R.id.tvCbDisease, 18);
        sViewsWithIds.put(R.id.rvDisease, 19);
        sViewsWithIds.put(R.id.rvSyndrome, 20);
        sViewsWithIds.put(R.id.rvDiagnosis, 21);
        sViewsWithIds.put(R.id.rvOpinions, 22);
        sViewsWithIds.put(R.id.tvInspectionData, 23);
        sViewsWithIds.put(R.id.tvViewInspectionPic, 24);
        sViewsWithIds.put(R.id.rvOtherImg, 25);
        sViewsWithIds.put(R.id.tvInspectionDescription, 26);
        sViewsWithIds.put(R.id.tvTongueData, 27);
        sViewsWithIds.put(R.id.tvViewTonguePic, 28);
        sViewsWithIds.put(R.id.rvTongue, 29);
        sViewsWithIds.put(R.id.tvTongueDescription, 30);
        sViewsWithIds.put(R.id.tvConsultationSheet, 31);
        sViewsWithIds.put(R.id.tvViewConsultation, 32);
        sViewsWithIds.put(R.id.rvConsultationSheet, 33);
        sViewsWithIds.put(R.id.tvDoctorName, 34);
        sViewsWithIds.put(R.id.imageDoctor, 35);
    }

    public ItemHistoryRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one past the highest slot index 35 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ItemHistoryRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The written views are slot 1 tvHistoryNum, 2 tvRecordTime, 3 tvAiTips and 4
        // tvTongueManifestation. Slot 0, the root, becomes the public llContent field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dralerix.prescription.widget.RecordView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.dralerix.prescription.widget.RecordView) bindings[21]
            , (com.dralerix.prescription.widget.RecordView) bindings[19]
            , (com.dralerix.prescription.widget.RecordView) bindings[17]
            , (com.dralerix.prescription.widget.RecordView) bindings[9]
            , (com.dralerix.prescription.widget.RecordView) bindings[16]
            , (com.dralerix.prescription.widget.RecordView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.dralerix.prescription.widget.RecordView) bindings[10]
            , (com.dralerix.prescription.widget.RecordView) bindings[14]
            , (com.dralerix.prescription.widget.RecordView) bindings[15]
            , (com.dralerix.prescription.widget.RecordView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the tags that marked the root and the four written views for mapBindings.
        this.llContent.setTag(null);
        this.tvAiTips.setTag(null);
        this.tvHistoryNum.setTag(null);
        this.tvRecordTime.setTag(null);
        this.tvTongueManifestation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it makes both the 0x5 and the 0x6 checks in
                // executeBindings pass. Assigning the word replaces the all-ones initial value.
                mDirtyFlags = 0x4L;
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
        // Two variables are accepted; any other ID returns false without touching state.
        if (BR.data == variableId) {
            setData((com.dralerix.prescription.bean.HistoryEmrDetailBean) variable);
        }
        else if (BR.showAiTips == variableId) {
            setShowAiTips((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.dralerix.prescription.bean.HistoryEmrDetailBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks only the bean, so this call alone does not recompute the tip
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setShowAiTips(@Nullable java.lang.Boolean ShowAiTips) {
        this.mShowAiTips = ShowAiTips;
        synchronized(this) {
            // Bit 0x2 marks only showAiTips; after this call alone the pass leaves all texts
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showAiTips);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is an observable field, so there are no field callbacks to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so a value set during the pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerix.prescription.bean.HistoryEmrDetailBean data = mData;
        java.lang.String dataAdmin_face_describe = null;
        java.lang.String dataNum = null;
        boolean dataShowAdminFaceDescribe = false;
        int showAiTipsViewVISIBLEViewGONE = 0;
        int dataShowAdminFaceDescribeViewINVISIBLEViewGONE = 0;
        java.lang.String dataCreated_at = null;
        // Both inputs are read once into locals, so the pass works on one pair even if a setter
        // runs meanwhile.
        java.lang.Boolean showAiTips = mShowAiTips;

        // 0x5 is data (0x1) or a full rebind (0x4). A null bean leaves the strings null and the
        // flag false, which sets the tongue text view to GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.showAdminFaceDescribe()
                    dataShowAdminFaceDescribe = data.showAdminFaceDescribe();
                    // read data.getAdmin_face_describe()
                    dataAdmin_face_describe = data.getAdmin_face_describe();
                    // read data.getNum()
                    dataNum = data.getNum();
                    // read data.getCreated_at()
                    dataCreated_at = data.getCreated_at();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataShowAdminFaceDescribe) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read showAdminFaceDescribe? View.VISIBLE : View.GONE
                dataShowAdminFaceDescribeViewINVISIBLEViewGONE = ((dataShowAdminFaceDescribe) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ("第"); (data.getNum())
                dataNum = ("第")  +  (dataNum);
                // read ("第" + data.getNum()) + ("次问诊病历")
                dataNum = (dataNum)  + ("次问诊病历");
        }
        // 0x6 is showAiTips (0x2) or a full rebind (0x4). safeUnbox turns null into false, so null
        // and false both give GONE and only true gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read showAiTips? View.VISIBLE : View.GONE
                showAiTipsViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showAiTips)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Trace: after setData with num "2", dirty is 0x1. This block writes 第2次问诊病历, the time and
        // the tongue text, while the 0x6 block is skipped and tvAiTips keeps its previous
        // visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryNum, dataNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordTime, dataCreated_at);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTongueManifestation, dataAdmin_face_describe);
            this.tvTongueManifestation.setVisibility(dataShowAdminFaceDescribeViewINVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the tip view's visibility depends on showAiTips; its text is never set here.
            this.tvAiTips.setVisibility(showAiTipsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): showAiTips
        flag 2 (0x4L): null
        flag 3 (0x8L): data.showAdminFaceDescribe()? View.VISIBLE : View.GONE
        flag 4 (0x10L): data.showAdminFaceDescribe()? View.VISIBLE : View.GONE
        flag 5 (0x20L): showAiTips? View.VISIBLE : View.GONE
        flag 6 (0x40L): showAiTips? View.VISIBLE : View.GONE
    flag mapping end*/
}
