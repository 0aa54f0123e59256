/*
 * Gives typed access to the item_consultation_report layout: the tvTime TextView, reached by id,
 * and one ReportListBean variable. The inflate and bind overloads all end in the library's
 * inflateInternal or bind with this layout's id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Only tvTime is exposed here; the three TextViews the
 * subclass fills from the bean stay private to it.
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
 * item_consultation_report: the views the screen's code reaches by id.
 */
public abstract class ItemConsultationReportBinding extends ViewDataBinding {

    /**
     * The binding pass does not write it; the code that holds the binding sets its text.
     */
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The source of the name, sex text and age shown by the subclass; it stays null until setData
     * runs.
     */
    @Bindable
    protected com.dralerix.mdt.bean.ReportListBean mData;

    protected ItemConsultationReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
    }

    public abstract void setData(@Nullable com.dralerix.mdt.bean.ReportListBean data);

    @Nullable
    public com.dralerix.mdt.bean.ReportListBean getData() {
        return mData;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static ItemConsultationReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConsultationReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemConsultationReportBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_consultation_report, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view's layout_ attributes have nothing to resolve
     * against until it is added to a parent.
     */
    @NonNull
    public static ItemConsultationReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConsultationReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemConsultationReportBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_consultation_report, null, false, component);
    }
    /**
     * Wraps an already inflated view; the cast in the two-argument form relies on that view coming
     * from item_consultation_report.
     */
    public static ItemConsultationReportBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemConsultationReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemConsultationReportBinding)bind(component, view, com.dralerix.mdt.R.layout.item_consultation_report);
    }
}
