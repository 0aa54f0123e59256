/*
 * Declares the view references and the bean variable for the treatment-plan layout, and offers
 * static factories that inflate that layout or attach to a view built from it. The public final
 * fields are filled once by the constructor from views the subclass has already located, so
 * callers can read them directly after inflate or bind. The bean is held in mBean and exposed
 * through getBean, while setBean is left to the subclass that refreshes the text views. The
 * overloads without a component argument forward to the ones that take one, passing the default
 * component from DataBindingUtil.
 */
package com.dralerix.mdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.mdt.bean.MdtWaitInfoBean;

public abstract class ActivityMdtTreatmentPlanBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPrescription;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPrescriptionContent;

    @NonNull
    public final android.widget.TextView tvMoney;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvTips;

    @NonNull
    public final android.widget.TextView tvTotalExpenses;

    @NonNull
    public final android.view.View viewLineThree;


      /**
       * Read by getBean; the subclass assigns it in setBean and reads it when it rebinds the text
       * views.
       */
      @Bindable
      protected MdtWaitInfoBean mBean;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views are
     * stored as given, so their order must match the field order the subclass passes in.
     */
    protected ActivityMdtTreatmentPlanBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvPrescription,
        androidx.recyclerview.widget.RecyclerView rvPrescriptionContent,
        android.widget.TextView tvMoney, android.widget.TextView tvTime,
        android.widget.TextView tvTips, android.widget.TextView tvTotalExpenses,
        android.view.View viewLineThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPrescription = rvPrescription;
        this.rvPrescriptionContent = rvPrescriptionContent;
        this.tvMoney = tvMoney;
        this.tvTime = tvTime;
        this.tvTips = tvTips;
        this.tvTotalExpenses = tvTotalExpenses;
        this.viewLineThree = viewLineThree;
    }

    /**
     * The shown implementation stores the bean, sets a dirty bit and requests a rebind; keeping
     * this abstract lets the base expose getBean without owning the update logic.
     */
    public abstract void setBean(@Nullable MdtWaitInfoBean Bean);

    @Nullable
    public MdtWaitInfoBean getBean() {
        return mBean;
    }

    /**
     * Uses the default component from DataBindingUtil; with attachToRoot false, the inflated view
     * is returned without being added to root.
     */
    @NonNull
    public static ActivityMdtTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMdtTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMdtTreatmentPlanBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_mdt_treatment_plan, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMdtTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMdtTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent and false for attach, so the view comes back detached.
        return androidx.databinding.ViewDataBinding.<ActivityMdtTreatmentPlanBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_mdt_treatment_plan, null, false, component);
    }
    /**
     * Wraps a view that was already inflated; the cast in the two-argument form assumes that view
     * came from activity_mdt_treatment_plan.
     */
    public static ActivityMdtTreatmentPlanBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMdtTreatmentPlanBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityMdtTreatmentPlanBinding)bind(component, view, com.dralerix.mdt.R.layout.activity_mdt_treatment_plan);
    }


}
