/*
 * Gives typed access to the fragment_management_prescription layout, with a RecyclerView and a
 * SmartRefreshLayout found by id held as final fields. The inflate overloads create the view tree
 * from that layout resource and return its binding, and the bind overloads wrap a view already
 * inflated from it. The shorter overloads each forward to a component-taking one with
 * DataBindingUtil's default component, and a subclass such as
 * FragmentManagementPrescriptionBindingImpl supplies the found views to the protected constructor.
 * Its fields have the same names and types as FragmentConfirmPrescriptionBinding, yet each class
 * is tied to its own layout id.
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
 * fragment_management_prescription: the views the screen's code reaches by id.
 */
public abstract class FragmentManagementPrescriptionBinding extends ViewDataBinding {

    /**
     * This binding sets no adapter or layout manager on it; the fragment's code has to provide
     * them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPrescription;

    /**
     * SmartRefreshLayout pull-to-refresh container, with no listener attached here, so refresh
     * handling belongs to the caller.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipePrescription;

    /**
     * Receives the views in the order rvPrescription then swipePrescription, while
     * _localFieldCount sets how many observed fields the base class tracks.
     */
    protected FragmentManagementPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView rvPrescription,
        com.scwang.smartrefresh.layout.SmartRefreshLayout swipePrescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPrescription = rvPrescription;
        this.swipePrescription = swipePrescription;
    }

    @NonNull
    public static FragmentManagementPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root is used only for layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManagementPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_management_prescription and returns its binding, typed
        // by the explicit type argument.
        return androidx.databinding.ViewDataBinding.<FragmentManagementPrescriptionBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.fragment_management_prescription, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentManagementPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so container layout params are not applied at inflation.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManagementPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentManagementPrescriptionBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.fragment_management_prescription, null, false, component);
    }
    public static FragmentManagementPrescriptionBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentManagementPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding returned, and the cast assumes view is the root of
        // fragment_management_prescription.
        return (FragmentManagementPrescriptionBinding)bind(component, view, com.dralerix.mdt.R.layout.fragment_management_prescription);
    }
}
