/*
 * Renders one XDrugBean into the search row. The name is colored according to is_filter, the spec
 * name is shown, a price line is built from sale price, "元", "/" and unit name, and a stock-out
 * label's visibility follows isLackValue. It also keeps the root LinearLayout, a private price
 * TextView and a nested ViewLineHBinding. Calling setDrug or setVariable stores the bean, sets
 * dirty bit 0x1 and schedules a rebind; invalidateAll sets 0x2. executeBindings snapshots and
 * clears the flags under the lock, derives every value from the bean, and then applies them all in
 * one block.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

public class ItemWesternSearchDrugBindingImpl extends ItemWesternSearchDrugBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the producer TextView is found by id, at slot 6. Slots 0 to 5 come from binding
        // tags.
        sViewsWithIds.put(com.dralerix.prescription.R.id.tv_drug_producer, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Null when slot 5 held no view. This class binds no values into it.
     */
    @Nullable
    private final com.dralerix.common.databinding.ViewLineHBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemWesternSearchDrugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWesternSearchDrugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 is wrapped with ViewLineHBinding.bind only when a view is present there;
        // otherwise the field stays null.
        this.mboundView01 = (bindings[5] != null) ? com.dralerix.common.databinding.ViewLineHBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDrugName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStockout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass applies colors, visibility and texts even with no drug
        // set.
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
        // Tells registered property callbacks that drug changed, then schedules the view update.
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
        // Copying and zeroing under the lock lets a setDrug made during this pass trigger a
        // further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerix.common.bean.XDrugBean drug = mDrug;
        boolean drugIsLackValue = false;
        java.lang.String drugSpecName = null;
        java.lang.String drugSalePrice = null;
        boolean drugIsFilter = false;
        java.lang.String drugUnitName = null;
        int drugIsFilterTextColor = 0;
        java.lang.String javaLangStringDrugSalePricePriceDrugUnitName = null;
        java.lang.String drugShowName = null;
        int drugIsLackValueVisibility = 0;

        // Any pending bit in 0x3 recomputes every derived value. The branch bits added below do
        // not affect this test.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null drug, the strings stay null and both booleans stay false. The name
                // then uses txtBlackD8, the stock-out label is GONE, and Java string concatenation
                // turns the price line into "null元/null".
                if (drug != null) {
                    // read drug.specName
                    drugSpecName = drug.getSpec_name();
                    // read drug.salePrice
                    drugSalePrice = drug.getSale_price();
                    // read drug.isLackValue
                    drugIsLackValue = drug.getIsLackValue();
                    // read drug.showName
                    drugShowName = drug.getShow_name();
                    // read drug.isFilter
                    drugIsFilter = drug.isIs_filter();
                    // read drug.unitName
                    drugUnitName = drug.getUnit_name();
                }


                // Records in the local flag copy which branch of the isLackValue choice applies.
                // mDirtyFlags itself was already zeroed above.
                if((dirtyFlags & 0x3L) != 0) {
                    if(drugIsLackValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Records the same way which side of the is_filter color choice applies.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (drugIsFilter) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }


                // read (drug.salePrice) + ("元")
                javaLangStringDrugSalePricePriceDrugUnitName = (drugSalePrice) + ("元");
                // read drug.isLackValue ? View.VISIBLE : View.GONE
                drugIsLackValueVisibility = (drugIsLackValue) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read drug.isFilter ? @color/color_25 : @color/txtBlackD8
                drugIsFilterTextColor = getColorFromResource(tvDrugName, (drugIsFilter) ? (R.color.color_25) : (R.color.txtBlackD8));


                // read ((drug.salePrice) + ("元")) + ("/")
                javaLangStringDrugSalePricePriceDrugUnitName = (javaLangStringDrugSalePricePriceDrugUnitName) + ("/");


                // read ((drug.salePrice) + ("元")) + ("/") + (drug.unitName)
                javaLangStringDrugSalePricePriceDrugUnitName = (javaLangStringDrugSalePricePriceDrugUnitName) + (drugUnitName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The price line is built in three concatenations. For example, sale price "12.50" and
            // unit "box" give "12.50元" then "12.50元/", and finally "12.50元/box".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringDrugSalePricePriceDrugUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrugName, drugShowName);
            // The color was resolved through tvDrugName's context: color_25 when is_filter is
            // true, txtBlackD8 otherwise.
            this.tvDrugName.setTextColor(drugIsFilterTextColor);
            // The view named tvPrice shows the spec name, not the price line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, drugSpecName);
            // GONE when isLackValue is false, so the label then takes no layout space.
            this.tvStockout.setVisibility(drugIsLackValueVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drug
        flag 1 (0x2L): null
        flag 2 (0x4L): drug.isFilter ? @color/color_25 : @color/txtBlackD8 (false)
        flag 3 (0x8L): drug.isFilter ? @color/color_25 : @color/txtBlackD8 (true)
        flag 4 (0x10L): drug.isLackValue ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): drug.isLackValue ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
