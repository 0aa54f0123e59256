/*
 * Exposes the tab strip and the pager of activity_mdt_list as fields and provides the ways to
 * obtain a binding for that layout. Each inflate variant without a component fills in
 * DataBindingUtil's default one and forwards to its deprecated twin, which has inflateInternal
 * inflate the layout resource and build the binding. bind does the same for a view that is already
 * inflated. The two fields are assigned once in the constructor and never reassigned.
 */
package com.dralerix.mdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/**
 * activity_mdt_list: the views the screen's code reaches by id.
 */
public abstract class ActivityMdtListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tbTeam;

    @NonNull
    public final com.fh.baselib.widget.NoScrollViewPager viewPager;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views arrive
     * already found and cast by the subclass.
     */
    protected ActivityMdtListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.tabs.TabLayout tbTeam,
        com.fh.baselib.widget.NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbTeam = tbTeam;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMdtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMdtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root; with a null root nothing is
        // attached and no layout parameters come from a parent.
        return androidx.databinding.ViewDataBinding.<ActivityMdtListBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_mdt_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMdtListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMdtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: the root is null and attachToRoot is false, so the caller places the
        // returned root view itself.
        return androidx.databinding.ViewDataBinding.<ActivityMdtListBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_mdt_list, null, false, component);
    }
    public static ActivityMdtListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMdtListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout as already inflated, otherwise the cast to this
        // type does not hold.
        return (ActivityMdtListBinding)bind(component, view, com.dralerix.mdt.R.layout.activity_mdt_list);
    }
}
