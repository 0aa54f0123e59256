/*
 * Writes three ClinicData strings, see_doc_hospital, see_doc_time and disease_case, into three
 * TextViews without ids, and leaves the twelve id'd views alone. setData stores the data, raises
 * dirty bit 0x1 and schedules a rebind. executeBindings then copies and clears the flags under the
 * lock, reads the three values and writes them. The constructor's invalidateAll raises bit 0x2, so
 * a first pass runs before any data is set.
 */
package com.dralerix.mdt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.mdt.R;

/**
 * Keeps the three bound TextViews private, while the parent exposes the id'd views.
 */
public class ItemConsultationDataBindingImpl extends ItemConsultationDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 hold the id'd views without expressions, placed here by id. The three
        // bound TextViews, in slots 13 to 15, are found by tag.
        sViewsWithIds.put(R.id.rvHistoricalImage, 1);
        sViewsWithIds.put(R.id.rvInspectionData, 2);
        sViewsWithIds.put(R.id.rvOtherDocuments, 3);
        sViewsWithIds.put(R.id.rvPrescriptionHistory, 4);
        sViewsWithIds.put(R.id.tvHistoricalImageLoadMore, 5);
        sViewsWithIds.put(R.id.tvInspectionDataMore, 6);
        sViewsWithIds.put(R.id.tvNoHistoricalImage, 7);
        sViewsWithIds.put(R.id.tvNoInspectionData, 8);
        sViewsWithIds.put(R.id.tvNoOtherDocuments, 9);
        sViewsWithIds.put(R.id.tvNoPrescriptionHistory, 10);
        sViewsWithIds.put(R.id.tvPrescriptionHistoryLoadMore, 11);
        sViewsWithIds.put(R.id.viewLine, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemConsultationDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 is the root LinearLayout, 1 to 12 are the exposed views and 13 to 15
        // are the bound TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemConsultationDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1 to 12 in the order the parent constructor declares them. Each cast must
        // match the view that its id names.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) on each bound view clears the tag that mapBindings matched on.
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        // Stores this binding on the root, where DataBindingUtil.getBinding finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 forces a full pass, since 0x2 & 0x3 is nonzero. It
                // also overwrites the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a setData or invalidateAll has not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // data is the only variable. Other ids return false, and wrong types throw
        // ClassCastException.
        if (com.dralerix.mdt.BR.data == variableId) {
            setData((com.dralerix.mdt.bean.ClinicData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dralerix.mdt.bean.ClinicData data) {
        // Stored before the flag is raised, so the pass sees the new data.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property callbacks, then schedules the pass;
        // executePendingBindings would run it now.
        notifyPropertyChanged(com.dralerix.mdt.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since there are 0 local fields, so false is the only result.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a setData landing during the writes raises its bit
            // again and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mData keeps the three values from the same object.
        com.dralerix.mdt.bean.ClinicData data = mData;
        java.lang.String dataSeeDocHospital = null;
        java.lang.String dataSeeDocTime = null;
        java.lang.String dataDiseaseCase = null;

        // Example: setData(d) leaves the flags at 0x1, and 0x1 & 0x3 = 0x1, so all three values
        // are read and written. With null data, all three texts are emptied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.see_doc_hospital
                    dataSeeDocHospital = data.getSee_doc_hospital();
                    // read data.see_doc_time
                    dataSeeDocTime = data.getSee_doc_time();
                    // read data.disease_case
                    dataDiseaseCase = data.getDisease_case();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataSeeDocHospital);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same data does not reset these views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataSeeDocTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, dataDiseaseCase);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
