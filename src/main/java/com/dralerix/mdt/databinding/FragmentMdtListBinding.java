/*
 * Gives typed access to the fragment_mdt_list layout, whose one child with an id is a RecyclerView
 * held as a final field. The inflate overloads build the view tree from the layout resource and
 * return its binding, and the bind overloads wrap an existing view from that layout. Each shorter
 * overload forwards to one taking a component, using DataBindingUtil's default component, and a
 * subclass such as FragmentMdtListBindingImpl passes the found view to the protected constructor.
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
 * fragment_mdt_list: the views the screen's code reaches by id.
 */
public abstract class FragmentMdtListBinding extends ViewDataBinding {

    /**
     * This binding gives it no adapter or layout manager; the fragment's code must set them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    /**
     * Takes the single rvList view, with _localFieldCount telling the base class how many observed
     * fields exist.
     */
    protected FragmentMdtListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    @NonNull
    public static FragmentMdtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root lends layout params and, when attachToRoot is true,
        // also receives the inflated tree.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMdtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_mdt_list and returns its binding, typed by the
        // explicit type argument.
        return androidx.databinding.ViewDataBinding.<FragmentMdtListBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.fragment_mdt_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMdtListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so container layout params are applied only once the view is
        // added.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMdtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMdtListBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.fragment_mdt_list, null, false, component);
    }
    public static FragmentMdtListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMdtListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding returned, and the cast assumes view is this layout's
        // root.
        return (FragmentMdtListBinding)bind(component, view, com.dralerix.mdt.R.layout.fragment_mdt_list);
    }
}
