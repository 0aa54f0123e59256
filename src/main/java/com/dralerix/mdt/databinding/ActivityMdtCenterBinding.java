/*
 * Holds activity_mdt_center's single id'd view, the RecyclerView rv, and supplies inflate and bind
 * factories for the layout. Overloads without a component pass DataBindingUtil's default
 * component, and every path ends in inflateInternal or the base bind with this layout's id.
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
 * activity_mdt_center: the views the screen's code reaches by id.
 */
public abstract class ActivityMdtCenterBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    /**
     * rv is final and comes from the subclass, which finds it in the inflated tree.
     */
    protected ActivityMdtCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    /**
     * The tree joins root only when root is non-null and attachToRoot is true.
     */
    @NonNull
    public static ActivityMdtCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMdtCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMdtCenterBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_mdt_center, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMdtCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent and no attachment, leaving placement of getRoot() to the caller.
     */
    @NonNull
    @Deprecated
    public static ActivityMdtCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMdtCenterBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_mdt_center, null, false, component);
    }
    /**
     * view should be the root of an activity_mdt_center tree for the cast to hold.
     */
    public static ActivityMdtCenterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMdtCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMdtCenterBinding)bind(component, view, com.dralerix.mdt.R.layout.activity_mdt_center);
    }
}
