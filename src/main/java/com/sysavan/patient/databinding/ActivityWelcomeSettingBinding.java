/*
 * Holds the switch and two text views of activity_welcome_setting as public fields and creates
 * bindings for that layout. Each component-free inflate or bind overload passes
 * DataBindingUtil.getDefaultComponent() to its deprecated partner, which hands
 * R.layout.activity_welcome_setting to ViewDataBinding.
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
 * Field holder for activity_welcome_setting: one field per view with an id.
 */
public abstract class ActivityWelcomeSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Switch switchAuto;
    @NonNull
    public final android.widget.TextView tvModification;
    @NonNull
    public final android.widget.TextView tvWelcomeing;

    /**
     * Subclasses call this with the views already cast; the fields are final, so they stay fixed
     * for the binding's lifetime.
     */
    protected ActivityWelcomeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Switch switchAuto
        , android.widget.TextView tvModification
        , android.widget.TextView tvWelcomeing
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchAuto = switchAuto;
        this.tvModification = tvModification;
        this.tvWelcomeing = tvWelcomeing;
    }
    @NonNull
    public static ActivityWelcomeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root nothing is attached and the top view's XML layout parameters are not
        // applied, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWelcomeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWelcomeSettingBinding>inflateInternal(inflater, R.layout.activity_welcome_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWelcomeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWelcomeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as passing a null root and attachToRoot false to the four-argument overload.
        return ViewDataBinding.<ActivityWelcomeSettingBinding>inflateInternal(inflater, R.layout.activity_welcome_setting, null, false, component);
    }
    public static ActivityWelcomeSettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWelcomeSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id on the view; the result is cast to
        // this type.
        return (ActivityWelcomeSettingBinding)bind(component, view, R.layout.activity_welcome_setting);
    }
}
