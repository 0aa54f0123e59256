/*
 * Gives typed access to the fragment_todays_consultation_mdt layout, whose three children with ids
 * are a LinearLayout, a RecyclerView and a plain View, each held as a final field. The inflate
 * overloads build the view tree from the layout resource and return its binding, and the bind
 * overloads wrap a view already inflated from it. The shorter overloads forward to
 * component-taking ones with DataBindingUtil's default component. A subclass such as
 * FragmentTodaysConsultationMdtBindingImpl looks the views up and hands them to the protected
 * constructor.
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
 * fragment_todays_consultation_mdt: the views the screen's code reaches by id.
 */
public abstract class FragmentTodaysConsultationMdtBinding extends ViewDataBinding {

    /**
     * Container found by the llytMore id; the binding attaches no click listener, so any action on
     * it is set by the caller.
     */
    @NonNull
    public final android.widget.LinearLayout llytMore;

    /**
     * The binding provides no adapter or layout manager, so the fragment's code must set them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTodaysConsultation;

    /**
     * Typed as a plain View, so only base View methods such as setVisibility are reachable without
     * a cast.
     */
    @NonNull
    public final android.view.View viewDivider;

    /**
     * The three views arrive in the order llytMore, rvTodaysConsultation, viewDivider, matching
     * the subclass's slots 1 to 3.
     */
    protected FragmentTodaysConsultationMdtBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout llytMore,
        androidx.recyclerview.widget.RecyclerView rvTodaysConsultation,
        android.view.View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llytMore = llytMore;
        this.rvTodaysConsultation = rvTodaysConsultation;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static FragmentTodaysConsultationMdtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only lends layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTodaysConsultationMdtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_todays_consultation_mdt and returns its binding, typed
        // by the explicit type argument.
        return androidx.databinding.ViewDataBinding.<FragmentTodaysConsultationMdtBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.fragment_todays_consultation_mdt, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTodaysConsultationMdtBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params apply until the view is added.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTodaysConsultationMdtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentTodaysConsultationMdtBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.fragment_todays_consultation_mdt, null, false, component);
    }
    public static FragmentTodaysConsultationMdtBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTodaysConsultationMdtBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding, and the cast assumes view is the root of this layout.
        return (FragmentTodaysConsultationMdtBinding)bind(component, view, com.dralerix.mdt.R.layout.fragment_todays_consultation_mdt);
    }
}
