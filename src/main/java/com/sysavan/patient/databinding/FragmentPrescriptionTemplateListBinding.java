/*
 * Holds typed references to the prescription template list screen's RecyclerView and empty-state
 * TextView, plus the static entry points that produce them. Each inflate overload without a
 * component fills in DataBindingUtil's default component and forwards to its deprecated twin. That
 * twin inflates R.layout.fragment_prescription_template_list through
 * ViewDataBinding.inflateInternal. bind follows the same pattern for a view tree that already
 * exists. The views are located by FragmentPrescriptionTemplateListBindingImpl and passed up
 * through the protected constructor, so the fields are set once and never reassigned.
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
 * Field holder for fragment_prescription_template_list: one field per view with an id.
 */
public abstract class FragmentPrescriptionTemplateListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView emptyView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. rv and emptyView
     * arrive already cast from the subclass's mapped slots 1 and 2.
     */
    protected FragmentPrescriptionTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rv
        , android.widget.TextView emptyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.emptyView = emptyView;
    }
    @NonNull
    public static FragmentPrescriptionTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null unless a default component was installed, and null is
        // passed along unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrescriptionTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the inflated tree is added to root; otherwise root only supplies
        // layout params for the new root view.
        return ViewDataBinding.<FragmentPrescriptionTemplateListBinding>inflateInternal(inflater, R.layout.fragment_prescription_template_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPrescriptionTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrescriptionTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view's layout_ attributes have no parent to resolve against,
        // and the returned tree stays detached until the caller adds it.
        return ViewDataBinding.<FragmentPrescriptionTemplateListBinding>inflateInternal(inflater, R.layout.fragment_prescription_template_list, null, false, component);
    }
    public static FragmentPrescriptionTemplateListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPrescriptionTemplateListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this fixed layout id with the given component and narrows it to
        // this type, so view should be the root of such a layout.
        return (FragmentPrescriptionTemplateListBinding)bind(component, view, R.layout.fragment_prescription_template_list);
    }
}
