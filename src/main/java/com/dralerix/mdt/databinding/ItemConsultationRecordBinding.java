/*
 * Gives typed access to the item_consultation_record layout: three TextViews and a plain View
 * reached by id, plus one CasehisBean variable. Every inflate and bind method ends in the
 * library's inflateInternal or bind with this layout's resource id, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). ItemConsultationRecordBindingImpl stores
 * mData but writes nothing into these views. Any text or listener on them therefore has to be set
 * by the code that holds the binding.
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
 * item_consultation_record: the views the screen's code reaches by id.
 */
public abstract class ItemConsultationRecordBinding extends ViewDataBinding {

    /**
     * Typed as TextView, not Button, and the binding attaches no listener to it.
     */
    @NonNull
    public final android.widget.TextView btnPdf;

    @NonNull
    public final android.widget.TextView btnPTreatment;

    /**
     * Typed as a plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final android.view.View lineView;

    @NonNull
    public final android.widget.TextView tvFrequency;

    /**
     * Only stored: the subclass's executeBindings reads nothing from it.
     */
    @Bindable
    protected com.dralerix.common.bean.CasehisBean mData;

    /**
     * The parameter order must match the slot order the subclass passes: btnPdf, btnPTreatment,
     * lineView, tvFrequency in slots 1 to 4. Swapping two TextView parameters would still compile
     * but would put views in the wrong fields.
     */
    protected ItemConsultationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnPdf,
        android.widget.TextView btnPTreatment,
        android.view.View lineView,
        android.widget.TextView tvFrequency) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPdf = btnPdf;
        this.btnPTreatment = btnPTreatment;
        this.lineView = lineView;
        this.tvFrequency = tvFrequency;
    }

    public abstract void setData(@Nullable com.dralerix.common.bean.CasehisBean data);

    @Nullable
    public com.dralerix.common.bean.CasehisBean getData() {
        return mData;
    }

    @NonNull
    public static ItemConsultationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConsultationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemConsultationRecordBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_consultation_record, root, attachToRoot, component);
    }
    @NonNull
    public static ItemConsultationRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConsultationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemConsultationRecordBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_consultation_record, null, false, component);
    }
    /**
     * Wraps an already inflated view; the cast in the two-argument form relies on that view coming
     * from item_consultation_record.
     */
    public static ItemConsultationRecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemConsultationRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemConsultationRecordBinding)bind(component, view, com.dralerix.mdt.R.layout.item_consultation_record);
    }
}
