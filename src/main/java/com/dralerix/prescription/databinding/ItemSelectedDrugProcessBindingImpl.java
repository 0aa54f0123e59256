/*
 * Implements the item_selected_drug_process binding. The constructor takes the root LinearLayout
 * and the process-name TextView from a two-slot array and requests a first bind. setStateBean
 * stores the bean, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock and, if either bit is set, writes the
 * bean's selected state and process name into the single TextView.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.common.bean.DrugStateBean;
import com.dralerix.prescription.BR;

public class ItemSelectedDrugProcessBindingImpl extends ItemSelectedDrugProcessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist, so mapBindings fills the two slots only from the root and the
        // tagged text view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Dirty Flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public ItemSelectedDrugProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: index 0 is the root LinearLayout and index 1 is tvProcessName, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectedDrugProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProcessName.setTag(null);
        setRootTag(root);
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
        if (BR.stateBean == variableId) {
            setStateBean((DrugStateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStateBean(@Nullable DrugStateBean StateBean) {
        this.mStateBean = StateBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stateBean);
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
            mDirtyFlags = 0;
        }
        DrugStateBean stateBean = mStateBean;
        java.lang.String stateBeanDrugProcessName = null;
        // With a null bean these defaults apply: the view is marked not selected and its text is
        // set to null.
        boolean stateBeanSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (stateBean != null) {
                    // read stateBean.drug_process_name
                    stateBeanDrugProcessName = stateBean.getDrug_process_name();
                    // read stateBean.selected
                    stateBeanSelected = stateBean.getSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Selection is applied before the text. Both run on every pass that has either dirty
            // bit set, for example 0x1 & 0x3 = 1.
            com.dralerix.xbaselib.adapter.binding.ViewBindingAdapterKt.setViewSelected(this.tvProcessName, stateBeanSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProcessName, stateBeanDrugProcessName);
        }
    }
}
