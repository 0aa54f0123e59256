/*
 * Fills three TextViews of item_historical_records from a HistorycaseNew.NewBean: tvSike from
 * sike, tvDealwith from dealwith and tvTimeInquiry from time. setData stores the bean, sets bit
 * 0x1 and requests a rebind, while invalidateAll replaces the flags with 0x2. executeBindings
 * snapshots and clears the flags under the lock and, if either bit is set, reads the three strings
 * and writes them together. The seventeen views with ids, the three written ones included, are
 * found through sViewsWithIds and passed to the base class.
 */
package com.dralerix.mdt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.mdt.R;

/**
 * A past visit: its diagnosis, handling and time (data), each shown by the adapter only when present; the adapter sets the rest.
 */
public class ItemHistoricalRecordsBindingImpl extends ItemHistoricalRecordsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 17 follow the cast order in the private constructor. Adding an id needs a new
        // slot here, a new cast there and a larger count in mapBindings.
        sViewsWithIds.put(R.id.rvMedicalRecord, 1);
        sViewsWithIds.put(R.id.tvComplaint, 2);
        sViewsWithIds.put(R.id.tvComplaintInfo, 3);
        sViewsWithIds.put(R.id.tvConsultationForm, 4);
        sViewsWithIds.put(R.id.tvDealwith, 5);
        sViewsWithIds.put(R.id.tvDealwithInfo, 6);
        sViewsWithIds.put(R.id.tvDescription, 7);
        sViewsWithIds.put(R.id.tvDescriptionInfo, 8);
        sViewsWithIds.put(R.id.tvDetailsInquiry, 9);
        sViewsWithIds.put(R.id.tvMedicalRecord, 10);
        sViewsWithIds.put(R.id.tvSike, 11);
        sViewsWithIds.put(R.id.tvSikeInfo, 12);
        sViewsWithIds.put(R.id.tvTimeInquiry, 13);
        sViewsWithIds.put(R.id.tvTreatmentInquiry, 14);
        sViewsWithIds.put(R.id.tvViewAll, 15);
        sViewsWithIds.put(R.id.tvYaotype, 16);
        sViewsWithIds.put(R.id.viewLine, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemHistoricalRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0 plus 17 views with ids. The count must be greater than the
        // highest slot number, which is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemHistoricalRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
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
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; 0x2 alone still passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set, meaning a scheduled pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.data; a value that is not a NewBean fails the
        // cast with ClassCastException.
        if (com.dralerix.mdt.BR.data == variableId) {
            setData((com.fh.baselib.entity.HistorycaseNew.NewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.fh.baselib.entity.HistorycaseNew.NewBean data) {
        this.mData = data;
        synchronized(this) {
            // The OR keeps a pending 0x2, and the lock pairs with the read-and-clear in
            // executeBindings, so no flag set between them is lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dralerix.mdt.BR.data);
        // No view changes here; the write happens when the scheduled executeBindings runs, or at
        // once through executePendingBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so there is nothing to react to and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; a setData from another thread after this point
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fh.baselib.entity.HistorycaseNew.NewBean data = mData;
        java.lang.String dataSike = null;
        java.lang.String dataDealwith = null;
        java.lang.String dataTime = null;

        // For example, after invalidateAll alone the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // views are refreshed even while data is still null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all three strings stay null and each TextView is handed null. A
                // bean whose getter returns null has the same effect on that one view.
                if (data != null) {
                    // read data.sike
                    dataSike = data.getSike();
                    // read data.dealwith
                    dataDealwith = data.getDealwith();
                    // read data.time
                    dataTime = data.getTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealwith, dataDealwith);
            // All three writes use the values read from the one bean above, in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSike, dataSike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeInquiry, dataTime);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
