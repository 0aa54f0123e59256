/*
 * Locates the empirical prescription details views, keeps the drug bean set through setDrug, and
 * writes its name and a price label into two text views. setDrug and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits in one
 * locked step, and refreshes the text only when the drug bit or the full-refresh bit is present.
 * Every read and write of mDirtyFlags is synchronized on this, so a bit set during a pass is kept
 * for the next one.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.common.bean.XDrugDetailsBean;
import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

public class ActivityEmpiricalPrescriptionDetailsBindingImpl extends ActivityEmpiricalPrescriptionDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 2 are left
        // out because those views are found through binding tags instead: the root and the two
        // text views that show drug data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.mgvSpec, 4);
        sViewsWithIds.put(R.id.mgvProcess, 5);
        sViewsWithIds.put(R.id.mgvIndications, 6);
        sViewsWithIds.put(R.id.mgvFormula, 7);
        sViewsWithIds.put(R.id.mgvAuxiliary, 8);
        sViewsWithIds.put(R.id.mgvDosage, 9);
        sViewsWithIds.put(R.id.mgvTaboo, 10);
        sViewsWithIds.put(R.id.mgvPrecautions, 11);
        sViewsWithIds.put(R.id.llytBottom, 12);
        sViewsWithIds.put(R.id.btnAdd, 13);
        sViewsWithIds.put(R.id.tvText, 14);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityEmpiricalPrescriptionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indexes 0 through 14, where 14 is the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEmpiricalPrescriptionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dralerix.prescription.widget.MedicationGuidanceView) bindings[8]
            , (com.dralerix.prescription.widget.MedicationGuidanceView) bindings[9]
            , (com.dralerix.prescription.widget.MedicationGuidanceView) bindings[7]
            , (com.dralerix.prescription.widget.MedicationGuidanceView) bindings[6]
            , (com.dralerix.prescription.widget.MedicationGuidanceView) bindings[11]
            , (com.dralerix.prescription.widget.MedicationGuidanceView) bindings[5]
            , (com.dralerix.prescription.widget.MedicationGuidanceView) bindings[4]
            , (com.dralerix.prescription.widget.MedicationGuidanceView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // The binding tags were needed only for mapBindings to locate these views, so they are
        // cleared now.
        this.main.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find this instance.
        setRootTag(root);
        // Marks a full refresh so the first executeBindings pass fills both text views, even if
        // setDrug is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. executeBindings tests mask 0x3, so this bit
                // alone is enough to rewrite both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Drug is the only variable in this layout. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.drug == variableId) {
            setDrug((XDrugDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrug(@Nullable XDrugDetailsBean Drug) {
        this.mDrug = Drug;
        synchronized(this) {
            // Sets the drug bit before requesting the rebind so the pass it triggers sees the
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.drug);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the field count passed to super is 0, so
        // there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter running during this pass sets a
        // fresh bit and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String drugName = null;
        com.dralerix.common.bean.XDrugDetailsBean drug = mDrug;
        java.lang.String drugSalePrice = null;
        java.lang.String stringValueOfDrugSalePrice = null;

        // Mask 0x3 covers the drug bit 0x1 and the full-refresh bit 0x2. With neither set, the
        // views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {



                // If drug is null, both the name and the sale price stay null.
                if (drug != null) {
                    // read drug.name
                    drugName = drug.getName();
                    // read drug.sale_price
                    drugSalePrice = drug.getSale_price();
                }


                // read ("¥") + (drug.sale_price)
                stringValueOfDrugSalePrice = ("¥") + (drugSalePrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, drugName);
            // Shows the price after a yen sign. For example, a sale_price of "12.50" is displayed
            // as "¥12.50".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfDrugSalePrice);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2, and
     * either way hasPendingBindings is true until the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drug
        flag 1 (0x2L): null
    flag mapping end*/
}
