/*
 * Gives item_my_test a binding type with no view fields, so callers get only what ViewDataBinding
 * itself provides, such as the root view. The inflate overloads load R.layout.item_my_test through
 * inflateInternal, and those lacking a component use DataBindingUtil.getDefaultComponent(). bind
 * wraps a view that was already inflated from that layout.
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
 * Field holder for item_my_test: one field per view with an id.
 */
public abstract class ItemMyTestBinding extends ViewDataBinding {

    /**
     * Takes only the common ViewDataBinding arguments, since there are no views to pass.
     */
    protected ItemMyTestBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemMyTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyTestBinding>inflateInternal(inflater, R.layout.item_my_test, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMyTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller places the returned root.
        return ViewDataBinding.<ItemMyTestBinding>inflateInternal(inflater, R.layout.item_my_test, null, false, component);
    }
    public static ItemMyTestBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyTestBinding bind(@NonNull View view, @Nullable Object component) {
        // With three arguments, this call resolves to the protected ViewDataBinding.bind method
        // rather than to this class's two overloads.
        return (ItemMyTestBinding)bind(component, view, R.layout.item_my_test);
    }
}
