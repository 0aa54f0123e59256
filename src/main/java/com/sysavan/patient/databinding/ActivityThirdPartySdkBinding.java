/*
 * Exposes the single RecyclerView with an id in activity_third_party_sdk and creates bindings for
 * that layout. The component-free inflate and bind overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * the base bind with R.layout.activity_third_party_sdk.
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
 * Field holder for activity_third_party_sdk: one field per view with an id.
 */
public abstract class ActivityThirdPartySdkBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    /**
     * Only subclasses build this, passing rv already cast from the mapped view array.
     */
    protected ActivityThirdPartySdkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }
    @NonNull
    public static ActivityThirdPartySdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The four-argument overload is deprecated, so callers use this one and get the default
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityThirdPartySdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityThirdPartySdkBinding>inflateInternal(inflater, R.layout.activity_third_party_sdk, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityThirdPartySdkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityThirdPartySdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root is returned detached.
        return ViewDataBinding.<ActivityThirdPartySdkBinding>inflateInternal(inflater, R.layout.activity_third_party_sdk, null, false, component);
    }
    public static ActivityThirdPartySdkBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityThirdPartySdkBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through the base class with this layout's id and casts it to this
        // type.
        return (ActivityThirdPartySdkBinding)bind(component, view, R.layout.activity_third_party_sdk);
    }
}
