/*
 * Exposes the edtSearch input, the imageLeft image, the rvReport list and the tvListCount and
 * tvSearch texts of activity_search_report. There is no data variable, so searching, listing and
 * counting are all driven by the screen's code through these fields. The inflate overloads without
 * a component fill in DataBindingUtil's default one before inflateInternal builds the binding, and
 * bind wraps a view inflated elsewhere.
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
 * activity_search_report: the views the screen's code reaches by id.
 */
public abstract class ActivitySearchReportBinding extends ViewDataBinding {

    /**
     * Typed as EditText, so the layout must use that class, or a subclass, under edtSearch.
     */
    @NonNull
    public final android.widget.EditText edtSearch;

    @NonNull
    public final android.widget.ImageView imageLeft;

    /**
     * This class attaches no adapter to rvReport; the screen sets it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReport;

    @NonNull
    public final android.widget.TextView tvListCount;

    @NonNull
    public final android.widget.TextView tvSearch;

    /**
     * Parameter order follows the alphabetical id order the subclass uses for its slots;
     * tvListCount and tvSearch share a type and must not be swapped.
     */
    protected ActivitySearchReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText edtSearch,
        android.widget.ImageView imageLeft,
        androidx.recyclerview.widget.RecyclerView rvReport,
        android.widget.TextView tvListCount,
        android.widget.TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.imageLeft = imageLeft;
        this.rvReport = rvReport;
        this.tvListCount = tvListCount;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static ActivitySearchReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true makes the views children of root; a null root attaches nothing.
        return androidx.databinding.ViewDataBinding.<ActivitySearchReportBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_search_report, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with root null and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ActivitySearchReportBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_search_report, null, false, component);
    }
    public static ActivitySearchReportBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of this layout; the binding found for it is cast to this type.
        return (ActivitySearchReportBinding)bind(component, view, com.dralerix.mdt.R.layout.activity_search_report);
    }
}
