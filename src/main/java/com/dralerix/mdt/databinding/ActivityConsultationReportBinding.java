/*
 * Holds the one id'd view of activity_consultation_report, the RecyclerView rvReport, and offers
 * static ways to get an instance. inflate builds the view tree from the layout and binds it, while
 * bind attaches to a tree already inflated. Every overload without a component argument forwards
 * the default component from DataBindingUtil, so they all end in inflateInternal or the base bind
 * with the same layout id.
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
 * activity_consultation_report: the views the screen's code reaches by id.
 */
public abstract class ActivityConsultationReportBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReport;

    /**
     * The concrete subclass passes the view it found in the inflated tree; the field is final and
     * set once here.
     */
    protected ActivityConsultationReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView rvReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvReport = rvReport;
    }

    /**
     * root may be null; the inflated tree is added to it only when root is non-null and
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityConsultationReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConsultationReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityConsultationReportBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_consultation_report, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityConsultationReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConsultationReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to a
        // container itself.
        return androidx.databinding.ViewDataBinding.<ActivityConsultationReportBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_consultation_report, null, false, component);
    }
    /**
     * The view is expected to be the root of an activity_consultation_report tree for the cast to
     * hold.
     */
    public static ActivityConsultationReportBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConsultationReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConsultationReportBinding)bind(component, view, com.dralerix.mdt.R.layout.activity_consultation_report);
    }
}
