/*
 * Binds one processing option to a DrugStateBean and derives its text, text colour and background
 * from whether the bean is selected. setPosition and setStateBean store their value, set a dirty
 * bit under the instance lock and schedule a rebind. executeBindings takes and clears the dirty
 * word. If the bean changed or a full rebind is pending, it resolves the colour and drawable and
 * writes all three view properties together. Position is stored and reported as a change but never
 * drawn.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

/**
 * Dirty bits: 0x1L position, 0x2L stateBean, 0x4L a full rebind. One processing kind (stateBean): its name
 * (drug_process_name), in colorPrimary on the selected frame while selected, else txtBlack72 on the normal one (as
 * the drug state rows); the adapter sets the clicks and rebinds every row when the selection changes.
 */
public class ItemTemplateDrugProcessBindingImpl extends ItemTemplateDrugProcessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 matches the single cast in the private constructor, and slot 0 is the root.
        sViewsWithIds.put(R.id.tvProcessName, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTemplateDrugProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout and tvProcessName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTemplateDrugProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first bind carries only the full-rebind bit 0x4, so a row with no bean still gets
        // the unselected look.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids fall through and return false. A value of the wrong type makes the cast
        // throw ClassCastException.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.stateBean == variableId) {
            setStateBean((com.dralerix.common.bean.DrugStateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 mask in executeBindings. A position change alone
            // therefore schedules a rebind that writes nothing to the view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setStateBean(@Nullable com.dralerix.common.bean.DrugStateBean StateBean) {
        // The bean is stored before its bit is set, so the bind that sees the bit reads this bean.
        this.mStateBean = StateBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copy and clear happen together under the lock, so a setter racing with this bind
            // leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerix.common.bean.DrugStateBean stateBean = mStateBean;
        boolean stateBeanSelected = false;
        java.lang.String stateBeanDrugProcessName = null;
        int stateBeanSelectedTvProcessNameColor = 0;
        android.graphics.drawable.Drawable stateBeanSelectedTvProcessNameBackground = null;

        // 0x6 is the stateBean bit 0x2 plus the full-rebind bit 0x4. Example: setStateBean with a
        // selected bean gives 0x2, and 0x2 & 0x6 = 2, so colorPrimary and
        // bg_drug_state_selected_selector are applied. setPosition alone gives 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null bean leaves selected false and the name null. The row then shows
                // txtBlack72, the normal background and empty text.
                if (stateBean != null) {
                    // read stateBean.selected
                    stateBeanSelected = stateBean.getSelected();
                    // read stateBean.drug_process_name
                    stateBeanDrugProcessName = stateBean.getDrug_process_name();
                }

                // read stateBean.selected ? @color/colorPrimary : @color/txtBlack72
                stateBeanSelectedTvProcessNameColor = stateBeanSelected ? getColorFromResource(tvProcessName, R.color.colorPrimary) : getColorFromResource(tvProcessName, R.color.txtBlack72);
                // read stateBean.selected ? @drawable/bg_drug_state_selected_selector : @drawable/bg_drug_state_normal_selector
                stateBeanSelectedTvProcessNameBackground = stateBeanSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvProcessName.getContext(), R.drawable.bg_drug_state_selected_selector) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvProcessName.getContext(), R.drawable.bg_drug_state_normal_selector);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvProcessName, stateBeanSelectedTvProcessNameBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProcessName, stateBeanDrugProcessName);
            // Background, text and colour are all written in this one branch from the same
            // selected value, so they cannot disagree with each other.
            this.tvProcessName.setTextColor(stateBeanSelectedTvProcessNameColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): stateBean
        flag 2 (0x4L): null
    flag mapping end*/
}
