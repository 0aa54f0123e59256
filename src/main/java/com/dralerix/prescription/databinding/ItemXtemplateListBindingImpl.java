/*
 * Maps the template list row's views into the base fields and holds an XTemplateBean, but writes
 * nothing from the bean to the views. The six child views are found by id through the table in
 * slots 1 to 6, and the swipe layout is the root at slot 0. setBean and setVariable only store the
 * bean. setBean sets no dirty bit and schedules no rebind, and executeBindings just clears the
 * flags.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.BR;

public class ItemXtemplateListBindingImpl extends ItemXtemplateListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dralerix.prescription.R.id.lineTemplate, 1);
        sViewsWithIds.put(com.dralerix.prescription.R.id.templateBox, 2);
        sViewsWithIds.put(com.dralerix.prescription.R.id.name, 3);
        sViewsWithIds.put(com.dralerix.prescription.R.id.tvDetails, 4);
        sViewsWithIds.put(com.dralerix.prescription.R.id.brief, 5);
        sViewsWithIds.put(com.dralerix.prescription.R.id.tvDelete, 6);
    }

    public ItemXtemplateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemXtemplateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.dralerix.xbaselib.widget.XSwipeMenuLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.swipelayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so hasPendingBindings reports true until the first pass clears it.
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
        // Only the bean id is accepted; other ids return false and change nothing.
        if (BR.bean == variableId) {
            setBean((com.dralerix.prescription.bean.XTemplateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dralerix.prescription.bean.XTemplateBean Bean) {
        // A plain store: getBean sees the new value at once, and hasPendingBindings is unaffected
        // by this call.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on the bean, so a pass only resets the flags. After it,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
