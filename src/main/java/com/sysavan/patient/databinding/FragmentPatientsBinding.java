/*
 * Gives typed access to the fragment_patients layout: a nested search-view binding, a TabLayout
 * and a ViewPager2. The static inflate and bind methods pass the layout id fragment_patients to
 * ViewDataBinding, which builds the concrete subclass. That subclass supplies the child binding
 * and the views to the protected constructor, which stores them in the public final fields.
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
 * Field holder for fragment_patients: one field per view with an id.
 */
public abstract class FragmentPatientsBinding extends ViewDataBinding {
    /**
     * Holds the binding of the included layout_search_view, not a View; its own fields reach the
     * views inside that layout.
     */
    @NonNull
    public final com.sysavan.patient.databinding.LayoutSearchViewBinding searchView;
    /**
     * Holds the TabLayout found under the id tabLayout.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Takes the child binding and views in field order; the subclass passes them from slots 1 to 3
     * of its mapped array.
     */
    protected FragmentPatientsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sysavan.patient.databinding.LayoutSearchViewBinding searchView
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * Fills in the default component held by DataBindingUtil and forwards to the four-argument
     * overload.
     */
    @NonNull
    public static FragmentPatientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates fragment_patients under root, attaching only when attachToRoot is
     * true, and returns the matching binding.
     */
    @NonNull
    @Deprecated
    public static FragmentPatientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPatientsBinding>inflateInternal(inflater, R.layout.fragment_patients, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller must attach the returned root view.
     */
    @NonNull
    public static FragmentPatientsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPatientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPatientsBinding>inflateInternal(inflater, R.layout.fragment_patients, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from fragment_patients, using the default component.
     */
    public static FragmentPatientsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for views inflated from fragment_patients.
     */
    @Deprecated
    public static FragmentPatientsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPatientsBinding)bind(component, view, R.layout.fragment_patients);
    }
}
