/*
 * Declares the typed handle for fragment_consult: fields for a NoScrollViewPager, a TabLayout and
 * the binding of an included search layout. Static factories inflate the layout or bind an
 * existing view. Each factory without a component fetches the default component and forwards to
 * its deprecated twin, and those reach ViewDataBinding with R.layout.fragment_consult. The Impl
 * subclass fills the three fields through the protected constructor.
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
 * Field holder for fragment_consult: one field per view with an id.
 */
public abstract class FragmentConsultBinding extends ViewDataBinding {
    @NonNull
    public final com.dralerix.xbaselib.widget.NoScrollViewPager consultPager;
    /**
     * searchView holds the included layout's own binding rather than a view, so the search
     * layout's views are reached through that binding's fields.
     */
    @NonNull
    public final com.sysavan.patient.databinding.LayoutSearchViewBinding searchView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout titleBar;

    protected FragmentConsultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dralerix.xbaselib.widget.NoScrollViewPager consultPager
        , com.sysavan.patient.databinding.LayoutSearchViewBinding searchView
        , com.google.android.material.tabs.TabLayout titleBar
    ) {
        // The local field count is forwarded unchanged; the Impl subclass passes 1 for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.consultPager = consultPager;
        this.searchView = searchView;
        this.titleBar = titleBar;
    }
    @NonNull
    public static FragmentConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating into a given parent with attachToRoot true also adds the new root to that
        // parent.
        return ViewDataBinding.<FragmentConsultBinding>inflateInternal(inflater, R.layout.fragment_consult, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentConsultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentConsultBinding>inflateInternal(inflater, R.layout.fragment_consult, null, false, component);
    }
    public static FragmentConsultBinding bind(@NonNull View view) {
        // Uses the same default component that the inflate overloads without a component use.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConsultBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentConsultBinding)bind(component, view, R.layout.fragment_consult);
    }
}
