/*
 * Exposes the home screen's views as public final fields: a FrameLayout content area, a
 * LinearLayout tab strip and five TextView tabs. The static inflate and bind methods resolve
 * R.layout.activity_home through the base class. The component-free overloads fetch the default
 * DataBindingComponent and delegate to the deprecated overloads that take one. The subclass passes
 * the views into the protected constructor in slot order 1 to 7, and the fields are fixed from
 * then on.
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
 * Field holder for activity_home: one field per view with an id.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flytHomeContent;
    @NonNull
    public final android.widget.LinearLayout llytHomeTabs;
    @NonNull
    public final android.widget.TextView tvTabWorkbench;
    @NonNull
    public final android.widget.TextView tvTabConsult;
    @NonNull
    public final android.widget.TextView tvTabRoom;
    @NonNull
    public final android.widget.TextView tvTabPatients;
    @NonNull
    public final android.widget.TextView tvTabMine;

    /**
     * Parameter order mirrors slots 1 to 7 in the subclass. Five arguments share the TextView
     * type, so a reordering compiles but would attach the wrong tab to each field.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flytHomeContent
        , android.widget.LinearLayout llytHomeTabs
        , android.widget.TextView tvTabWorkbench
        , android.widget.TextView tvTabConsult
        , android.widget.TextView tvTabRoom
        , android.widget.TextView tvTabPatients
        , android.widget.TextView tvTabMine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flytHomeContent = flytHomeContent;
        this.llytHomeTabs = llytHomeTabs;
        this.tvTabWorkbench = tvTabWorkbench;
        this.tvTabConsult = tvTabConsult;
        this.tvTabRoom = tvTabRoom;
        this.tvTabPatients = tvTabPatients;
        this.tvTabMine = tvTabMine;
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so whatever component is set there applies to
        // this binding as well.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached tree, because no parent is supplied and attachToRoot is false.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }
}
