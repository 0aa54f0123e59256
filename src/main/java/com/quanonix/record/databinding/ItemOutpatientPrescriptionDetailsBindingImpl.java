/*
 * Binds a prescription detail item: four view slots are found once, then a nullable
 * MedicationInfoBean is turned into a medicine name and a three-line text of specification, usage
 * and dosage. setBean and invalidateAll set bits in mDirtyFlags under the object lock and request
 * a rebind. executeBindings takes and clears those bits and rewrites both text views when either
 * bit was set. Changes made inside the bean are not observed, so the item updates only on setBean
 * or invalidateAll.
 */
package com.quanonix.record.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.BR;
import com.quanonix.record.R;

public class ItemOutpatientPrescriptionDetailsBindingImpl extends ItemOutpatientPrescriptionDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only drugTitle is mapped by id, to slot 3; mapBindings fills the other slots of the
        // 4-slot array from the layout.
        sViewsWithIds.put(R.id.drugTitle, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOutpatientPrescriptionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOutpatientPrescriptionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 become drugTitle, drugUsage and tvDrugName in the superclass parameter
        // order. This class never clears drugTitle's tag and never sets its text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.drugUsage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDrugName.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write both texts, with null values until setBean is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 on its own still passes the 0x3 test.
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
        // Any id other than BR.bean returns false untouched, and a value that is not a
        // MedicationInfoBean throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((com.quanonix.record.bean.MedicationInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quanonix.record.bean.MedicationInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (0 is passed to the superclass), so nothing observed
        // ever reports here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a concurrent setBean sets its bit in the cleared
        // field and triggers another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanUsage = null;
        com.quanonix.record.bean.MedicationInfoBean bean = mBean;
        java.lang.String beanMedicine_spec = null;
        java.lang.String beanDosage = null;
        java.lang.String beanMedicine_name = null;
        java.lang.String _temp_3 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.Dosage
                    beanDosage = bean.getDosage();
                    // read bean.Usage
                    beanUsage = bean.getUsage();
                    // read bean.Medicine_name
                    beanMedicine_name = bean.getMedicine_name();
                    // read bean.Medicine_spec
                    beanMedicine_spec = bean.getMedicine_spec();
                }
                // read (((((("【药品规格】") + (bean.Medicine_spec)) + ("\n【用法】"))) + (bean.Usage)) + ("\n【用量】")) + (bean.Dosage)
                _temp_3 = ((((("【药品规格】") + (beanMedicine_spec))) + ("\n【用法】")) + (beanUsage)) + ("\n【用量】") + (beanDosage);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugUsage, _temp_3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrugName, beanMedicine_name);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
