/*
 * Holds typed references to the InfoEditText and CheckBox of the view_password layout and provides
 * the static ways to get them. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which inflate or
 * look up R.layout.view_password. Both fields are final and are set once by the implementing
 * subclass through the protected constructor.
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
 * Field holder for view_password: one field per view with an id.
 */
public abstract class ViewPasswordBinding extends ViewDataBinding {
    @NonNull
    public final com.sysavan.patient.widget.InfoEditText edt;
    @NonNull
    public final android.widget.CheckBox ckb;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the subclass
     * passes 0.
     */
    protected ViewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sysavan.patient.widget.InfoEditText edt
        , android.widget.CheckBox ckb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edt = edt;
        this.ckb = ckb;
    }
    @NonNull
    public static ViewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false and root is not null, root is still used to build the
        // inflated view's layout params.
        return ViewDataBinding.<ViewPasswordBinding>inflateInternal(inflater, R.layout.view_password, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root is not attached, and the caller adds it where needed.
        return ViewDataBinding.<ViewPasswordBinding>inflateInternal(inflater, R.layout.view_password, null, false, component);
    }
    public static ViewPasswordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must have been inflated from view_password.
        return (ViewPasswordBinding)bind(component, view, R.layout.view_password);
    }
}
