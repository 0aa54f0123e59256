/*
 * Concrete binding for a prescription list row. From an eleven-slot binding array it builds the
 * base fields and keeps the root LinearLayout and two unnamed text views. The included line layout
 * is wrapped with ViewLineHBinding.bind. setData raises dirty bit 0x1 and invalidateAll raises
 * 0x2. executeBindings takes and clears the mask under the lock and, if either bit was set, reads
 * four strings from the data. It writes created_at and patientInfo into the unnamed views,
 * is_fast_prescribe into tvMoney and payStatusText into tvPayStatusText. The other id'd views get
 * no values here.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

/**
 * One prescription order of the list: the patient (patientInfo) and the date (created_at) in expression-bound views,
 * the pay status (payStatusText) in tvPayStatusText and the kind (is_fast_prescribe, e.g. "快速开方") in tvMoney,
 * whose colours the adapter sets; the adapter sets the other texts, buttons and colours.
 */
public class ItemPrescriptionListBindingImpl extends ItemPrescriptionListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 are the id'd views; slot 0 is the root and slots 9 and 10 the unnamed text
        // views, so mapBindings is asked for eleven slots.
        sViewsWithIds.put(R.id.lineBottom, 1);
        sViewsWithIds.put(R.id.linePrescription, 2);
        sViewsWithIds.put(R.id.tvMoney, 3);
        sViewsWithIds.put(R.id.tvPay, 4);
        sViewsWithIds.put(R.id.tvPayStatusText, 5);
        sViewsWithIds.put(R.id.tvPrescription, 6);
        sViewsWithIds.put(R.id.tvRevocation, 7);
        sViewsWithIds.put(R.id.viewLine, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemPrescriptionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One pass over the tree fills all eleven slots, including the included layout's root in
        // slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPrescriptionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.dralerix.common.databinding.ViewLineHBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        // Clears the lookup tags on the three views this class keeps, once they are held in
        // fields.
        this.mboundView9.setTag(null);
        setRootTag(root);
        // A first pass is queued so all four bound texts are set, to null if no data was given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 alone still refreshes every bound view, because executeBindings
                // tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is handled; other ids return false. A value of the wrong type throws
        // ClassCastException.
        if (BR.data == variableId) {
            setData((com.dralerix.prescription.bean.PrescriptionListBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dralerix.prescription.bean.PrescriptionListBean.Data Data) {
        this.mData = Data;
        synchronized(this) {
            // OR so a waiting full-refresh bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Deferred, so a burst of setData calls while scrolling ends in one update pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so the binding ignores field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed inside the lock so a concurrent setData lands in the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerix.prescription.bean.PrescriptionListBean.Data data = mData;
        java.lang.String dataIsFastPrescribe = null;
        java.lang.String dataPatientInfo = null;
        java.lang.String dataCreatedAt = null;
        java.lang.String dataPayStatusText = null;

        // The four getters run together under one dirty test; a null data item leaves every string
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.is_fast_prescribe
                    dataIsFastPrescribe = data.getIs_fast_prescribe();
                    // read data.patientInfo
                    dataPatientInfo = data.getPatientInfo();
                    // read data.created_at
                    dataCreatedAt = data.getCreated_at();
                    // read data.payStatusText
                    dataPayStatusText = data.getPayStatusText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataCreatedAt);
            // Slot 10 shows created_at and slot 9 patientInfo, so the two unnamed views are not in
            // slot order on screen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataPatientInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, dataIsFastPrescribe);
            // The four writes share one dirty check, so all of them rerun whenever any bit was
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayStatusText, dataPayStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
