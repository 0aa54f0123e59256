/*
 * Binds one drug row of the template editor. mapBindings fills eleven slots, and the private
 * constructor hands ten of them to the parent's fields; of those, only tvLack gets a value from
 * the binding. setDrug stores the drug, marks bit 0x1 and schedules a rebind. executeBindings
 * later takes and clears the flags under the lock and sets tvLack's visibility. Several setDrug
 * calls before that pass fold into one bit, so only the last drug is bound.
 */
package com.sysavan.patient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysavan.patient.BR;
import com.sysavan.patient.R;
import com.sysavan.patient.ui.editdrug.DrugsBean;

/**
 * One drug of the template editor: the adapter sets the texts itself; the binding shows the 缺药 mark
 * (tvLack) while drug.lack is 1. Bit 0x1 is drug, 0x2 invalidate-all.
 */
public class ItemTemplateEditorBindingImpl extends ItemTemplateEditorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2..10. Slot 1 has no id in this table, so it is tvLack, found through
        // its tag; slot 0 is the root. The casts in the private constructor must use these same
        // indexes.
        sViewsWithIds.put(R.id.llyt_item, 2);
        sViewsWithIds.put(R.id.edtName, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.edtNum, 5);
        sViewsWithIds.put(R.id.tvUnit, 6);
        sViewsWithIds.put(R.id.tvTemplate, 7);
        sViewsWithIds.put(R.id.imgDeleteItem, 8);
        sViewsWithIds.put(R.id.llytAdd, 9);
        sViewsWithIds.put(R.id.imgAddItem, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTemplateEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTemplateEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dralerix.prescription.widget.CustomLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLack.setTag(null);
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
        // Any id other than BR.drug returns false and leaves the binding as it is; a value of the
        // wrong type for BR.drug throws ClassCastException at the cast.
        if (BR.drug == variableId) {
            setDrug((DrugsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrug(@Nullable DrugsBean Drug) {
        this.mDrug = Drug;
        synchronized(this) {
            // OR keeps an invalidate-all bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrugsBean drug = mDrug;
        // GONE is the default, so a null drug hides the mark.
        int lackVisibility = View.GONE;

        // Mask 0x3 rebinds when either the drug changed or invalidateAll ran; with flags 0 nothing
        // is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only lack exactly 1 shows the mark: lack 1 gives VISIBLE, and lack 0 or 2 gives
            // GONE.
            if (drug != null) {
                // read drug.lack
                lackVisibility = drug.getLack() == 1 ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvLack.setVisibility(lackVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drug
        flag 1 (0x2L): null
    flag mapping end*/
}
