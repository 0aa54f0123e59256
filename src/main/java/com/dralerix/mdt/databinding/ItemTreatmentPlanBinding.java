/*
 * Typed binding for the item_mdt_old_treatment_plan layout that exposes eleven views: an
 * ImageView, a LinearLayout, a RecyclerView and eight TextViews. The subclass constructor hands
 * them in a fixed parameter order. It also holds one WaitInfo variable, set through the abstract
 * setBean and read by getBean. The inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * item_mdt_old_treatment_plan: a prescription card of TreatmentPlanActivity (TreatmentPlanAdapter).
 */
public abstract class ItemTreatmentPlanBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageDoctor;

    @NonNull
    public final android.widget.LinearLayout lineMaterial;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPrescription;

    @NonNull
    public final android.widget.TextView tvDiagnosis;

    @NonNull
    public final android.widget.TextView tvDoctor;

    @NonNull
    public final android.widget.TextView tvMaterial;

    @NonNull
    public final android.widget.TextView tvMedicalAdvice;

    @NonNull
    public final android.widget.TextView tvPrescriptionNum;

    @NonNull
    public final android.widget.TextView tvPrescriptionType;

    @NonNull
    public final android.widget.TextView tvUsage;

    @NonNull
    public final android.widget.TextView tvUsageInfo;

    @Bindable
    protected com.dralerix.mdt.bean.WaitInfo mBean;

    /**
     * The parameter order must match the casts in the subclass constructor, which pass slots 11,
     * 6, 5, 4, 1, 7, 10, 2, 3, 9 and 8 in turn. Swapping two TextView arguments would still
     * compile but would attach a field to the wrong view.
     */
    protected ItemTreatmentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imageDoctor, android.widget.LinearLayout lineMaterial,
        androidx.recyclerview.widget.RecyclerView rvPrescription, android.widget.TextView tvDiagnosis,
        android.widget.TextView tvDoctor, android.widget.TextView tvMaterial, android.widget.TextView tvMedicalAdvice,
        android.widget.TextView tvPrescriptionNum, android.widget.TextView tvPrescriptionType,
        android.widget.TextView tvUsage, android.widget.TextView tvUsageInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDoctor = imageDoctor;
        this.lineMaterial = lineMaterial;
        this.rvPrescription = rvPrescription;
        this.tvDiagnosis = tvDiagnosis;
        this.tvDoctor = tvDoctor;
        this.tvMaterial = tvMaterial;
        this.tvMedicalAdvice = tvMedicalAdvice;
        this.tvPrescriptionNum = tvPrescriptionNum;
        this.tvPrescriptionType = tvPrescriptionType;
        this.tvUsage = tvUsage;
        this.tvUsageInfo = tvUsageInfo;
    }

    public abstract void setBean(@Nullable com.dralerix.mdt.bean.WaitInfo bean);

    @Nullable
    public com.dralerix.mdt.bean.WaitInfo getBean() {
        return mBean;
    }

    @NonNull
    public static ItemTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every entry point uses the same layout id, so inflate and bind yield the same binding
        // class.
        return androidx.databinding.ViewDataBinding.<ItemTreatmentPlanBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_mdt_old_treatment_plan, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTreatmentPlanBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_mdt_old_treatment_plan, null, false, component);
    }
    public static ItemTreatmentPlanBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTreatmentPlanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTreatmentPlanBinding)bind(component, view, com.dralerix.mdt.R.layout.item_mdt_old_treatment_plan);
    }
}
