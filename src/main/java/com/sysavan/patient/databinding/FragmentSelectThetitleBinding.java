/*
 * Holds a typed reference to the select-title screen's RecyclerView and the factory methods for
 * R.layout.fragment_select_thetitle. The inflate overloads without a component add
 * DataBindingUtil's default component and forward to the deprecated ones, which inflate through
 * ViewDataBinding.inflateInternal. bind attaches to a tree that already exists. The rvThetitle
 * reference is found by FragmentSelectThetitleBindingImpl and passed in through the protected
 * constructor.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;

/**
 * Field holder for fragment_select_thetitle: one field per view with an id.
 */
public abstract class FragmentSelectThetitleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvThetitle;

    /**
     * rvThetitle comes from slot 1 of the subclass's mapped array, already cast.
     */
    protected FragmentSelectThetitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvThetitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvThetitle = rvThetitle;
    }
    @NonNull
    public static FragmentSelectThetitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent yields null unless a default component was set, and that value is
        // passed through.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectThetitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the new tree to root only if attachToRoot is true.
        return ViewDataBinding.<FragmentSelectThetitleBinding>inflateInternal(inflater, R.layout.fragment_select_thetitle, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelectThetitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectThetitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the caller gets a detached tree whose root layout params are not resolved.
        return ViewDataBinding.<FragmentSelectThetitleBinding>inflateInternal(inflater, R.layout.fragment_select_thetitle, null, false, component);
    }
    public static FragmentSelectThetitleBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectThetitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Lookup is by the fixed layout id, and the result is cast to this type.
        return (FragmentSelectThetitleBinding)bind(component, view, R.layout.fragment_select_thetitle);
    }
}
