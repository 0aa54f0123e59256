/*
 * Builds the prescription card's binding. mapBindings finds twelve views; eleven are passed up to
 * the parent's public fields, and the root LinearLayout is kept here. The binding pass writes only
 * tvDoctor, with the bean's sign, and leaves every other view to callers. The state is one long of
 * dirty bits, 0x1 for the bean and 0x2 for a full redraw. setBean and invalidateAll raise these
 * bits under the object's lock, and executeBindings consumes them.
 */
package com.dralerix.mdt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.mdt.R;

public class ItemTreatmentPlanBindingImpl extends ItemTreatmentPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (tvDoctor) is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is the root LinearLayout, and
        // with slots up to 11 the array passed to mapBindings needs 12 entries.
        sViewsWithIds.put(R.id.tvPrescriptionNum, 2);
        sViewsWithIds.put(R.id.tvPrescriptionType, 3);
        sViewsWithIds.put(R.id.tvDiagnosis, 4);
        sViewsWithIds.put(R.id.rvPrescription, 5);
        sViewsWithIds.put(R.id.lineMaterial, 6);
        sViewsWithIds.put(R.id.tvMaterial, 7);
        sViewsWithIds.put(R.id.tvUsageInfo, 8);
        sViewsWithIds.put(R.id.tvUsage, 9);
        sViewsWithIds.put(R.id.tvMedicalAdvice, 10);
        sViewsWithIds.put(R.id.imageDoctor, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTreatmentPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTreatmentPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and tvDoctor were found by binding tag, so only their tags are cleared.
        this.tvDoctor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because 0x2 alone passes the 0x3 mask and so covers
                // the bean as well.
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
        if (com.dralerix.mdt.BR.bean == variableId) {
            setBean((com.dralerix.mdt.bean.WaitInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dralerix.mdt.bean.WaitInfo bean) {
        this.mBean = bean;
        synchronized(this) {
            // For example, a new bean makes dirtyFlags 0x1, or 0x3 if a full redraw is already
            // pending, and both values pass the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dralerix.mdt.BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so no observable change can mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerix.mdt.bean.WaitInfo bean = mBean;
        java.lang.String beanSign = null;

        // Mask 0x3 covers both flag bits listed at the end of the class.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves beanSign null, which clears tvDoctor.
                if (bean != null) {
                    // read bean.sign
                    beanSign = bean.getSign();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctor, beanSign);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
