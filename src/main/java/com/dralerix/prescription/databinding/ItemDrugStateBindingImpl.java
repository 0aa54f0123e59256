/*
 * Concrete binding for a selectable row whose root is a single TextView. setBean stores the
 * DrugStateStoreBean, sets bit 0 and requests a rebind. executeBindings later reads the bean's
 * selected flag and drug_process_name and applies text, text colour and background together. The
 * three view updates share one condition, so they always change in the same pass. invalidateAll
 * sets bit 1, which the 0x3 mask also matches, forcing a full pass at construction.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

public class ItemDrugStateBindingImpl extends ItemDrugStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped because the one bound view is the root, which lands in slot 0.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemDrugStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDrugStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the view gets unselected styling even before a bean is set.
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
        // Returns false for any other BR id. A value that is not a DrugStateStoreBean fails the
        // cast.
        if (BR.bean == variableId) {
            setBean((com.dralerix.common.bean.DrugStateStoreBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dralerix.common.bean.DrugStateStoreBean Bean) {
        // Stores the bean before setting bit 0, so the pass that clears that bit reads this value.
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
            // Snapshots and clears the flags under the lock. A setBean that arrives during the
            // pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanSelected = false;
        int androidColorBeanSelectedColorPrimaryColorTxtBlack72 = 0;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableMboundView0ContextBeanSelectedR_drawableBg_drug_state_selected_selectorR_drawableBg_drug_state_normal_selector = null;
        com.dralerix.common.bean.DrugStateStoreBean bean = mBean;
        java.lang.String beanDrug_process_name = null;

        // Runs when bit 0 (bean) or bit 1 (full rebind) is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves selected false and the name null. The result is the
                // unselected colour, the normal background and null text.
                if (bean != null) {
                    // read bean.selected
                    beanSelected = bean.getSelected();
                    // read bean.drug_process_name
                    beanDrug_process_name = bean.getDrug_process_name();
                }
                // These extra bits only mark the chosen branch in the local copy and are not read
                // afterwards.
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


                // read beanSelected ? @color/colorPrimary : @color/txtBlack72
                androidColorBeanSelectedColorPrimaryColorTxtBlack72 = beanSelected ? getColorFromResource(mboundView0, R.color.colorPrimary) : getColorFromResource(mboundView0, R.color.txtBlack72);
                // read beanSelected ? @drawable/bg_drug_state_selected_selector : @drawable/bg_drug_state_normal_selector
                AppCompatResourcesGetDrawableMboundView0ContextBeanSelectedR_drawableBg_drug_state_selected_selectorR_drawableBg_drug_state_normal_selector = beanSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_drug_state_selected_selector) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_drug_state_normal_selector);
        }
        // Example: selected true gives colorPrimary text on bg_drug_state_selected_selector.
        // Selected false gives txtBlack72 on bg_drug_state_normal_selector. Both resources are
        // resolved through the root view's context.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setTextColor(androidColorBeanSelectedColorPrimaryColorTxtBlack72);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, AppCompatResourcesGetDrawableMboundView0ContextBeanSelectedR_drawableBg_drug_state_selected_selectorR_drawableBg_drug_state_normal_selector);
            this.mboundView0.setText(beanDrug_process_name);
        }
    }
    // bit 0: bean, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
