/*
 * Fills a treatment-opinion row from a SuggestInfo by reading the patient name, sex text, age and
 * real consultation time into four TextViews. llytOpinion is only passed up for callers. The dirty
 * flags hold three bits: 0x1 for bean, 0x2 for data and 0x4 for a full redraw. The setters and
 * invalidateAll raise bits under the object's lock and call requestRebind. executeBindings takes
 * and clears the bits in one locked step, then redraws the texts when the bean bit or the
 * full-redraw bit is set.
 */
package com.dralerix.mdt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.mdt.R;

/**
 * Opinions of a consultation to confirm: the patient's name, sex and age and the consultation time (bean, the list entry's suggestInfo); data is held for the adapter.
 */
public class ItemTreatmentOpinionsBindingImpl extends ItemTreatmentOpinionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // llytOpinion takes slot 1, and slots 0 and 2 to 5 are found by binding tag.
        sViewsWithIds.put(R.id.llytOpinion, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTreatmentOpinionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // bindings[5] is read below, so the array from mapBindings must have at least 6 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTreatmentOpinionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending 0x1 or 0x2. The 0x5 mask still redraws the bean
                // fields because of the 0x4 bit.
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
        // Dispatches by BR id; an unknown id changes nothing and returns false.
        if (com.dralerix.mdt.BR.bean == variableId) {
            setBean((com.dralerix.mdt.bean.SuggestInfo) variable);
        }
        else if (com.dralerix.mdt.BR.data == variableId) {
            setData((com.dralerix.mdt.bean.SuggetListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dralerix.mdt.bean.SuggestInfo bean) {
        this.mBean = bean;
        synchronized(this) {
            // ORed so that bits raised earlier by invalidateAll or setData stay set until the
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dralerix.mdt.BR.bean);
        super.requestRebind();
    }
    public void setData(@Nullable com.dralerix.mdt.bean.SuggetListBean data) {
        this.mData = data;
        synchronized(this) {
            // Marks the data bit, which the redraw mask 0x5 in executeBindings does not test.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dralerix.mdt.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means a setter called during the pass starts
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerix.mdt.bean.SuggestInfo bean = mBean;
        java.lang.String beanPatientName = null;
        java.lang.String beanSexTextInfo = null;
        java.lang.String beanAge = null;
        java.lang.String beanRealConsultationTime = null;

        // Mask 0x5 is the bean bit (0x1) plus the full-redraw bit (0x4). After only setData,
        // dirtyFlags is 0x2 and 0x2 & 0x5 is 0, so the texts are left as they are. After setBean
        // it is 0x1, and all four texts are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean all four strings stay null, so the four TextViews are cleared.
                if (bean != null) {
                    // read bean.patient_name
                    beanPatientName = bean.getPatient_name();
                    // read bean.sexTextInfo
                    beanSexTextInfo = bean.getSexTextInfo();
                    // read bean.age
                    beanAge = bean.getAge();
                    // read bean.real_consultation_time
                    beanRealConsultationTime = bean.getReal_consultation_time();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanSexTextInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanRealConsultationTime);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
