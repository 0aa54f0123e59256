/*
 * Looks up the thirty views of a prescription card by id, hands them to ItemOrdonnanceBinding, and
 * keeps an OrdonnanceBean that no expression reads. The public constructor asks mapBindings for a
 * 31-slot array, with slot 0 as the LinearLayout root and slots 1 to 30 as the ids in the order
 * they are put below. The private constructor casts each slot to its view type in that same order.
 * setBean and invalidateAll set dirty bits and request a rebind, but executeBindings only clears
 * the bits, so the bean changes nothing on screen by itself.
 */
package com.dralerix.prescription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dralerix.common.bean.OrdonnanceBean;
import com.dralerix.prescription.widget.UseLimitView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

/**
 * The layout binds no expressions to its views; the variables are kept for the code that reads them back.
 */
public class ItemOrdonnanceBindingImpl extends ItemOrdonnanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 30 in the order of these puts; adding or moving an id means
        // renumbering the following entries, the slot count and the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.TvPrescritionDescription, 1);
        sViewsWithIds.put(R.id.clytPrescriptionInfo, 2);
        sViewsWithIds.put(R.id.drugViewLine, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.imgDelete, 5);
        sViewsWithIds.put(R.id.llty1, 6);
        sViewsWithIds.put(R.id.llytAuxiliary, 7);
        sViewsWithIds.put(R.id.llytAuxiliarySummary, 8);
        sViewsWithIds.put(R.id.llytDrugSummary, 9);
        sViewsWithIds.put(R.id.llytDrugsInfo, 10);
        sViewsWithIds.put(R.id.llytMedicalAdviceInfo, 11);
        sViewsWithIds.put(R.id.llytPrescriptionDetail, 12);
        sViewsWithIds.put(R.id.llytSelectAuxiliary, 13);
        sViewsWithIds.put(R.id.llytUsage, 14);
        sViewsWithIds.put(R.id.medicalAdviceInfoViewLine, 15);
        sViewsWithIds.put(R.id.rvAuxiliary, 16);
        sViewsWithIds.put(R.id.rvDrugsList, 17);
        sViewsWithIds.put(R.id.rvUsage, 18);
        sViewsWithIds.put(R.id.tv1, 19);
        sViewsWithIds.put(R.id.tvAuxiliarySummary, 20);
        sViewsWithIds.put(R.id.tvDrugSummary, 21);
        sViewsWithIds.put(R.id.tvEditDrug, 22);
        sViewsWithIds.put(R.id.tvMedicalAdvice, 23);
        sViewsWithIds.put(R.id.tvMedicalAdviceTips, 24);
        sViewsWithIds.put(R.id.tvPrescriptionNo, 25);
        sViewsWithIds.put(R.id.tvQuoteTemplate, 26);
        sViewsWithIds.put(R.id.tvSaveTemplate, 27);
        sViewsWithIds.put(R.id.tvSwitchStateStore, 28);
        sViewsWithIds.put(R.id.usageViewLine, 29);
        sViewsWithIds.put(R.id.useView, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrdonnanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root slot plus the thirty ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemOrdonnanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each cast must match the type and place of a superclass
        // constructor parameter; for example, slot 30 is the UseLimitView and slots 16 to 18 are
        // the three RecyclerViews.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (View) bindings[15]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (View) bindings[29]
            , (UseLimitView) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Frees the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so a rebind is pending from the start.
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
            // Stays true until executeBindings clears the flags, even though that pass changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.bean is the only id this binding accepts; every other id returns false.
        if (BR.bean == variableId) {
            setBean((OrdonnanceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable OrdonnanceBean Bean) {
        // The bean is only stored and reported to listeners; no view reads it during binding.
        this.mBean = Bean;
        synchronized(this) {
            // ORs in bit 0, so if invalidateAll's 0x2 is still pending the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners registered on the binding learn of the change through BR.bean.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on bean, so the pass only resets the flags to zero.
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
