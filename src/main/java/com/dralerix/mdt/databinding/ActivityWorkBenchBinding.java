/*
 * Declares the workbench layout's id-bearing views as public fields and holds two bindable values,
 * a DocInfo as bean and a WorkbenchBean as data, read through getters. The setters are abstract:
 * the concrete binding stores the value and schedules a rebind that writes its strings into the
 * layout. Static inflate and bind methods obtain a binding for activity_work_bench. The overloads
 * without a component pass the library's default component.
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
 * activity_work_bench: the views the screen's code reaches by id.
 */
public abstract class ActivityWorkBenchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView avatar;

    @NonNull
    public final android.widget.ImageView imgBackLeft;

    @NonNull
    public final android.widget.LinearLayout llytConfirmPrescription;

    @NonNull
    public final android.widget.LinearLayout llytTreatmentOpinions;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWorkbench;

    @NonNull
    public final android.widget.TextView tvDepartment;

    @Bindable
    protected com.dralerix.mdt.bean.DocInfo mBean;

    /**
     * Same arrangement for data, announced as BR.data.
     */
    @Bindable
    protected com.dralerix.mdt.bean.WorkbenchBean mData;

    protected ActivityWorkBenchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView avatar,
        android.widget.ImageView imgBackLeft,
        android.widget.LinearLayout llytConfirmPrescription,
        android.widget.LinearLayout llytTreatmentOpinions,
        androidx.recyclerview.widget.RecyclerView rvWorkbench,
        android.widget.TextView tvDepartment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.imgBackLeft = imgBackLeft;
        this.llytConfirmPrescription = llytConfirmPrescription;
        this.llytTreatmentOpinions = llytTreatmentOpinions;
        this.rvWorkbench = rvWorkbench;
        this.tvDepartment = tvDepartment;
    }

    /**
     * The concrete binding also marks bean dirty and requests a rebind; assigning mBean directly
     * would skip both, so the texts would not refresh.
     */
    public abstract void setBean(@Nullable com.dralerix.mdt.bean.DocInfo bean);

    @Nullable
    public com.dralerix.mdt.bean.DocInfo getBean() {
        // Returns what the last setBean stored, or null before any call.
        return mBean;
    }

    /**
     * Implemented like setBean but with its own dirty bit, so only the two views fed by data are
     * rewritten.
     */
    public abstract void setData(@Nullable com.dralerix.mdt.bean.WorkbenchBean data);

    @Nullable
    public com.dralerix.mdt.bean.WorkbenchBean getData() {
        return mData;
    }

    @NonNull
    public static ActivityWorkBenchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkBenchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_work_bench and returns its binding, attached to root only when
        // attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ActivityWorkBenchBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_work_bench, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWorkBenchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkBenchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root comes back with no parent, and the caller adds it.
        return androidx.databinding.ViewDataBinding.<ActivityWorkBenchBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_work_bench, null, false, component);
    }
    public static ActivityWorkBenchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWorkBenchBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding of a view already inflated from activity_work_bench and casts it to
        // this type.
        return (ActivityWorkBenchBinding)bind(component, view, com.dralerix.mdt.R.layout.activity_work_bench);
    }
}
