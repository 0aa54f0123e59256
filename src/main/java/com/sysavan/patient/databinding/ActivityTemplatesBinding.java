/*
 * Holds the four views of the activity_templates layout as public final fields and offers static
 * ways to create the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_templates, and bind wraps an existing view; the overloads without a component
 * pass DataBindingUtil.getDefaultComponent() into the deprecated ones that take it.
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
 * Field holder for activity_templates: one field per view with an id.
 */
public abstract class ActivityTemplatesBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabTemp;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDrugState;
    @NonNull
    public final com.fh.baselib.widget.NoScrollViewPager vpTemp;
    @NonNull
    public final android.widget.Button btnSelelctFinish;

    /**
     * Called by the subclass with views already cast from the mapped array; _localFieldCount is
     * the number of observed fields and goes straight to ViewDataBinding.
     */
    protected ActivityTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabTemp
        , androidx.recyclerview.widget.RecyclerView rvDrugState
        , com.fh.baselib.widget.NoScrollViewPager vpTemp
        , android.widget.Button btnSelelctFinish
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabTemp = tabTemp;
        this.rvDrugState = rvDrugState;
        this.vpTemp = vpTemp;
        this.btnSelelctFinish = btnSelelctFinish;
    }
    @NonNull
    public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, a non-null root supplies layout parameters, and with
        // attachToRoot true it also becomes the parent of the new tree.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTemplatesBinding>inflateInternal(inflater, R.layout.activity_templates, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the new root is not attached anywhere and the caller must add it
        // to a view hierarchy.
        return ViewDataBinding.<ActivityTemplatesBinding>inflateInternal(inflater, R.layout.activity_templates, null, false, component);
    }
    public static ActivityTemplatesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTemplatesBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for R.layout.activity_templates on the given view through the base
        // class and casts it to this type.
        return (ActivityTemplatesBinding)bind(component, view, R.layout.activity_templates);
    }
}
