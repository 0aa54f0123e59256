/*
 * Holds the four id'd views of activity_mdt_image_report (the LinearLayout llytTitleInfo, the
 * RecyclerView rvImage, the TextView tvTypaNmae and the plain View viewLine) and offers inflate
 * and bind factories. Overloads without a component forward DataBindingUtil's default component.
 * The inflater-only forms inflate without a parent, and the bind forms wrap a tree already
 * inflated from this layout.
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
 * activity_mdt_image_report: the views the screen's code reaches by id.
 */
public abstract class ActivityMdtImageReportBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llytTitleInfo;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvImage;

    @NonNull
    public final android.widget.TextView tvTypaNmae;

    @NonNull
    public final android.view.View viewLine;

    /**
     * The subclass passes the views in slot order, llytTitleInfo first and viewLine last. Changing
     * the layout's ids means changing this parameter list and its callers together.
     */
    protected ActivityMdtImageReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout llytTitleInfo,
        androidx.recyclerview.widget.RecyclerView rvImage,
        android.widget.TextView tvTypaNmae,
        android.view.View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llytTitleInfo = llytTitleInfo;
        this.rvImage = rvImage;
        this.tvTypaNmae = tvTypaNmae;
        this.viewLine = viewLine;
    }

    /**
     * root may be null; the tree is attached only when root is non-null and attachToRoot is true.
     */
    @NonNull
    public static ActivityMdtImageReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMdtImageReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMdtImageReportBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_mdt_image_report, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMdtImageReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMdtImageReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMdtImageReportBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_mdt_image_report, null, false, component);
    }
    /**
     * The cast in the two-argument form assumes view is the root of an activity_mdt_image_report
     * tree.
     */
    public static ActivityMdtImageReportBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMdtImageReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMdtImageReportBinding)bind(component, view, com.dralerix.mdt.R.layout.activity_mdt_image_report);
    }
}
