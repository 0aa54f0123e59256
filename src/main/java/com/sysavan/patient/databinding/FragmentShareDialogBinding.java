/*
 * Exposes the share dialog's RecyclerView as a typed field and the factory methods for
 * R.layout.fragment_share_dialog. Public inflate overloads add DataBindingUtil's default component
 * and call the deprecated overloads, which inflate via ViewDataBinding.inflateInternal. bind wraps
 * a tree that is already inflated. rvShare is supplied by FragmentShareDialogBindingImpl through
 * the protected constructor and set once.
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
 * Field holder for fragment_share_dialog: one field per view with an id.
 */
public abstract class FragmentShareDialogBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShare;

    /**
     * rvShare comes already cast from slot 1 of the subclass's mapped array.
     */
    protected FragmentShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvShare = rvShare;
    }
    @NonNull
    public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one has been installed, and it is forwarded
        // unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root receives the tree only when attachToRoot is true.
        return ViewDataBinding.<FragmentShareDialogBinding>inflateInternal(inflater, R.layout.fragment_share_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the tree is returned detached and its root layout params are unresolved.
        return ViewDataBinding.<FragmentShareDialogBinding>inflateInternal(inflater, R.layout.fragment_share_dialog, null, false, component);
    }
    public static FragmentShareDialogBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the fixed fragment_share_dialog layout id and narrows the result to this type.
        return (FragmentShareDialogBinding)bind(component, view, R.layout.fragment_share_dialog);
    }
}
