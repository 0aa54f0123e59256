/*
 * Abstract binding for the activity_mdt_old_treatment_plan layout. It exposes the patient info
 * block, two prescription lists, the money, time, tips and total-expense text views, and a
 * divider. Two bindable variables live here, an MdtWaitInfoBean in mBean and a WaitInfo in mData.
 * Each has a getter and an abstract setter that a subclass implements to record the change and
 * rebind. The static inflate overloads build the view tree from that layout, bind attaches to an
 * existing root view, and the shorter overloads use DataBindingUtil's default component.
 */
package com.dralerix.mdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.mdt.R;
import com.dralerix.mdt.bean.MdtWaitInfoBean;
import com.dralerix.mdt.bean.WaitInfo;

public abstract class ActivityTreatmentPlanBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout llytPatientInfo;
    @NonNull
    public final RecyclerView rvPrescription;
    @NonNull
    public final RecyclerView rvPrescriptionContent;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvPatientInfo;
    @NonNull
    public final TextView tvPatientName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTotalExpenses;
    @NonNull
    public final View viewLineThree;
    /**
     * Holds the bean passed to setBean. It stays null until then, and getBean returns it
     * unchanged.
     */
    @Bindable
    protected MdtWaitInfoBean mBean;
    /**
     * Holds the WaitInfo passed to setData. It is independent of mBean, so either may be null
     * while the other is set.
     */
    @Bindable
    protected WaitInfo mData;
    /**
     * The order of the view parameters is fixed, so a subclass that casts located views into this
     * constructor must pass them in exactly this order.
     */
    protected ActivityTreatmentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout llytPatientInfo,
            RecyclerView rvPrescription, RecyclerView rvPrescriptionContent, TextView tvMoney, TextView tvPatientInfo, TextView tvPatientName,
            TextView tvTime, TextView tvTips, TextView tvTotalExpenses, View viewLineThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llytPatientInfo = llytPatientInfo;
        this.rvPrescription = rvPrescription;
        this.rvPrescriptionContent = rvPrescriptionContent;
        this.tvMoney = tvMoney;
        this.tvPatientInfo = tvPatientInfo;
        this.tvPatientName = tvPatientName;
        this.tvTime = tvTime;
        this.tvTips = tvTips;
        this.tvTotalExpenses = tvTotalExpenses;
        this.viewLineThree = viewLineThree;
    }
    /**
     * Abstract so the subclass can store the value and schedule a rebind. Writing mBean directly
     * would not refresh the views.
     */
    public abstract void setBean(@Nullable MdtWaitInfoBean bean);
    @Nullable
    public MdtWaitInfoBean getBean() {
        return mBean;
    }
    /**
     * Same contract as setBean, applied to mData.
     */
    public abstract void setData(@Nullable WaitInfo data);
    @Nullable
    public WaitInfo getData() {
        return mData;
    }
    @NonNull
    public static ActivityTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the old treatment plan layout. The view is added to root only when attachToRoot
        // is true and root is non-null.
        return ViewDataBinding.<ActivityTreatmentPlanBinding>inflateInternal(inflater, R.layout.activity_mdt_old_treatment_plan, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The inflated tree has no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<ActivityTreatmentPlanBinding>inflateInternal(inflater, R.layout.activity_mdt_old_treatment_plan, null, false, component);
    }
    public static ActivityTreatmentPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTreatmentPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_mdt_old_treatment_plan layout.
        return (ActivityTreatmentPlanBinding)bind(component, view, R.layout.activity_mdt_old_treatment_plan);
    }
}
