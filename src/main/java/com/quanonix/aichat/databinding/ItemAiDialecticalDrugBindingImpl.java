/*
 * Binds one drug row, where three text views show a bean's name, its amount joined with its unit,
 * and its usage text. setBean stores the bean, sets flag 0x1 and asks for a rebind, and
 * invalidateAll sets flag 0x2. executeBindings takes and clears the flags under the lock, then
 * writes all three texts when either flag is set. The dirty flags are the state shared between the
 * setter and the binding pass, so every read and write of them happens inside synchronized blocks.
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
 * Concrete binding for item_ai_dialectical_drug: name, amount with unit, and usage of bean.
 */
public class ItemAiDialecticalDrugBindingImpl extends ItemAiDialecticalDrugBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemAiDialecticalDrugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root LinearLayout at 0 and the three TextViews at 1 to 3.
        // With no id map, those views are located through the tags the layout gave them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAiDialecticalDrugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange below returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's mapping tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; if no bean has been set by then, all three texts
        // receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 alone already passes the 0x3 test in
                // executeBindings and refreshes every text.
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
        // Only the bean variable is accepted; any other id returns false and leaves the binding as
        // it was.
        if (BR.bean == variableId) {
            setBean((com.quanonix.aichat.bean.AiDrugItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.quanonix.aichat.bean.AiDrugItemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that bean changed, then a pass is queued, and the 0x1
        // flag set above makes that pass rewrite the texts.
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
            dirtyFlags = mDirtyFlags;
            // Copying and resetting in one locked step means a setBean that runs during this pass
            // sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        com.quanonix.aichat.bean.AiDrugItemBean bean = mBean;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String beanDrugName = null;
            java.lang.String beanDrugNumUnit = null;
            java.lang.String beanUseageDesc = null;
            if (bean != null) {
                // read bean.drug_name, bean.drug_num + bean.unit_name, bean.useage_desc
                beanDrugName = bean.getDrug_name();
                // This is string concatenation: a drug_num of 10 with a unit_name of "g" gives
                // "10g".
                beanDrugNumUnit = bean.getDrug_num() + bean.getUnit_name();
                beanUseageDesc = bean.getUseage_desc();
            }
            // With a null bean, all three setters receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanDrugName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanDrugNumUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanUseageDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
