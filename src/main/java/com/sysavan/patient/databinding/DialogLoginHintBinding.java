/*
 * Holds an image view, two text views and a button from dialog_login_hint as public final fields,
 * and creates the binding for that layout. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to deprecated ones that call inflateInternal or bind with
 * R.layout.dialog_login_hint.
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
 * Field holder for dialog_login_hint: one field per view with an id.
 */
public abstract class DialogLoginHintBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDialogClose;
    @NonNull
    public final android.widget.TextView tvLoginHint;
    @NonNull
    public final android.widget.Button btnLoginOk;
    @NonNull
    public final android.widget.TextView tvLaterSay;

    /**
     * The four views are stored as passed; the subclass supplies them already cast to these types.
     */
    protected DialogLoginHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDialogClose
        , android.widget.TextView tvLoginHint
        , android.widget.Button btnLoginOk
        , android.widget.TextView tvLaterSay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDialogClose = ivDialogClose;
        this.tvLoginHint = tvLoginHint;
        this.btnLoginOk = btnLoginOk;
        this.tvLaterSay = tvLaterSay;
    }
    @NonNull
    public static DialogLoginHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root gives the inflated tree its layout parameters, and with attachToRoot
        // true the tree is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLoginHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLoginHintBinding>inflateInternal(inflater, R.layout.dialog_login_hint, root, attachToRoot, component);
    }
    @NonNull
    public static DialogLoginHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLoginHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the tree is returned detached for the caller to place.
        return ViewDataBinding.<DialogLoginHintBinding>inflateInternal(inflater, R.layout.dialog_login_hint, null, false, component);
    }
    public static DialogLoginHintBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLoginHintBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the base class to find the binding for dialog_login_hint on the view and casts it
        // to this type.
        return (DialogLoginHintBinding)bind(component, view, R.layout.dialog_login_hint);
    }
}
