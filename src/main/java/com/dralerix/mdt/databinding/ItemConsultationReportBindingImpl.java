/*
 * Fills three private TextViews of item_consultation_report from a ReportListBean: the patient
 * name, the bean's sexText() and the age. setData stores the bean, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock
 * and, if either bit is set, reads all three values and writes them together. tvTime is found by
 * id and passed to the base class, but the pass leaves it untouched.
 */
package com.dralerix.mdt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.mdt.R;

/**
 * A consultation report: the patient's name, sex and age (data); the adapter sets the report time.
 */
public class ItemConsultationReportBindingImpl extends ItemConsultationReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvTime has an id entry. The bound TextViews in slots 2 to 4 are not listed here, so
        // mapBindings must find them by something other than an id.
        sViewsWithIds.put(R.id.tvTime, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2, 3 and 4 hold bindings[] slots 2 to 4 and receive the name, sexText() and age
     * respectively.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemConsultationReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, tvTime at 1, and the three bound TextViews at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemConsultationReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // The bound views' tags are cleared after mapping, as the root's is.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
        // Returns false for any id other than BR.data; a value that is not a ReportListBean fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (com.dralerix.mdt.BR.data == variableId) {
            setData((com.dralerix.mdt.bean.ReportListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dralerix.mdt.bean.ReportListBean data) {
        this.mData = data;
        synchronized(this) {
            // The OR keeps a pending 0x2, and the lock pairs with the read-and-clear in
            // executeBindings, so no flag set between them is lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dralerix.mdt.BR.data);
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
            // Snapshot and reset under the lock; a later setData sets a fresh bit and schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerix.mdt.bean.ReportListBean data = mData;
        java.lang.String dataPatientName = null;
        java.lang.String dataSexText = null;
        java.lang.String dataAge = null;

        // For example, after invalidateAll alone the flags are 0x2, and 0x2 & 0x3 = 2, so all
        // three views are refreshed even while data is still null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all three strings stay null and the views are handed null.
                // sexText() is called again on every pass that has a non-null bean.
                if (data != null) {
                    // read data.patient_name
                    dataPatientName = data.getPatient_name();
                    // read data.sexText()
                    dataSexText = data.sexText();
                    // read data.age
                    dataAge = data.getAge();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPatientName);
            // All three views are written in the same pass from one read of data, so they show the
            // same bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataSexText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataAge);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
