/*
 * Typed view holder for the item_selected_appointment_time layout. It exposes two text views
 * reached by id and declares no data variables, so callers fill both views themselves. Instances
 * come from the inflate overloads or from bind. Each overload passes the layout id to
 * ViewDataBinding and uses the default component when none is supplied.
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
 * item_selected_appointment_time: the views the screen's code reaches by id.
 */
public abstract class ItemSelectedAppointmentTimeBinding extends ViewDataBinding {

    /**
     * Text view mapped from the tvSurplus id; the annotation marks it non-null.
     */
    @NonNull
    public final android.widget.TextView tvSurplus;

    /**
     * Text view mapped from the tvTime id; the annotation marks it non-null.
     */
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Stores the views the subclass pulled from its mapped array, in the same order as the
     * parameters.
     */
    protected ItemSelectedAppointmentTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvSurplus,
        android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSurplus = tvSurplus;
        this.tvTime = tvTime;
    }

    /**
     * For list rows, pass the parent with attachToRoot false so only its layout params are
     * applied.
     */
    @NonNull
    public static ItemSelectedAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectedAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSelectedAppointmentTimeBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_selected_appointment_time, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so no container-derived layout params are set.
     */
    @NonNull
    public static ItemSelectedAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectedAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSelectedAppointmentTimeBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_selected_appointment_time, null, false, component);
    }
    /**
     * The view must have been inflated from item_selected_appointment_time for the cast in the
     * overload below to succeed.
     */
    public static ItemSelectedAppointmentTimeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelectedAppointmentTimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelectedAppointmentTimeBinding)bind(component, view, com.dralerix.mdt.R.layout.item_selected_appointment_time);
    }
}
