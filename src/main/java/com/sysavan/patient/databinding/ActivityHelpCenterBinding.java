/*
 * Holds the help-centre views, a LinearLayout and two RecyclerViews, as public final fields and
 * offers static factories that create or attach the binding for R.layout.activity_help_center.
 * Callers without a component go through the default-component overloads, which forward to the
 * deprecated ones. Inflation goes through inflateInternal and attaching an existing view through
 * the base bind method, and each result is cast to this type. The subclass fills the fields once
 * in the protected constructor, so they do not change afterwards.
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
 * Field holder for activity_help_center: one field per view with an id.
 */
public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llytHotline;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCommon;

    protected ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llytHotline
        , androidx.recyclerview.widget.RecyclerView rv
        , androidx.recyclerview.widget.RecyclerView rvCommon
    ) {
        // The local field count is passed through unchanged; the subclass passes 0 because it
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.llytHotline = llytHotline;
        this.rv = rv;
        this.rvCommon = rvCommon;
    }
    @NonNull
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new tree is added to root; otherwise root only informs the
        // layout parameters.
        return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, null, false, component);
    }
    public static ActivityHelpCenterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHelpCenterBinding)bind(component, view, R.layout.activity_help_center);
    }
}
