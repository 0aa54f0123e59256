/*
 * Keeps the views of one drug store row in step with a DrugStoreBean. setBean or setVariable
 * stores the bean and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each then asks the data
 * binding library for a rebind pass that runs executeBindings. That pass reads the bean and writes
 * the row background, the ivFlag visibility and three texts. mDirtyFlags is the state shared
 * between the setters and executeBindings, and it is only touched inside synchronized(this).
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

public class ItemDrugStoreBindingImpl extends ItemDrugStoreBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the views with IDs tv_close_tip and tv_drug_shortage into slots 5 and 6 of the bindings
     * array; the other slots come from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_close_tip, 5);
        sViewsWithIds.put(R.id.tv_drug_shortage, 6);
    }

    public ItemDrugStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, one for each view the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDrugStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional, so each bindings index must line up with the superclass
        // parameter for the same view. The leading 0 means no observable fields are tracked, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the bound views; tv_close_tip and tv_drug_shortage, which are held in
        // slots 5 and 6, are left as they are.
        this.flytItem.setTag(null);
        this.ivFlag.setTag(null);
        this.tvPauseAdjust.setTag(null);
        this.tvSmallPackage.setTag(null);
        this.tvStore.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x2 and a first full bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. No update is lost,
                // because executeBindings treats either bit the same through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable id is accepted, and any other id returns false. A value of
        // another type throws ClassCastException at the cast, while null clears the bean.
        if (BR.bean == variableId) {
            setBean((com.dralerix.common.bean.DrugStoreBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dralerix.common.bean.DrugStoreBean Bean) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
            // Copies and clears the flags under one lock. A setBean that runs during this pass
            // therefore sets 0x1 again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanShowTips = null;
        java.lang.String beanDrugstoreName = null;
        boolean beanSelected = false;
        java.lang.String beanCloseTips = null;
        android.graphics.drawable.Drawable flytItemAndroidDrawableBgSelectStoreSelectedAndroidDrawableBgSelectStoreNormal = null;
        int beanSelectedBeanSelectedVISIBLEViewGONE = 0;
        com.dralerix.common.bean.DrugStoreBean Bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean all three texts stay null and beanSelected stays false. The row
                // then gets the normal background and ivFlag is GONE.
                if (Bean != null) {
                    // read Bean.showTips
                    beanShowTips = Bean.getShow_tips();
                    // read Bean.drugstoreName
                    beanDrugstoreName = Bean.getDrugstore_name();
                    // read Bean.selected
                    beanSelected = Bean.getSelected();
                    // read Bean.closeTips
                    beanCloseTips = Bean.getClose_tips();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(flytItem.getContext(), Bean.selected ? R.drawable.bg_select_store_selected : R.drawable.bg_select_store_normal)
                flytItemAndroidDrawableBgSelectStoreSelectedAndroidDrawableBgSelectStoreNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(flytItem.getContext(), beanSelected ? R.drawable.bg_select_store_selected : R.drawable.bg_select_store_normal);
                // read Bean.selected ? View.VISIBLE : View.GONE
                beanSelectedBeanSelectedVISIBLEViewGONE = beanSelected ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: a bean with selected true gives bg_select_store_selected as the FrameLayout
        // background and VISIBLE for ivFlag. Selected false gives bg_select_store_normal and GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.flytItem, flytItemAndroidDrawableBgSelectStoreSelectedAndroidDrawableBgSelectStoreNormal);
            this.ivFlag.setVisibility(beanSelectedBeanSelectedVISIBLEViewGONE);
            // The close tips go to tvPauseAdjust and the show tips to tvSmallPackage, while
            // tvStore gets the store name through a direct setText call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPauseAdjust, beanCloseTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmallPackage, beanShowTips);
            this.tvStore.setText(beanDrugstoreName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
