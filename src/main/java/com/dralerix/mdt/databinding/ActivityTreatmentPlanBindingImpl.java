/*
 * Shows a treatment plan's confirmation time and total amount from an MdtWaitInfoBean; a WaitInfo
 * value is also stored as data. Three dirty bits track the inputs: 0x1 for bean, 0x2 for data and
 * 0x4 set by invalidateAll. Each setter stores its value, sets its bit, notifies listeners and
 * requests a rebind. executeBindings copies and clears the bits under the lock. It rewrites tvTime
 * and tvMoney only when bean or a full invalidation is pending.
 */
package com.dralerix.mdt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.mdt.BR;
import com.dralerix.mdt.R;

public class ActivityTreatmentPlanBindingImpl extends ActivityTreatmentPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 (tvTime) and 2 (tvMoney) are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 3 to 10 in layout order, which differs from the order of the superclass
        // fields.
        sViewsWithIds.put(R.id.llytPatientInfo, 3);
        sViewsWithIds.put(R.id.tv_patient_info, 4);
        sViewsWithIds.put(R.id.tvPatientName, 5);
        sViewsWithIds.put(R.id.rvPrescriptionContent, 6);
        sViewsWithIds.put(R.id.rvPrescription, 7);
        sViewsWithIds.put(R.id.viewLineThree, 8);
        sViewsWithIds.put(R.id.tvTotalExpenses, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityTreatmentPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover index 0 for the NestedScrollView root through 10 for tv_tips.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTreatmentPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own field order, so slots are passed out of sequence:
        // bindings[3] first, bindings[7] second, bindings[1] (tvTime) seventh. Reordering these
        // casts would put views into the wrong fields or fail a cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags by which mapBindings located these two views, as was done for the root.
        this.tvMoney.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit; executeBindings tests the mask 0x5, so this bit alone
                // refreshes both texts.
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
        // Unknown ids fall to the else branch and return false; a value of the wrong type makes
        // the cast throw ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.dralerix.mdt.bean.MdtWaitInfoBean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.dralerix.mdt.bean.WaitInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dralerix.mdt.bean.MdtWaitInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps bits already pending from the other setter or from invalidateAll until the
            // next pass clears them all.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public void setData(@Nullable com.dralerix.mdt.bean.WaitInfo Data) {
        // no view of this layout reads data
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x5 mask that executeBindings tests, so setting data alone
            // schedules a pass that changes no text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed field by field (local field count 0), so changes inside a
        // bean appear only after a setter or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a bit that a setter sets after
            // this point survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerix.mdt.bean.MdtWaitInfoBean bean = mBean;
        java.lang.String beanConfirmTime = null;
        java.lang.String beanAllAmount = null;
        java.lang.String AllAmountToString = null;

        // 0x5 means bean (0x1) or invalidate (0x4). After setData only, the flags are 0x2 and 0x2
        // & 0x5 is 0, so neither text changes. After setBean, 0x1 & 0x5 is 1 and both texts are
        // rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                // With bean null, both strings stay null: tvTime receives null, and the
                // concatenation below gives "¥ null" for tvMoney.
                if (bean != null) {
                    // read bean.confirm_time
                    beanConfirmTime = bean.getConfirm_time();
                    // read bean.all_amount
                    beanAllAmount = bean.getAll_amount();
                }


                // read ("¥ ") + (bean.all_amount)
                AllAmountToString = ("¥ ") + (beanAllAmount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // tvMoney gets the amount with a "¥ " prefix; for example, all_amount "120.00" shows
            // as "¥ 120.00".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, AllAmountToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanConfirmTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
