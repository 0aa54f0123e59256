/*
 * Data binding for the consultation form layout. A static table maps view ids to slots in the
 * bindings array, and the constructor hands the mapped views to the base binding. The bean
 * variable is stored and flagged, but executeBindings applies nothing to the views. mDirtyFlags is
 * guarded by this object: setBean sets bit 0, invalidateAll sets bit 1, and executeBindings reads
 * and clears the flags.
 */
package com.quanonix.aichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.aichat.BR;
import com.quanonix.aichat.R;

/**
 * Concrete binding for activity_ai_medical_consultation_form; the activity fills the views itself, bean is only kept.
 */
public class ActivityAiMedicalConsultationFormBindingImpl extends ActivityAiMedicalConsultationFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there is no include table.
        sIncludes = null;
        // Each id is mapped to its slot in the bindings array. Slot 0 is the root, so slots 1
        // through 11 together with the root make 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.age, 1);
        sViewsWithIds.put(R.id.height, 2);
        sViewsWithIds.put(R.id.iv_bookmark, 3);
        sViewsWithIds.put(R.id.ll_info_grid, 4);
        sViewsWithIds.put(R.id.main, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.sex, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tvPhone, 10);
        sViewsWithIds.put(R.id.weight, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAiMedicalConsultationFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must be one more than the highest slot in sViewsWithIds; adding a view with an id
        // means raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAiMedicalConsultationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base binding constructor's parameter order, slot by slot. The
        // 0 is the count of observed local fields, and there are none.
        super(bindingComponent, root, 0
            , (com.quanonix.aichat.widget.PatientInfoItemView) bindings[1]
            , (com.quanonix.aichat.widget.PatientInfoItemView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.quanonix.aichat.widget.PatientInfoItemView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.quanonix.aichat.widget.PatientInfoItemView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done. setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, so a pending bean bit is dropped.
                // executeBindings ignores the flags, so this does not change the result.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The constructor calls invalidateAll, so a new
            // binding stays pending until its first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is recognised; any other id returns false. A value of the wrong
        // type throws ClassCastException in the cast.
        if (BR.bean == variableId) {
            setBean((com.dralerix.prescription.bean.InquiryDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dralerix.prescription.bean.InquiryDetailsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0 is set under the lock before observers are told and a rebind is requested, so
            // the next pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setBean call during this pass
            // queues another pass. The copied flags and the bean are not written to any view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerix.prescription.bean.InquiryDetailsBean bean = mBean;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
