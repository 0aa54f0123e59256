/*
 * Gives typed access to the item_consultation_image_data layout: one TextView reached by id and
 * one RestFiles variable. Every static inflate and bind method ends in the library's
 * inflateInternal or bind with this layout's resource id, so each returns an instance of the
 * concrete subclass. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). setData is left to that subclass, which stores the value
 * in mData and schedules the view update. getData only returns what was last stored.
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
 * item_consultation_image_data: the views the screen's code reaches by id.
 */
public abstract class ItemConsultationImageDataBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor from the view the subclass maps for R.id.tvDocuments;
     * each binding pass rewrites its text from data.name.
     */
    @NonNull
    public final android.widget.TextView tvDocuments;

    @Bindable
    protected com.dralerix.mdt.bean.RestFiles mData;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0.
     */
    protected ItemConsultationImageDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvDocuments) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDocuments = tvDocuments;
    }

    public abstract void setData(@Nullable com.dralerix.mdt.bean.RestFiles data);

    @Nullable
    public com.dralerix.mdt.bean.RestFiles getData() {
        return mData;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemConsultationImageDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConsultationImageDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemConsultationImageDataBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_consultation_image_data, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view's layout_ attributes have nothing to resolve
     * against until it is added to a parent.
     */
    @NonNull
    public static ItemConsultationImageDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConsultationImageDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemConsultationImageDataBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_consultation_image_data, null, false, component);
    }
    /**
     * Wraps a view that is already inflated; the cast in the two-argument form relies on that view
     * coming from item_consultation_image_data.
     */
    public static ItemConsultationImageDataBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemConsultationImageDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemConsultationImageDataBinding)bind(component, view, com.dralerix.mdt.R.layout.item_consultation_image_data);
    }
}
