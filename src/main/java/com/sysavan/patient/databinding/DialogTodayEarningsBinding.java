/*
 * Gives code a typed handle on the dialog_today_earnings layout: a public TextView field and
 * static factories that inflate that layout or bind an existing view of it. The overloads without
 * a component fetch the default binding component and forward to the deprecated overloads that
 * take one. Those call ViewDataBinding to inflate or bind, and the Impl subclass fills the field
 * through the protected constructor.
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
 * Field holder for dialog_today_earnings: one field per view with an id.
 */
public abstract class DialogTodayEarningsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvKnow;

    protected DialogTodayEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvKnow
    ) {
        // The count passed on is the number of observable local fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvKnow = tvKnow;
    }
    @NonNull
    public static DialogTodayEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTodayEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root still supplies layout parameters for the
        // inflated view, but the view is not added to it.
        return ViewDataBinding.<DialogTodayEarningsBinding>inflateInternal(inflater, R.layout.dialog_today_earnings, root, attachToRoot, component);
    }
    @NonNull
    public static DialogTodayEarningsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTodayEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout attributes from the XML have no parent to build layout
        // parameters from.
        return ViewDataBinding.<DialogTodayEarningsBinding>inflateInternal(inflater, R.layout.dialog_today_earnings, null, false, component);
    }
    public static DialogTodayEarningsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTodayEarningsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a dialog_today_earnings view tree for this cast
        // to hold.
        return (DialogTodayEarningsBinding)bind(component, view, R.layout.dialog_today_earnings);
    }
}
