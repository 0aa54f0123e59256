/*
 * Gives typed access to the fragment_confirm_prescription layout, holding a RecyclerView and a
 * SmartRefreshLayout found by id as final fields. The static inflate overloads create the view
 * tree from the layout resource and return its binding, while the bind overloads wrap a view
 * already inflated from that layout. Every shorter overload forwards to a component-taking one
 * using DataBindingUtil's default component. A subclass such as
 * FragmentConfirmPrescriptionBindingImpl looks up the views and passes them to the protected
 * constructor.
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
 * fragment_confirm_prescription: the views the screen's code reaches by id.
 */
public abstract class FragmentConfirmPrescriptionBinding extends ViewDataBinding {

    /**
     * This binding gives it no adapter or layout manager, so the fragment's code must set both
     * before rows appear.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPrescription;

    /**
     * Pull-to-refresh container from the SmartRefreshLayout library; this binding adds no refresh
     * or load listener, so that wiring is the caller's job.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipePrescription;

    /**
     * The views arrive in the order rvPrescription then swipePrescription, and _localFieldCount
     * tells the base class how many observed fields exist.
     */
    protected FragmentConfirmPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView rvPrescription,
        com.scwang.smartrefresh.layout.SmartRefreshLayout swipePrescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPrescription = rvPrescription;
        this.swipePrescription = swipePrescription;
    }

    @NonNull
    public static FragmentConfirmPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; when attachToRoot is false, root only lends layout
        // params to the inflated tree.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConfirmPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_confirm_prescription and returns the binding made for
        // it, typed by the explicit type argument.
        return androidx.databinding.ViewDataBinding.<FragmentConfirmPrescriptionBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.fragment_confirm_prescription, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentConfirmPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so container layout params are applied only once the view is
        // added somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConfirmPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentConfirmPrescriptionBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.fragment_confirm_prescription, null, false, component);
    }
    public static FragmentConfirmPrescriptionBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConfirmPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding the base class returns, and the cast assumes view is
        // this layout's root.
        return (FragmentConfirmPrescriptionBinding)bind(component, view, com.dralerix.mdt.R.layout.fragment_confirm_prescription);
    }
}
