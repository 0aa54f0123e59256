/*
 * Concrete binding for dialog_empirical. It maps the root LinearLayout and six views with ids
 * once, then keeps one variable, the drug bean, in step with two EditTexts. setDrug, directly or
 * through setVariable with BR.drug, stores the bean and sets dirty bit 0x1, while invalidateAll
 * sets bit 0x2. Either bit makes executeBindings read drug_num and use_limit_text from the bean
 * and write them into edtNum and etDosage. The mask is only read and written inside
 * synchronized(this), and it is copied and cleared before any view is touched.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

/**
 * Amount and usage of one empirical drug: edtNum shows drug.drug_num and etDosage drug.use_limit_text, the two
 * fields the confirm button writes back into the drug.
 */
public class DialogEmpiricalBindingImpl extends DialogEmpiricalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 6 in this order, matching the casts in the private constructor;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.btnAdd, 1);
        sViewsWithIds.put(R.id.btnSubtract, 2);
        sViewsWithIds.put(R.id.edtNum, 3);
        sViewsWithIds.put(R.id.etDosage, 4);
        sViewsWithIds.put(R.id.tvLeft, 5);
        sViewsWithIds.put(R.id.tvRight, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogEmpiricalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root plus six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogEmpiricalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's mapping tag and then attaching this binding lets a later bind on the
        // same root return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; after construction it makes the first pass
                // write the drug's values, which are null while no drug is set.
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
        // Only BR.drug is known: its value is cast to XDrugBean, so a non-null value of another
        // type throws ClassCastException, and any other id returns false with nothing stored.
        if (BR.drug == variableId) {
            setDrug((com.dralerix.common.bean.XDrugBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrug(@Nullable com.dralerix.common.bean.XDrugBean Drug) {
        // The bean is stored first, then marked dirty under the lock, then BR.drug listeners are
        // notified and the rebind is scheduled, so the pass that runs sees the new bean.
        this.mDrug = Drug;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.drug);
        // requestRebind schedules executeBindings; several setDrug calls before that pass runs are
        // handled by one pass that reads the latest mDrug.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is zero, so no observable is registered, and edits inside the bean reach
        // the views only through another setDrug or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock: a setDrug that arrives after this
            // sets its bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mDrug is read once, so both strings come from the same bean even if setDrug runs during
        // the pass.
        com.dralerix.common.bean.XDrugBean drug = mDrug;
        java.lang.String drugDrugNum = null;
        java.lang.String drugUseLimitText = null;

        // 0x3 covers both bits. After the constructor the mask is 0x2, and 0x2 & 0x3 = 2, so the
        // views are written; after setDrug alone it is 0x1, also non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no drug, both strings stay null, and null is what the two EditTexts
                // receive.
                if (drug != null) {
                    // read drug.drug_num
                    drugDrugNum = drug.getDrug_num();
                    // read drug.use_limit_text
                    drugUseLimitText = drug.getUse_limit_text();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNum, drugDrugNum);
            // Both EditTexts are written in every pass that gets this far, because each dirty bit
            // feeds both strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDosage, drugUseLimitText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drug
        flag 1 (0x2L): null
    flag mapping end*/
}
