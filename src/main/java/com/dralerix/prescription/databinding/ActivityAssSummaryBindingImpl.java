/*
 * Concrete binding for activity_ass_summary that resolves its views into a slot array and tracks
 * pending work as bits in a long. executeBindings copies the Emr patient's name and a composed
 * summary line into two text views. setEmr is the only setter that marks bits dirty and asks for a
 * rebind. setTopData and setStr only store their values, and no binding step reads them. All reads
 * and writes of mDirtyFlags happen under the object's lock, because setters may run on a different
 * thread from the rebind pass.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

public class ActivityAssSummaryBindingImpl extends ActivityAssSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 3 to 6. Slot 0 is the root and slots 1 and 2 are tvName and
        // the summary TextView, which the layout marks with binding tags because expressions feed
        // them.
        sViewsWithIds.put(R.id.llytDelete, 3);
        sViewsWithIds.put(R.id.medicalRecordTabsContainer, 4);
        sViewsWithIds.put(R.id.tvBack, 5);
        sViewsWithIds.put(R.id.tvContinue, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityAssSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total slot count, 0 through 6. mapBindings fills the array by walking the view
        // tree once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAssSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so nothing is observed and onFieldChange is never
        // reached.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that were used only to find these views, freeing the tag for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces a first pass so the text views show the Emr values, or their null forms, right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means "everything". It replaces rather than ORs in the bits, since a
                // full pass covers all of them.
                mDirtyFlags = 0x8L;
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
        // Dispatches on generated BR ids. It returns false only for ids this layout does not
        // declare, for example when a caller sets variables generically.
        if (BR.topData == variableId) {
            setTopData((com.dralerix.prescription.bean.TopData) variable);
        }
        else if (BR.str == variableId) {
            setStr((java.lang.String) variable);
        }
        else if (BR.emr == variableId) {
            setEmr((com.dralerix.prescription.bean.Emr) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only. No dirty bit is set and no rebind is requested, so the screen does
     * not change.
     */
    public void setTopData(@Nullable com.dralerix.prescription.bean.TopData TopData) {
        this.mTopData = TopData;
    }

    public void setStr(@Nullable java.lang.String Str) {
        this.mStr = Str;
    }

    public void setEmr(@Nullable com.dralerix.prescription.bean.Emr Emr) {
        this.mEmr = Emr;
        // Sets bit 0x4 under the lock so it cannot be lost while executeBindings is reading and
        // clearing the flags.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.emr);
        // Schedules executeBindings for a later frame rather than running it now, so several sets
        // in a row cause one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String emrSexInfo = null;
        java.lang.String stringValueOfEmr_patient_height = null;
        java.lang.String emrPatient_name = null;
        int emrPatient_age = 0;
        java.lang.String stringValueOfEmr_patient_weight = null;
        java.lang.String stringValueOfEmr_patient_ageYearsColumnStringValueOfEmr_patient_heightCm10StringValueOfEmr_patient_weightKg = null;

        // Takes and clears the flags in one locked step. A setter that runs during the pass sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerix.prescription.bean.Emr emr = mEmr;

        // 0xc is emr (0x4) plus the full-invalidate bit (0x8). Either one refreshes both text
        // views.
        if ((dirtyFlags & 0xcL) != 0) {

                // When emr is null, the locals keep null and 0. The summary then reads " / null /
                // 0岁 / nullcm / nullkg", because Java string concatenation turns null into "null".
                if (emr != null) {
                    // read emr.sexInfo
                    emrSexInfo = emr.getSexInfo();
                    // read emr.patient_age
                    emrPatient_age = emr.getPatient_age();
                    // read emr.patient_name
                    emrPatient_name = emr.getPatient_name();
                    // read emr.patient_height
                    stringValueOfEmr_patient_height = emr.getPatient_height();
                    // read emr.patient_weight
                    stringValueOfEmr_patient_weight = emr.getPatient_weight();
                }

                // " / sex / age岁 / heightcm / weightkg"
                stringValueOfEmr_patient_ageYearsColumnStringValueOfEmr_patient_heightCm10StringValueOfEmr_patient_weightKg = (" / ") + (emrSexInfo) + (" / ") + (emrPatient_age) + ("岁 / ") + (stringValueOfEmr_patient_height) + ("cm / ") + (stringValueOfEmr_patient_weight) + ("kg");
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: sexInfo "M", age 30, height "175", weight "70" gives " / M / 30岁 / 175cm /
            // 70kg". tvName receives the patient name, which can be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfEmr_patient_ageYearsColumnStringValueOfEmr_patient_heightCm10StringValueOfEmr_patient_weightKg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, emrPatient_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topData
        flag 1 (0x2L): str
        flag 2 (0x4L): emr
        flag 3 (0x8L): null
    flag mapping end*/
}
