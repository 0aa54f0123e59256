/*
 * Gives typed access to the two text views of activity_verify_login and creates the binding,
 * either by inflating that layout or by wrapping an inflated view. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass
 * R.layout.activity_verify_login to the base class.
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
 * Field holder for activity_verify_login: one field per view with an id.
 */
public abstract class ActivityVerifyLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvLoginAgain;
    @NonNull
    public final android.widget.TextView tvExit;

    protected ActivityVerifyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvLoginAgain
        , android.widget.TextView tvExit
    ) {
        // The base constructor receives the root and the observed-field count; the two views are
        // then stored as they arrive from the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLoginAgain = tvLoginAgain;
        this.tvExit = tvExit;
    }
    @NonNull
    public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root, LayoutInflater uses it for layout parameters and, if attachToRoot
        // is true, adds the new tree to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVerifyLoginBinding>inflateInternal(inflater, R.layout.activity_verify_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVerifyLoginBinding>inflateInternal(inflater, R.layout.activity_verify_login, null, false, component);
    }
    public static ActivityVerifyLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVerifyLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast to this type after the base class resolves the binding for activity_verify_login.
        return (ActivityVerifyLoginBinding)bind(component, view, R.layout.activity_verify_login);
    }
}
