/*
 * Writes a drug's show_name into the row's unnamed text view and exposes the other three text
 * views by id. setBean sets dirty bit 0 (0x1) and invalidateAll sets bit 1 (0x2), and each is
 * followed by a rebind request. executeBindings swaps the bits out under the lock and rewrites the
 * name when either bit is set. Because the constructor calls invalidateAll, the first pass runs
 * even with no bean and sets the text to null.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

/**
 * One herb of a prescription card: its name (bean.show_name, an unnamed view); the adapter sets the dose with
 * its unit (tvGram), the decoction (tvDecoction) and the lack label (tvLackDrug).
 */
public class ItemOrdonnanceDrugsBindingImpl extends ItemOrdonnanceDrugsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDecoction, 1);
        sViewsWithIds.put(R.id.tvGram, 2);
        // tvDecoction, tvGram and tvLackDrug take slots 1 to 3; the name view has no id and takes
        // slot 4 from its binding tag.
        sViewsWithIds.put(R.id.tvLackDrug, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemOrdonnanceDrugsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the ConstraintLayout root, the three ids and the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrdonnanceDrugsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
        if (BR.bean == variableId) {
            setBean((com.dralerix.common.bean.XDrugBean) variable);
        }
        else {
            // Returns false for any id other than BR.bean.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dralerix.common.bean.XDrugBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0 is ORed in, so a pending invalidateAll bit survives and the flags read 0x3.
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
            // Taking and clearing the bits together under the lock means a setBean during this
            // pass sets a new bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerix.common.bean.XDrugBean bean = mBean;
        java.lang.String beanShowName = null;

        // 0x3 tests both bits: a bean update gives 0x1 & 0x3 = 1 and invalidateAll gives 0x2 & 0x3
        // = 2, both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves beanShowName null, and that null is what the text view
                // receives.
                if (bean != null) {
                    // read bean.show_name
                    beanShowName = bean.getShow_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanShowName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
