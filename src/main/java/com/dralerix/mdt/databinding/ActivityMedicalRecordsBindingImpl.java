/*
 * Concrete binding for the medical records layout. mapBindings fills a 25-slot view array: slot 0
 * is the NestedScrollView root, slots 1 to 12 hold the twelve views whose tags are cleared in the
 * constructor, and slots 13 to 24 hold views reached only by id. setData stores the bean, sets
 * dirty flag 0x1 and requests a rebind, while invalidateAll sets flag 0x2. executeBindings later
 * takes and clears the flags under the lock, reads every value from the bean once, and writes them
 * to the text and visibility of the bound views whenever either flag was set.
 */
package com.dralerix.mdt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fh.baselib.entity.HistorycaseNew;
import com.dralerix.mdt.BR;
import com.dralerix.mdt.R;

public class ActivityMedicalRecordsBindingImpl extends ActivityMedicalRecordsBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 13 to 24 belong to views that are only located, never written by executeBindings.
        // Each number must match the index cast for that view in the private constructor.
        sViewsWithIds.put(R.id.llytBaseInfo, 13);
        sViewsWithIds.put(R.id.tvHistoryDescriptionInfo, 14);
        sViewsWithIds.put(R.id.tvSpecialPeriodInfo, 15);
        sViewsWithIds.put(R.id.tvSpecialPeriod, 16);
        sViewsWithIds.put(R.id.tvAllergicHistoryInfo, 17);
        sViewsWithIds.put(R.id.llytTongue, 18);
        sViewsWithIds.put(R.id.tvTongueData, 19);
        sViewsWithIds.put(R.id.radioGroup, 20);
        sViewsWithIds.put(R.id.rdbHistoricalRecords, 21);
        sViewsWithIds.put(R.id.rdbConsultationRecord, 22);
        sViewsWithIds.put(R.id.rvHistoricalRecords, 23);
        sViewsWithIds.put(R.id.rvConsultationRecord, 24);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityMedicalRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus the twelve bound views plus the twelve id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMedicalRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order of the parent constructor, not the slot order. For
        // example, bindings[22] becomes rdbConsultationRecord and bindings[21] becomes
        // rdbHistoricalRecords, because the consultation button is the earlier parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that marked these views for mapBindings, leaving the tags free once the
        // views are in fields.
        this.imageAdress.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTongueData.setTag(null);
        this.tvAdress.setTag(null);
        this.tvAge.setTag(null);
        this.tvAllergicHistory.setTag(null);
        this.tvHeight.setTag(null);
        this.tvMedicalHistory.setTag(null);
        this.tvNoTongue.setTag(null);
        this.tvPatientName.setTag(null);
        this.tvSex.setTag(null);
        this.tvTongueDataLoadMore.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and is separate from the data flag 0x1. executeBindings
                // tests both through the mask 0x3.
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
        // Only the BR.data id is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.data == variableId) {
            setData((HistorycaseNew.NewBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable HistorycaseNew.NewBean Data) {
        // The bean is stored before the flag is set, so the next executeBindings reads the new
        // value.
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending 0x2 flag from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that the data property changed, then
        // schedules the rebind.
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
            // Copying and zeroing under the lock means a setData call made during this pass sets a
            // fresh flag and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when data is null: every visibility becomes 0,
        // which is View.VISIBLE, and every bound text becomes null.
        int dataShowAdress = 0;
        java.lang.String dataPatient_name = null;
        int dataShowTongueNoData = 0;
        java.lang.String dataDescriptions = null;
        java.lang.String dataAllergydetial = null;
        int dataShowloadMoreTongue = 0;
        java.lang.String dataPatient_age = null;
        java.lang.String dataPatientSexInfo = null;
        int dataShowTongueRecycleView = 0;
        java.lang.String dataAddress = null;
        java.lang.String dataWeight = null;
        java.lang.String dataHeight = null;
        com.fh.baselib.entity.HistorycaseNew.NewBean data = mData;

        // With the mask 0x3, either a new bean (0x1) or invalidateAll (0x2) causes all values to
        // be read. For example, flags 0x2 AND 0x3 gives 2, which is nonzero, so the branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean skips every getter and keeps the defaults set above.
                if (data != null) {
                    // read data.showAdress
                    dataShowAdress = data.isShowAdress();
                    // read data.patient_name
                    dataPatient_name = data.getPatient_name();
                    // read data.showTongueNoData
                    dataShowTongueNoData = data.isShowTongueNoData();
                    // read data.descriptions
                    dataDescriptions = data.getDescriptions();
                    // read data.allergydetial
                    dataAllergydetial = data.getAllergydetial();
                    // read data.showloadMoreTongue
                    dataShowloadMoreTongue = data.isShowloadMoreTongue();
                    // read data.patient_age
                    dataPatient_age = data.getPatient_age();
                    // read data.patientSexInfo()
                    dataPatientSexInfo = data.patientSexInfo();
                    // read data.showTongueRecycleView
                    dataShowTongueRecycleView = data.isShowTongueRecycleView();
                    // read data.address
                    dataAddress = data.getAddress();
                    // read data.Weight
                    dataWeight = data.getWeight();
                    // read data.Height
                    dataHeight = data.getHeight();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The bean's is-methods return ints that go straight to setVisibility, so they must be
            // View constants such as 0, 4 or 8.
            this.imageAdress.setVisibility(dataShowAdress);
            this.rvTongueData.setVisibility(dataShowTongueRecycleView);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdress, dataAddress);
            // The icon and the address text share one value, so they always show or hide together.
            this.tvAdress.setVisibility(dataShowAdress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, dataPatient_age);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllergicHistory, dataAllergydetial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeight, dataHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicalHistory, dataDescriptions);
            // Shown or hidden independently of rvTongueData, using the bean's showTongueNoData
            // value.
            this.tvNoTongue.setVisibility(dataShowTongueNoData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientName, dataPatient_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, dataPatientSexInfo);
            this.tvTongueDataLoadMore.setVisibility(dataShowloadMoreTongue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, dataWeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
