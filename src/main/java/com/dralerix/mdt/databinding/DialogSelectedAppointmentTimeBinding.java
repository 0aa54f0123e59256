/*
 * Gives typed access to the dialog_selected_appointment_time layout, holding a LinearLayout and a
 * RecyclerView found by id as final fields so callers skip findViewById. The static inflate
 * overloads build the view tree from the layout resource and return the binding for it. The bind
 * overloads wrap a view already inflated from that layout. Each short overload forwards to a
 * component-taking one with DataBindingUtil's default component, and a subclass such as
 * DialogSelectedAppointmentTimeBindingImpl hands the found views to the protected constructor.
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
 * dialog_selected_appointment_time: the views the screen's code reaches by id.
 */
public abstract class DialogSelectedAppointmentTimeBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned, so it stays the same view for the life of
     * the binding.
     */
    @NonNull
    public final android.widget.LinearLayout llytRv;

    /**
     * This binding sets no adapter or layout manager here, so the screen's code must supply both
     * before items appear.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTime;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the views arrive
     * already cast, in the order llytRv then rvTime.
     */
    protected DialogSelectedAppointmentTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout llytRv,
        androidx.recyclerview.widget.RecyclerView rvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llytRv = llytRv;
        this.rvTime = rvTime;
    }

    @NonNull
    public static DialogSelectedAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSelectedAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout resource and returns the binding made for it, typed
        // by the explicit type argument.
        return androidx.databinding.ViewDataBinding.<DialogSelectedAppointmentTimeBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.dialog_selected_appointment_time, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSelectedAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no container layout params until it is
        // added somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSelectedAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogSelectedAppointmentTimeBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.dialog_selected_appointment_time, null, false, component);
    }
    public static DialogSelectedAppointmentTimeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSelectedAppointmentTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to look up or create, and the cast
        // assumes view is the root of this layout.
        return (DialogSelectedAppointmentTimeBinding)bind(component, view, com.dralerix.mdt.R.layout.dialog_selected_appointment_time);
    }
}
