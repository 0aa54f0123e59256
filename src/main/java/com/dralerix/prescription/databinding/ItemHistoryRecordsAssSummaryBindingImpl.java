/*
 * Binds one HistoryEmrDetailBean to a summary row layout. The constructor resolves 29 view slots.
 * setData and invalidateAll only record what changed in a dirty-bit word and call requestRebind.
 * The view writes happen later in executeBindings, which reads the bean once, builds the visit
 * label and a visibility value, and pushes six values into views. The dirty word is the state
 * shared between the setters and the binding pass, and it is guarded by synchronizing on the
 * binding itself. The remaining views are only handed to the superclass constructor.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

/**
 * The root ConstraintLayout stays private here, and six TextViews receive values from the bean.
 */
public class ItemHistoryRecordsAssSummaryBindingImpl extends ItemHistoryRecordsAssSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view ID to its slot in the bindings array. Slots 7 to 28 come from IDs, slot 0 is
        // the root, and slots 1 to 6 are the data-bound views, which are located by their layout
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tipsView, 7);
        sViewsWithIds.put(R.id.tvEditMedicalRecord, 8);
        sViewsWithIds.put(R.id.tvChiefComplaintInfo, 9);
        sViewsWithIds.put(R.id.tvChiefComplaint, 10);
        sViewsWithIds.put(R.id.tvHistoryPresentInfo, 11);
        sViewsWithIds.put(R.id.tvHistoryPresent, 12);
        sViewsWithIds.put(R.id.tvDiseaseInfo, 13);
        sViewsWithIds.put(R.id.tvDiscriminateInfo, 14);
        sViewsWithIds.put(R.id.tvDiagnosisInfo, 15);
        sViewsWithIds.put(R.id.tvOpinionsInfo, 16);
        sViewsWithIds.put(R.id.tvOpinions, 17);
        sViewsWithIds.put(R.id.tvInspectionData, 18);
        sViewsWithIds.put(R.id.tvViewInspectionPic, 19);
        sViewsWithIds.put(R.id.rvOtherImg, 20);
        sViewsWithIds.put(R.id.tvTongueData, 21);
        sViewsWithIds.put(R.id.tvViewTonguePic, 22);
        sViewsWithIds.put(R.id.rvTongue, 23);
        sViewsWithIds.put(R.id.tvConsultationSheet, 24);
        sViewsWithIds.put(R.id.tvViewConsultation, 25);
        sViewsWithIds.put(R.id.rvConsultationSheet, 26);
        sViewsWithIds.put(R.id.tvDocotrName, 27);
        sViewsWithIds.put(R.id.imageDoctor, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHistoryRecordsAssSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count, one past the highest index 28 used below; mapBindings fills the
        // array by walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemHistoryRecordsAssSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange ignoring all
        // of them; each cast assumes the layout holds that view type at that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0, the root, is kept in a private field because it is not among the views passed to
        // the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and on the six bound views removes the markers mapBindings
        // used to find them.
        this.mboundView0.setTag(null);
        this.tvDiagnosis.setTag(null);
        this.tvDiscriminate.setTag(null);
        this.tvDisease.setTag(null);
        this.tvHistoryNum.setTag(null);
        this.tvRecordTime.setTag(null);
        this.tvTongueManifestation.setTag(null);
        // Links the root view to this binding so later lookups from that view return it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full rebind. Assigning the word rather than OR-ing also narrows
                // the all-ones starting value of mDirtyFlags down to this one bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; sIncludes is null, so there are no child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable belongs to this layout. Any other ID returns false and changes
        // nothing, while a value of the wrong type makes the cast throw ClassCastException.
        if (BR.data == variableId) {
            setData((com.dralerix.prescription.bean.HistoryEmrDetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.dralerix.prescription.bean.HistoryEmrDetailBean Data) {
        // The field is written before bit 0x1 is set, so the next pass sees the new bean. A null
        // bean is accepted: it feeds null to every bound text and hides the tongue view.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // requestRebind only schedules the pass; the text and visibility updates are not made
        // inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDiagnoseInfo = null;
        java.lang.String dataICD10Info = null;
        com.dralerix.prescription.bean.HistoryEmrDetailBean data = mData;
        java.lang.String dataNum = null;
        java.lang.String dataDalecticalInfo = null;
        java.lang.String dataAdmin_face_describe = null;
        boolean dataShowAdminFaceDescribe = false;
        java.lang.String dataCreated_at = null;
        // The default 0 equals View.VISIBLE, but the value is only applied inside the 0x3 block,
        // where it is always recomputed first.
        int dataShowAdminFaceDescribeViewINVISIBLEViewGONE = 0;

        // 0x3 covers a new bean (0x1) or a full rebind (0x2); with neither bit set, nothing is
        // read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local keeps its default: the strings stay null and the
                // flag stays false.
                if (data != null) {
                    // read data.getDiagnoseInfo()
                    dataDiagnoseInfo = data.getDiagnoseInfo();
                    // read data.getNum()
                    dataNum = data.getNum();
                    // read data.getICD10Info()
                    dataICD10Info = data.getICD10Info();
                    // read data.getDalecticalInfo()
                    dataDalecticalInfo = data.getDalecticalInfo();
                    // read data.showAdminFaceDescribe()
                    dataShowAdminFaceDescribe = data.showAdminFaceDescribe();
                    // read data.getAdmin_face_describe()
                    dataAdmin_face_describe = data.getAdmin_face_describe();
                    // read data.getCreated_at()
                    dataCreated_at = data.getCreated_at();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataShowAdminFaceDescribe) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ("第"); (data.getNum())
                dataNum = ("第")  +  (dataNum);
                // read ("第" + data.getNum()) + ("次问诊病历")
                dataNum = (dataNum)  + ("次问诊病历");
                // read showAdminFaceDescribe? View.VISIBLE : View.GONE
                dataShowAdminFaceDescribeViewINVISIBLEViewGONE = ((dataShowAdminFaceDescribe) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The visit label is built as 第 + num + 次问诊病历, so num "3" gives 第3次问诊病历. A null bean or a
        // null num puts the text null in the middle, because Java string concatenation renders
        // null that way.
        if ((dirtyFlags & 0x3L) != 0) {

            // By the code, getICD10Info feeds tvDiagnosis, getDalecticalInfo feeds tvDiscriminate
            // and getDiagnoseInfo feeds tvDisease.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiagnosis, dataICD10Info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscriminate, dataDalecticalInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisease, dataDiagnoseInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryNum, dataNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordTime, dataCreated_at);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTongueManifestation, dataAdmin_face_describe);
            // A true showAdminFaceDescribe shows the view; false sets it to GONE whatever its
            // text.
            this.tvTongueManifestation.setVisibility(dataShowAdminFaceDescribeViewINVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.showAdminFaceDescribe()? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.showAdminFaceDescribe()? View.VISIBLE : View.GONE
    flag mapping end*/
}
