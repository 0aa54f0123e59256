/*
 * Concrete binding for an error-sign row, keeping the root LinearLayout and one unnamed text view
 * alongside the base class's two id'd views, all taken from a four-slot array. The dirty mask has
 * two bits: 0x1 from setBean and 0x2 from invalidateAll. executeBindings takes and clears the mask
 * under the lock. If a bit is set, it writes the bean's text into the unnamed view, with the read
 * and the write in one block. With no observable fields, nothing else triggers a refresh.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

/**
 * The row shows the check's name (bean.text) in the text view tagged binding_3.
 */
public class ItemPrescriptionErrorSignBindingImpl extends ItemPrescriptionErrorSignBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are the id'd views; slot 0 is the root and slot 3 the unnamed text view,
        // giving four slots.
        sViewsWithIds.put(R.id.clytContent, 1);
        sViewsWithIds.put(R.id.viewDivider, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemPrescriptionErrorSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four slots in one walk; the private constructor splits them up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPrescriptionErrorSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags on the two views this class keeps, since they are now held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues a first pass so the text view is set even before a bean is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment suffices because the 0x3 test covers this bit as well as any earlier
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a dirty bit waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is handled; other ids give false, and a wrong-type value throws
        // ClassCastException in the cast.
        if (BR.bean == variableId) {
            setBean((com.dralerix.prescription.bean.prescriptionorder.PrescriptionErrMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dralerix.prescription.bean.prescriptionorder.PrescriptionErrMsgBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps any pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Deferred, so several setBean calls before the pass cause one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No watched observable fields, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock keeps a concurrent setBean's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerix.prescription.bean.prescriptionorder.PrescriptionErrMsgBean bean = mBean;
        java.lang.String beanText = null;
        // For example, mask 0x2 from the constructor's invalidateAll with no bean leaves beanText
        // null, and setText receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.text
                    beanText = bean.getText();
                }
                // Placed inside the dirty check, so the text is rewritten only when a bit was set.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
