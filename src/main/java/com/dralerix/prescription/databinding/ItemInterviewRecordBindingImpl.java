/*
 * Concrete binding for item_interview_record that copies five text fields of an InquiryDetailsBean
 * into five TextViews. setData or invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, reads the bean, swaps any
 * empty string for the placeholder "无", and calls setText. Bit 0x1 means the variable changed and
 * 0x2 means a full refresh, so either one triggers the whole read-and-set path. No observable
 * fields are tracked, so changes made inside the bean after setData are not shown until setData or
 * invalidateAll runs again.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.InquiryDetailsBean;

public class ItemInterviewRecordBindingImpl extends ItemInterviewRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding expression to slots 6 to 14 of the bindings
        // array. Slots 0 to 5 hold the root and the five TextViews that do have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageTips, 6);
        sViewsWithIds.put(R.id.tvInquiry, 7);
        sViewsWithIds.put(R.id.tvPatientName, 8);
        sViewsWithIds.put(R.id.tvChiefComplaintInfo, 9);
        sViewsWithIds.put(R.id.tvSpecialPeriodInfo, 10);
        sViewsWithIds.put(R.id.tvAllergicHistoryInfo, 11);
        sViewsWithIds.put(R.id.tvCasedetialInfo, 12);
        sViewsWithIds.put(R.id.inquiryView, 13);
        sViewsWithIds.put(R.id.btnRemind, 14);
    }
    /**
     * Root ConstraintLayout, kept so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemInterviewRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 15 slots, one per indexed
        // view, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemInterviewRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Slot numbers must match how mapBindings indexed the
        // views: for example, slot 1 is tvDate, slot 2 is tvChiefComplaint and slot 14 is
        // btnRemind. A wrong slot would cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's binding tags on the root and on each view that has an expression,
        // because mapBindings uses those tags only to find them.
        this.mboundView0.setTag(null);
        this.tvAllergicHistory.setTag(null);
        this.tvCasedetial.setTag(null);
        this.tvChiefComplaint.setTag(null);
        this.tvDate.setTag(null);
        this.tvSpecialPeriod.setTag(null);
        // setRootTag ties this binding to root so DataBindingUtil.getBinding(root) can find it.
        // invalidateAll then schedules the first pass, so the views start from the current,
        // possibly null, data.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x2 alone is enough because executeBindings treats
                // 0x1 and 0x2 alike through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data belongs to this layout. Any other id returns false so the caller can tell
        // the variable was not applied. A value of the wrong type for BR.data throws
        // ClassCastException.
        if (BR.data == variableId) {
            setData((InquiryDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable InquiryDetailsBean Data) {
        // Stores the bean, sets bit 0x1, notifies property listeners, then schedules a rebind.
        // Several calls before the rebind runs collapse into one pass that uses the last bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, so only setData and invalidateAll ever
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock, so a setData arriving during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataDescriptionJavaLangStringIsEmpty = false;
        boolean dataSpecialdetialJavaLangStringIsEmpty = false;
        boolean dataCasedetialJavaLangStringIsEmpty = false;
        boolean dataAllergydetialJavaLangStringIsEmpty = false;
        java.lang.String dataDescription = null;
        java.lang.String dataDescription1 = null;
        java.lang.String dataSpecialdetial = null;
        java.lang.String dataSpecialdetialJavaLangStringIsEmpty1 = null;
        java.lang.String dataCasedetialJavaLangStringIs = null;
        java.lang.String dataCasedetial = null;
        java.lang.String dataAllergydetialJavaLangStringIs = null;
        java.lang.String dataAllergydetial = null;
        java.lang.String dataCreated_at = null;
        com.dralerix.prescription.bean.InquiryDetailsBean data = mData;

        // Either bit 0x1 or 0x2 causes all five values to be read again. With a null bean every
        // string stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.specialdetial
                    dataSpecialdetial = data.getSpecialdetial();
                    // read data.casedetial
                    dataCasedetial = data.getCasedetial();
                    // read data.allergydetial
                    dataAllergydetial = data.getAllergydetial();
                    // read data.created_at
                    dataCreated_at = data.getCreated_at();
                }
                // a missing value counts as not empty
                if (dataDescription != null) {
                    dataDescriptionJavaLangStringIsEmpty = dataDescription.isEmpty();
                }
                if (dataSpecialdetial != null) {
                    dataSpecialdetialJavaLangStringIsEmpty = dataSpecialdetial.isEmpty();
                }
                if (dataCasedetial != null) {
                    dataCasedetialJavaLangStringIsEmpty = dataCasedetial.isEmpty();
                }
                if (dataAllergydetial != null) {
                    dataAllergydetialJavaLangStringIsEmpty = dataAllergydetial.isEmpty();
                }
            // Each empty test picks one bit of a pair in the local copy: 0x8/0x4 for description,
            // 0x20/0x10 for specialdetial, 0x80/0x40 for casedetial and 0x200/0x100 for
            // allergydetial.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDescriptionJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSpecialdetialJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCasedetialJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataAllergydetialJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read data.description.isEmpty() ? "无" : data.description
                dataDescription1 = ((dataDescriptionJavaLangStringIsEmpty) ? ("无") : (dataDescription));
                // read data.specialdetial.isEmpty() ? "无" : data.specialdetial
                dataSpecialdetialJavaLangStringIsEmpty1 = ((dataSpecialdetialJavaLangStringIsEmpty) ? ("无") : (dataSpecialdetial));
                // read data.casedetial.isEmpty() ? "无" : data.casedetial
                dataCasedetialJavaLangStringIs = ((dataCasedetialJavaLangStringIsEmpty) ? ("无") : (dataCasedetial));
                // read data.allergydetial.isEmpty() ? "无" : data.allergydetial
                dataAllergydetialJavaLangStringIs = ((dataAllergydetialJavaLangStringIsEmpty) ? ("无") : (dataAllergydetial));
        }
        // Example: a description of "" gives tvChiefComplaint the text "无", a description of
        // "Cough" passes through unchanged, and a null description or a null bean passes null, so
        // the view shows no text. created_at goes to tvDate with no substitution.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllergicHistory, dataAllergydetialJavaLangStringIs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCasedetial, dataCasedetialJavaLangStringIs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChiefComplaint, dataDescription1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataCreated_at);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecialPeriod, dataSpecialdetialJavaLangStringIsEmpty1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
