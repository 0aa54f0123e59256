/*
 * Gives typed access to the item_mdt_treatment_plan layout. Fifteen views with ids, among them two
 * RecyclerViews and a LinearLayout, are exposed as public final fields, and a WaitInfo is held
 * under the variable name bean. The static inflate and bind methods return the concrete binding
 * that the data binding library builds for this layout. Because the accessors are setBean and
 * getBean, code that sets the variable by id must use BR.bean rather than BR.data.
 */
package com.dralerix.mdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/**
 * item_mdt_treatment_plan: the views the screen's code reaches by id.
 */
public abstract class ItemMdtTreatmentPlanBinding extends ViewDataBinding {

    /**
     * Each field is set once from slots 1 to 15 of the subclass's mapped array, in the same order
     * as the constructor's parameters.
     */
    @NonNull
    public final android.widget.ImageView imageDoctor;

    /**
     * Exposed as a plain LinearLayout; the binding sets no property on it.
     */
    @NonNull
    public final android.widget.LinearLayout llytAccessoriesInfo;

    /**
     * The binding gives neither RecyclerView an adapter or a layout manager, so the caller must
     * attach both before any items appear.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAccessories;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPrescription;

    /**
     * None of the text views below is written by the binding; each takes its text from the calling
     * code.
     */
    @NonNull
    public final android.widget.TextView tvDiagnosis;

    @NonNull
    public final android.widget.TextView tvDiagnosisInfo;

    @NonNull
    public final android.widget.TextView tvDisease;

    @NonNull
    public final android.widget.TextView tvDiseaseInfo;

    @NonNull
    public final android.widget.TextView tvMedicalAdvice;

    @NonNull
    public final android.widget.TextView tvPrescriptionNum;

    @NonNull
    public final android.widget.TextView tvPrescriptionType;

    @NonNull
    public final android.widget.TextView tvSyndrome;

    @NonNull
    public final android.widget.TextView tvSyndromeInfo;

    @NonNull
    public final android.widget.TextView tvUsage;

    @NonNull
    public final android.widget.TextView tvUsageInfo;

    /**
     * Stored for getBean; no rebind reads any value from it.
     */
    @Bindable
    protected com.dralerix.mdt.bean.WaitInfo mBean;

    /**
     * The parameter order must match the subclass's casts: bindings[1] is imageDoctor and
     * bindings[15] is tvUsageInfo.
     */
    protected ItemMdtTreatmentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imageDoctor,
        android.widget.LinearLayout llytAccessoriesInfo,
        androidx.recyclerview.widget.RecyclerView rvAccessories,
        androidx.recyclerview.widget.RecyclerView rvPrescription,
        android.widget.TextView tvDiagnosis,
        android.widget.TextView tvDiagnosisInfo,
        android.widget.TextView tvDisease,
        android.widget.TextView tvDiseaseInfo,
        android.widget.TextView tvMedicalAdvice,
        android.widget.TextView tvPrescriptionNum,
        android.widget.TextView tvPrescriptionType,
        android.widget.TextView tvSyndrome,
        android.widget.TextView tvSyndromeInfo,
        android.widget.TextView tvUsage,
        android.widget.TextView tvUsageInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDoctor = imageDoctor;
        this.llytAccessoriesInfo = llytAccessoriesInfo;
        this.rvAccessories = rvAccessories;
        this.rvPrescription = rvPrescription;
        this.tvDiagnosis = tvDiagnosis;
        this.tvDiagnosisInfo = tvDiagnosisInfo;
        this.tvDisease = tvDisease;
        this.tvDiseaseInfo = tvDiseaseInfo;
        this.tvMedicalAdvice = tvMedicalAdvice;
        this.tvPrescriptionNum = tvPrescriptionNum;
        this.tvPrescriptionType = tvPrescriptionType;
        this.tvSyndrome = tvSyndrome;
        this.tvSyndromeInfo = tvSyndromeInfo;
        this.tvUsage = tvUsage;
        this.tvUsageInfo = tvUsageInfo;
    }

    /**
     * The subclass implements this by storing the bean, notifying BR.bean and scheduling a rebind.
     */
    public abstract void setBean(@Nullable com.dralerix.mdt.bean.WaitInfo bean);

    @Nullable
    public com.dralerix.mdt.bean.WaitInfo getBean() {
        return mBean;
    }

    /**
     * Uses the default component from DataBindingUtil; with attachToRoot true the row is added to
     * root.
     */
    @NonNull
    public static ItemMdtTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMdtTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_mdt_treatment_plan and returns the binding for that layout
        // id.
        return androidx.databinding.ViewDataBinding.<ItemMdtTreatmentPlanBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_mdt_treatment_plan, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMdtTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root has no parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMdtTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemMdtTreatmentPlanBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_mdt_treatment_plan, null, false, component);
    }
    public static ItemMdtTreatmentPlanBinding bind(@NonNull View view) {
        // The view must come from item_mdt_treatment_plan; the layout id passed on selects this
        // binding type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMdtTreatmentPlanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMdtTreatmentPlanBinding)bind(component, view, com.dralerix.mdt.R.layout.item_mdt_treatment_plan);
    }
}
