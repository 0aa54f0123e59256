/*
 * Implements the drug-row binding, with each input tracked by its own dirty bit: setDrug sets 0x1,
 * setIsSizeFontDefault sets 0x2 and invalidateAll sets 0x4. executeBindings takes and clears the
 * bits under the object lock, then runs two separate passes. When 0x1 or 0x4 is set, it copies
 * show_name, unit_name and spec_name into three text views. When 0x2 or 0x4 is set, it unboxes the
 * size flag and gives nine views a pixel text size read from resources. Changing only the drug
 * never reloads dimensions, and changing only the flag never rewrites text.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

public class ItemWesternEditorDrugBindingImpl extends ItemWesternEditorDrugBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11 to 16 come from these layout ids. Slots 0 to 10 hold the root, the text views and
     * the included line layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgDelete, 11);
        sViewsWithIds.put(R.id.llytName, 12);
        sViewsWithIds.put(R.id.btnSubtract, 13);
        sViewsWithIds.put(R.id.tv_num, 14);
        sViewsWithIds.put(R.id.btnAdd, 15);
        sViewsWithIds.put(R.id.llytPrice, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * ViewLineHBinding for the included layout at slot 10. It is null when that slot holds no
     * view, so any use must check for null.
     */
    @Nullable
    private final com.dralerix.common.databinding.ViewLineHBinding mboundView01;

    public ItemWesternEditorDrugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemWesternEditorDrugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 drug name, 2 quantity field, 3 unit, 4 spec, 5 producer, 6 price, 7 price
        // unit, 8 tvLack, 9 tvStockout. The id table supplies slots 11 to 16.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.edtNum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Wraps the included root only if mapBindings found one. Without the include, mboundView01
        // stays null instead of the constructor failing.
        this.mboundView01 = (bindings[10] != null) ? com.dralerix.common.databinding.ViewLineHBinding.bind((android.view.View) bindings[10]) : null;
        this.tvDrugName.setTag(null);
        this.tvDrugProducer.setTag(null);
        this.tvDrugUnit.setTag(null);
        this.tvLack.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceUnit.setTag(null);
        this.tvSpec.setTag(null);
        this.tvStockout.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, which both pass masks (0x5 and 0x6) contain, so the first pass
        // applies both text and sizes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with only 0x4. Bits 0x1 and 0x2 are not
                // needed because 0x4 already triggers both passes.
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
        // Each id routes to its own setter, so only that input's bit is set. Unknown ids return
        // false.
        if (BR.drug == variableId) {
            setDrug((com.dralerix.common.bean.XDrugBean) variable);
        }
        else if (BR.isSizeFontDefault == variableId) {
            setIsSizeFontDefault((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrug(@Nullable com.dralerix.common.bean.XDrugBean Drug) {
        this.mDrug = Drug;
        synchronized(this) {
            // 0x1 triggers only the text pass; text sizes are not recomputed for a drug change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.drug);
        super.requestRebind();
    }
    @Override
    public void setIsSizeFontDefault(@Nullable java.lang.Boolean IsSizeFontDefault) {
        this.mIsSizeFontDefault = IsSizeFontDefault;
        synchronized(this) {
            // 0x2 triggers only the size pass; text is not rewritten for a flag change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSizeFontDefault);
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
            // Taking a copy and then clearing means bits set after this point schedule another
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float tvLackAndroidDimenTxt12spTvLackAndroidDimenTxt14sp0 = 0;
        java.lang.String drugUnitName = null;
        com.dralerix.common.bean.XDrugBean drug = mDrug;
        float tvDrugUnitAndroidDimenTxt14spTvDrugUnitAndroidDimenSmartRecordEditorNameDefault0 = 0;
        java.lang.Boolean isSizeFontDefault = mIsSizeFontDefault;
        java.lang.String drugSpecName = null;
        java.lang.String drugShowName = null;
        float tvPriceAndroidDimenTxt12spTvPriceAndroidDimenTxt14sp0 = 0;
        boolean isSizeFontDefaultTrue = false;
        float edtNumAndroidDimenTxt14spEdtNumAndroidDimenSmartRecordEditorNameDefault0 = 0;
        float tvDrugNameAndroidDimenSmartRecordEditorNameDefaultTvDrugNameAndroidDimenSmartRecordEditorNameLarge0 = 0;
        float tvSpecAndroidDimenTxt12spTvSpecAndroidDimenTxt14sp0 = 0;
        float tvPriceUnitAndroidDimenTxt12spTvPriceUnitAndroidDimenTxt14sp0 = 0;
        float tvStockoutAndroidDimenTxt12spTvStockoutAndroidDimenTxt14sp0 = 0;
        float tvDrugProducerAndroidDimenTxt12spTvDrugProducerAndroidDimenTxt14sp0 = 0;

        // 0x5 is the drug bit 0x1 plus the invalidate bit 0x4. Example: setDrug alone gives 0x1,
        // and 0x1 & 0x5 = 0x1, so the names are read. setIsSizeFontDefault alone gives 0x2, and
        // 0x2 & 0x5 = 0, so they are not.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null drug leaves all three strings null, and the text pass writes them as
                // null.
                if (drug != null) {
                    // read drug.unit_name
                    drugUnitName = drug.getUnit_name();
                    // read drug.show_name
                    drugShowName = drug.getShow_name();
                    // read drug.spec_name
                    drugSpecName = drug.getSpec_name();
                }
        }
        // 0x6 is the size bit 0x2 plus the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox turns null into false, so an unset flag selects the same sizes as
                // false.
                isSizeFontDefaultTrue = androidx.databinding.ViewDataBinding.safeUnbox(isSizeFontDefault);
            if ((dirtyFlags & 0x6L) != 0) {
                if(isSizeFontDefaultTrue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }


                // read tvLack.getResources().getDimension(isSizeFontDefault ? R.dimen.txt_12sp : R.dimen.txt_14sp)
                tvLackAndroidDimenTxt12spTvLackAndroidDimenTxt14sp0 = tvLack.getResources().getDimension(isSizeFontDefaultTrue ? R.dimen.txt_12sp : R.dimen.txt_14sp);
                // read tvDrugUnit.getResources().getDimension(isSizeFontDefault ? R.dimen.txt_14sp : R.dimen.smart_record_editor_name_default)
                tvDrugUnitAndroidDimenTxt14spTvDrugUnitAndroidDimenSmartRecordEditorNameDefault0 = tvDrugUnit.getResources().getDimension(isSizeFontDefaultTrue ? R.dimen.txt_14sp : R.dimen.smart_record_editor_name_default);
            if((dirtyFlags & 0x6L) != 0) {
                // read isSizeFontDefault ? tvPrice.getResources().getDimension(R.dimen.txt_12sp) : tvPrice.getResources().getDimension(R.dimen.txt_14sp)
                tvPriceAndroidDimenTxt12spTvPriceAndroidDimenTxt14sp0 = isSizeFontDefaultTrue ? tvPrice.getResources().getDimension(R.dimen.txt_12sp) : tvPrice.getResources().getDimension(R.dimen.txt_14sp);
            }


                // read tvSpec.getResources().getDimension(isSizeFontDefault ? R.dimen.txt_12sp : R.dimen.txt_14sp)
                tvSpecAndroidDimenTxt12spTvSpecAndroidDimenTxt14sp0 = tvSpec.getResources().getDimension(isSizeFontDefaultTrue ? R.dimen.txt_12sp : R.dimen.txt_14sp);
            if((dirtyFlags & 0x6L) != 0) {
                // read isSizeFontDefault ? edtNum.getResources().getDimension(R.dimen.txt_14sp) : edtNum.getResources().getDimension(R.dimen.smart_record_editor_name_default)
                edtNumAndroidDimenTxt14spEdtNumAndroidDimenSmartRecordEditorNameDefault0 = isSizeFontDefaultTrue ? edtNum.getResources().getDimension(R.dimen.txt_14sp) : edtNum.getResources().getDimension(R.dimen.smart_record_editor_name_default);
            }


                // read tvDrugName.getResources().getDimension(isSizeFontDefault ? R.dimen.smart_record_editor_name_default : R.dimen.smart_record_editor_name_large)
                tvDrugNameAndroidDimenSmartRecordEditorNameDefaultTvDrugNameAndroidDimenSmartRecordEditorNameLarge0 = tvDrugName.getResources().getDimension(isSizeFontDefaultTrue ? R.dimen.smart_record_editor_name_default : R.dimen.smart_record_editor_name_large);
            if((dirtyFlags & 0x6L) != 0) {
                // read isSizeFontDefault ? tvStockout.getResources().getDimension(R.dimen.txt_12sp) : tvStockout.getResources().getDimension(R.dimen.txt_14sp)
                tvStockoutAndroidDimenTxt12spTvStockoutAndroidDimenTxt14sp0 = isSizeFontDefaultTrue ? tvStockout.getResources().getDimension(R.dimen.txt_12sp) : tvStockout.getResources().getDimension(R.dimen.txt_14sp);
            }


                // read tvPriceUnit.getResources().getDimension(isSizeFontDefault ? R.dimen.txt_12sp : R.dimen.txt_14sp)
                tvPriceUnitAndroidDimenTxt12spTvPriceUnitAndroidDimenTxt14sp0 = tvPriceUnit.getResources().getDimension(isSizeFontDefaultTrue ? R.dimen.txt_12sp : R.dimen.txt_14sp);
            if((dirtyFlags & 0x6L) != 0) {
                // read isSizeFontDefault ? tvDrugProducer.getResources().getDimension(R.dimen.txt_12sp) : tvDrugProducer.getResources().getDimension(R.dimen.txt_14sp)
                tvDrugProducerAndroidDimenTxt12spTvDrugProducerAndroidDimenTxt14sp0 = isSizeFontDefaultTrue ? tvDrugProducer.getResources().getDimension(R.dimen.txt_12sp) : tvDrugProducer.getResources().getDimension(R.dimen.txt_14sp);
            }
        }
        // getDimension returns pixels for the current display, and
        // TextViewBindingAdapter.setTextSize applies the value as a pixel size. Six views
        // (producer, lack, price, price unit, spec, stockout) use txt_12sp when the flag is true
        // and txt_14sp otherwise. edtNum and tvDrugUnit use txt_14sp or
        // smart_record_editor_name_default. tvDrugName uses smart_record_editor_name_default when
        // true and smart_record_editor_name_large when false or null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.edtNum, edtNumAndroidDimenTxt14spEdtNumAndroidDimenSmartRecordEditorNameDefault0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvDrugName, tvDrugNameAndroidDimenSmartRecordEditorNameDefaultTvDrugNameAndroidDimenSmartRecordEditorNameLarge0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvDrugProducer, tvDrugProducerAndroidDimenTxt12spTvDrugProducerAndroidDimenTxt14sp0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvDrugUnit, tvDrugUnitAndroidDimenTxt14spTvDrugUnitAndroidDimenSmartRecordEditorNameDefault0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvLack, tvLackAndroidDimenTxt12spTvLackAndroidDimenTxt14sp0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvPrice, tvPriceAndroidDimenTxt12spTvPriceAndroidDimenTxt14sp0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvPriceUnit, tvPriceUnitAndroidDimenTxt12spTvPriceUnitAndroidDimenTxt14sp0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvSpec, tvSpecAndroidDimenTxt12spTvSpecAndroidDimenTxt14sp0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvStockout, tvStockoutAndroidDimenTxt12spTvStockoutAndroidDimenTxt14sp0);
        }
        // Runs apart from the size pass. Of the nine sized views, only these three get text in
        // this method.
        if ((dirtyFlags & 0x5L) != 0) {

            // show_name goes to tvDrugName, unit_name to tvDrugUnit and spec_name to tvSpec.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrugName, drugShowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrugUnit, drugUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec, drugSpecName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drug
        flag 1 (0x2L): isSizeFontDefault
        flag 2 (0x4L): null
    flag mapping end*/
}
