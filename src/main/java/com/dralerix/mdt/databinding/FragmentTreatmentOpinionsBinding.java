/*
 * Gives typed access to the fragment_treatment_opinions layout, with a RecyclerView and a
 * SmartRefreshLayout found by id held as final fields. The inflate overloads create the view tree
 * from the layout resource and return its binding, and the bind overloads wrap an existing view
 * inflated from it. Every shorter overload forwards to one taking a component, supplying
 * DataBindingUtil's default component. A subclass such as FragmentTreatmentOpinionsBindingImpl
 * finds the views and passes them to the protected constructor.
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
 * fragment_treatment_opinions: the views the screen's code reaches by id.
 */
public abstract class FragmentTreatmentOpinionsBinding extends ViewDataBinding {

    /**
     * No adapter or layout manager is set by this binding; the fragment's code provides them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOpinions;

    /**
     * SmartRefreshLayout pull-to-refresh container with no listener attached here, so refresh and
     * load handling come from the caller.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeOpinions;

    /**
     * Takes the views in the order rvOpinions then swipeOpinions, with _localFieldCount giving the
     * number of observed fields.
     */
    protected FragmentTreatmentOpinionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView rvOpinions,
        com.scwang.smartrefresh.layout.SmartRefreshLayout swipeOpinions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOpinions = rvOpinions;
        this.swipeOpinions = swipeOpinions;
    }

    @NonNull
    public static FragmentTreatmentOpinionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; root lends layout params and, when attachToRoot is true,
        // also receives the inflated tree.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTreatmentOpinionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_treatment_opinions and returns its binding, typed by
        // the explicit type argument.
        return androidx.databinding.ViewDataBinding.<FragmentTreatmentOpinionsBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.fragment_treatment_opinions, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTreatmentOpinionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so container layout params wait until the view is added.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTreatmentOpinionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentTreatmentOpinionsBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.fragment_treatment_opinions, null, false, component);
    }
    public static FragmentTreatmentOpinionsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTreatmentOpinionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding returned, and the cast assumes view is this layout's
        // root.
        return (FragmentTreatmentOpinionsBinding)bind(component, view, com.dralerix.mdt.R.layout.fragment_treatment_opinions);
    }
}
