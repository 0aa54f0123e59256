/*
 * Gives a typed handle on fragment_dialog_service_type: a RecyclerView and three TextViews as
 * public fields, plus static factories that inflate the layout or bind an existing view. Each
 * overload without a component looks up DataBindingUtil's default and forwards to the deprecated
 * overload taking one. Those pass R.layout.fragment_dialog_service_type to ViewDataBinding. The
 * Impl subclass fills the four fields through the protected constructor, in the order rv,
 * tvCancel, tvOk, tvTitle.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;

/**
 * Field holder for fragment_dialog_service_type: one field per view with an id.
 */
public abstract class FragmentDialogServiceTypeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvOk;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameter order matters: the subclass passes views by position, so swapping two TextView
     * parameters would still compile but bind the wrong views.
     */
    protected FragmentDialogServiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rv
        , android.widget.TextView tvCancel
        , android.widget.TextView tvOk
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static FragmentDialogServiceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogServiceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the parent only supplies layout parameters
        // for the inflated root.
        return ViewDataBinding.<FragmentDialogServiceTypeBinding>inflateInternal(inflater, R.layout.fragment_dialog_service_type, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDialogServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogServiceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent exists here, so the root view comes back detached and without layout
        // parameters from a parent.
        return ViewDataBinding.<FragmentDialogServiceTypeBinding>inflateInternal(inflater, R.layout.fragment_dialog_service_type, null, false, component);
    }
    public static FragmentDialogServiceTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDialogServiceTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a fragment_dialog_service_type tree for this cast
        // to hold.
        return (FragmentDialogServiceTypeBinding)bind(component, view, R.layout.fragment_dialog_service_type);
    }
}
