/*
 * Fills the row views of item_arrange_quick_time from a single ArrangeClassTimesBean variable. The
 * constructor maps the view tree into seven slots, casts them into the base class fields and marks
 * everything dirty. setBean records the bean and raises a dirty bit, and executeBindings later
 * copies the time range, count, fee and type text into four of the TextViews. mDirtyFlags is
 * shared by these paths and is read and cleared under the object's lock.
 */
package com.sysavan.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysavan.patient.R;

/**
 * Binding for item_arrange_quick_time: the root in slot 0, the views with ids and the included layouts in slots 1..6; the variables are written into the views in executeBindings.
 */
public class ItemArrangeQuickTimeBindingImpl extends ItemArrangeQuickTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.switchType, 1);
        sViewsWithIds.put(R.id.tvAllNum, 2);
        sViewsWithIds.put(R.id.tvNum, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.tvType, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemArrangeQuickTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemArrangeQuickTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here and then replaced by setRootTag, which stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of bit 0x2, the invalidate bit, rather than OR. Any pending
                // bean bit 0x1 is dropped, but executeBindings rewrites every view whenever any
                // bit is set.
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
        if (com.sysavan.patient.BR.bean == variableId) {
            setBean((com.sysavan.patient.bean.ArrangeClassTimesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.sysavan.patient.bean.ArrangeClassTimesBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed; using OR keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sysavan.patient.BR.bean);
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
        com.sysavan.patient.bean.ArrangeClassTimesBean bean = mBean;
        // Any nonzero flag reruns all four writes, and with a null bean the views keep their
        // previous text. Example: start 08:00, end 09:30 and fee 25 give the texts 08:00-09:30 and
        // ¥25.
        if (dirtyFlags != 0) {
            if (bean != null) {
                tvTime.setText(bean.getStart_time() + "-" + bean.getEnd_time());
                tvNum.setText(bean.getSell_total_number());
                tvPrice.setText("¥" + bean.getFee());
                tvType.setText(bean.getNumberTypeText());
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
