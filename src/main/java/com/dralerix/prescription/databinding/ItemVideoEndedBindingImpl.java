/*
 * Implements the video-ended item binding. The constructor collects thirteen view slots, keeps
 * three text views that have no public field, and schedules a first bind. setData stores the bean,
 * sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the object lock. When either bit is set, it reads five strings from the
 * bean and writes them into five text views. A null bean leaves every string null, so those views
 * are given null text.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

public class ItemVideoEndedBindingImpl extends ItemVideoEndedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 6 to 12 of the array that mapBindings fills. Slots 0 to 5 hold the
     * root and the five text views that executeBindings writes; none of them is listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoLayout, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.llPatientInfo, 9);
        sViewsWithIds.put(R.id.tvPaitentInfo, 10);
        sViewsWithIds.put(R.id.llVideo, 11);
        sViewsWithIds.put(R.id.tvVideo, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemVideoEndedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, covering indices 0 through 12 as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemVideoEndedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is watched, which is why
        // onFieldChange ignores every change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // mapBindings located the bound views by their tags. The tags are cleared once the
        // references are held.
        this.llytConsult.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvMainSuit.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings fills every text view even if setData is never
        // called; in that case each view gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-ones initial value and any
                // pending bits with only 0x2, which the 0x3 mask in executeBindings still matches.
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
        // Only BR.data is accepted. Any other id returns false without touching state, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.dralerix.common.bean.VisitPatientBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dralerix.common.bean.VisitPatientBean Data) {
        this.mData = Data;
        // The bit is set under the same lock executeBindings uses to read and reset the flags. A
        // change made during a rebind is therefore either taken by that pass or left for the next
        // one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told first. The views change only when the scheduled executeBindings runs.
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
            // Copying and then zeroing means a change arriving after this point sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPatientSexAge = null;
        java.lang.String dataNew_medical_history = null;
        com.dralerix.common.bean.VisitPatientBean data = mData;
        java.lang.String dataPatient_name = null;
        java.lang.String dataInquiryMethodText = null;
        java.lang.String dataPatient_appeal = null;

        // Mask 0x3 covers the data bit and the invalidate bit. Example: after setData alone
        // dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so all five strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.patientSexAge
                    dataPatientSexAge = data.getPatientSexAge();
                    // read data.new_medical_history
                    dataNew_medical_history = data.getNew_medical_history();
                    // read data.patient_name
                    dataPatient_name = data.getPatient_name();
                    // read data.inquiryMethodText
                    dataInquiryMethodText = data.getInquiryMethodText();
                    // read data.patient_appeal
                    dataPatient_appeal = data.getPatient_appeal();
                }
        }
        // mboundView2 takes patient_name, mboundView3 patientSexAge, mboundView5
        // new_medical_history, tvMainSuit patient_appeal and tvType inquiryMethodText.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPatient_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPatientSexAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataNew_medical_history);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainSuit, dataPatient_appeal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, dataInquiryMethodText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
