/*
 * Exposes the item_todays_consultation layout as a typed binding with one view, tvStatus, and one
 * ReplyBean variable. The subclass constructor supplies tvStatus, the subclass's setBean stores
 * the bean, and getBean reads it back. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout's resource id, and the bind overloads end in
 * ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
 * item_todays_consultation: the views the screen's code reaches by id.
 */
public abstract class ItemTodaysConsultationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvStatus;

    @Bindable
    protected com.dralerix.mdt.bean.ReplyBean mBean;

    protected ItemTodaysConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStatus = tvStatus;
    }

    /**
     * The subclass stores the bean, raises dirty bit 0x1, notifies BR.bean and requests a rebind.
     */
    public abstract void setBean(@Nullable com.dralerix.mdt.bean.ReplyBean bean);

    @Nullable
    public com.dralerix.mdt.bean.ReplyBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemTodaysConsultationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTodaysConsultationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the only overload that takes a parent. attachToRoot decides whether the inflated
        // row is added to root.
        return androidx.databinding.ViewDataBinding.<ItemTodaysConsultationBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_todays_consultation, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTodaysConsultationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTodaysConsultationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the root view where
        // it belongs.
        return androidx.databinding.ViewDataBinding.<ItemTodaysConsultationBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_todays_consultation, null, false, component);
    }
    public static ItemTodaysConsultationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTodaysConsultationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_todays_consultation, so its binding tag
        // maps to this class.
        return (ItemTodaysConsultationBinding)bind(component, view, com.dralerix.mdt.R.layout.item_todays_consultation);
    }
}
