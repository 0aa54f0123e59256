/*
 * Fills the prescription drug row from a DrugListDTO, writing five of its fields (show name, drug
 * number, unit name, spec name and use-limit text) into five TextViews. Calling setData or
 * setVariable stores the entry, sets dirty bit 0x1 and schedules a rebind; invalidateAll sets bit
 * 0x2. executeBindings snapshots and clears the flags under the lock, reads the getters only when
 * the entry is non-null, and then writes all five texts. A null entry therefore blanks every bound
 * field.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.BR;

public class ItemWesternPrescriptionInfoBindingImpl extends ItemWesternPrescriptionInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get slots 6 to 9, after the tagged views
        // at 0 to 5. That lets mapBindings fill all ten slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dralerix.prescription.R.id.llytDrugInfo, 6);
        sViewsWithIds.put(com.dralerix.prescription.R.id.tvManufactor, 7);
        sViewsWithIds.put(com.dralerix.prescription.R.id.tvUsageInfo, 8);
        sViewsWithIds.put(com.dralerix.prescription.R.id.vDivider, 9);
    }

    public ItemWesternPrescriptionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots are the highest index, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWesternPrescriptionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order. For example, slot 6 is llytDrugInfo while slot 0 is
        // the root llytWesternMedicine, so each cast index must agree with the id table and the
        // layout tags.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Tags are cleared only on the views located through binding tags, which are slots 0 to 5.
        this.llytWesternMedicine.setTag(null);
        this.tvDrugName.setTag(null);
        this.tvDrugNum.setTag(null);
        this.tvNum.setTag(null);
        this.tvSpecifications.setTag(null);
        this.tvUsage.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes all five texts even before any setData call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the data id is accepted; other ids return false. A value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.dralerix.prescription.bean.PrescriptionDetailBean.PrescriptionsDTO.PrescriptionItemsDTO.DrugListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dralerix.prescription.bean.PrescriptionDetailBean.PrescriptionsDTO.PrescriptionItemsDTO.DrugListDTO Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that data changed, then schedules the view update.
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
        // Taking and zeroing the flags under one lock means that a setData arriving mid-pass
        // raises a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerix.prescription.bean.PrescriptionDetailBean.PrescriptionsDTO.PrescriptionItemsDTO.DrugListDTO data = mData;
        java.lang.String dataUseLimitText = null;
        java.lang.String dataString = null;
        java.lang.String dataUnitName = null;
        java.lang.String dataDrugNum = null;
        java.lang.String dataSpecName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null guard: with no entry, all five locals stay null and each bound view ends up
                // with empty text.
                if (data != null) {
                    // read data.useLimitText
                    dataUseLimitText = data.getUse_limit_text();
                    // read data.showName
                    dataString = data.getShow_name();
                    // read data.unitName
                    dataUnitName = data.getUnit_name();
                    // read data.drugNum
                    dataDrugNum = data.getDrug_num();
                    // read data.specName
                    dataSpecName = data.getSpec_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvNum receives unit_name and tvUsage receives use_limit_text. tvDrugName gets
            // show_name, and the remaining two views get drug_num and spec_name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrugName, dataString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrugNum, dataDrugNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, dataUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecifications, dataSpecName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsage, dataUseLimitText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
