/*
 * Fills one empirical prescription drug row from an XDrugBean. setDrug or setVariable stores the
 * bean, sets dirty bit 0x1 and requests a rebind, and executeBindings reads the bean's fields
 * under the 0x3 mask and writes five TextViews. Three of those texts are built by putting a fixed
 * prefix before a bean field. The root LinearLayout, an included line view and two unnamed
 * TextViews are held privately; tvDetails and tvAdd are only located by ID and get no values here.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

public class ItemEmpiricalPresciptionBindingImpl extends ItemEmpiricalPresciptionBinding {

    /**
     * Null because the included line view is bound by hand from slot 6 in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts tvDetails and tvAdd into slots 7 and 8; the remaining slots, 0 to 6, come from the
     * layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDetails, 7);
        sViewsWithIds.put(R.id.tvAdd, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dralerix.common.databinding.ViewLineHBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemEmpiricalPresciptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemEmpiricalPresciptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional casts: slot 8 is tvAdd, slot 7 is tvDetails, slot 1 is tvDrugName, slot 4 is
        // tvDrugProducer and slot 5 is tvTaboo.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 6 may be empty; in that case no ViewLineHBinding is created and the field is null.
        this.mboundView01 = (bindings[6] != null) ? com.dralerix.common.databinding.ViewLineHBinding.bind((android.view.View) bindings[6]) : null;
        // Slots 2 and 3 have no field in the base class, so they are kept here; they receive the
        // price and the spec name.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDrugName.setTag(null);
        this.tvDrugProducer.setTag(null);
        this.tvTaboo.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and requests the first bind.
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
        // Only the drug variable id is accepted; any other id returns false, and a value of
        // another type throws ClassCastException at the cast.
        if (BR.drug == variableId) {
            setDrug((com.dralerix.common.bean.XDrugBean) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.drug);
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
            // Copies and clears the flags under one lock, so a setDrug during this pass sets 0x1
            // again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String drugSpecName = null;
        java.lang.String drugShowName = null;
        java.lang.String drugTaboo = null;
        java.lang.String drugSalePrice = null;
        java.lang.String drugFormulaProcess = null;
        java.lang.String markedDrugTaboo = null;
        java.lang.String DsPriceGet = null;
        java.lang.String stringFormatIntentTagsTvPrescForDrugFormulaProcess = null;
        com.dralerix.common.bean.XDrugBean Drug = mDrug;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null drug leaves all five fields null before the concatenations below.
                if (Drug != null) {
                    drugSpecName = Drug.getSpec_name();
                    drugTaboo = Drug.getTaboo();
                    drugSalePrice = Drug.getSale_price();
                    drugShowName = Drug.getShow_name();
                    drugFormulaProcess = Drug.getFormula_process();
                }

                // String concatenation prints a null field as the text null. A taboo of A gives
                // *A, and with no drug the text is *null; the two prefixes below behave the same
                // way.
                markedDrugTaboo = "*" + drugTaboo;
                // Puts a one-character escape before the price, so a price of 12.5 shows as that
                // character followed by 12.5.
                DsPriceGet = "\u00a5" + drugSalePrice;
                // Puts a fixed label before the formula process text.
                stringFormatIntentTagsTvPrescForDrugFormulaProcess = "\u52a0\u5de5\u65b9\u5f0f\uff1a" + drugFormulaProcess;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Price goes to slot 2, spec name to slot 3, show name to tvDrugName, the labelled
            // process to tvDrugProducer and the marked taboo to tvTaboo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, DsPriceGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, drugSpecName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrugName, drugShowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrugProducer, stringFormatIntentTagsTvPrescForDrugFormulaProcess);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaboo, markedDrugTaboo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drug
        flag 1 (0x2L): null
    flag mapping end*/
}
