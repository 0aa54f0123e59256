/*
 * Abstract base for item_mdt_prescription. It exposes no views by id and only holds the
 * PlanlistBean variable, which the subclass's setData writes and getData reads back. Its static
 * inflate and bind methods pass the item_mdt_prescription layout id to the library's
 * inflateInternal or bind, and the short overloads supply DataBindingUtil's default component.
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
 * item_mdt_prescription: the views the screen's code reaches by id.
 */
public abstract class ItemMdtPrescriptionBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setData; getData returns it as is, null included.
     */
    @Bindable
    protected com.dralerix.mdt.bean.PlanlistBean mData;

    /**
     * Takes no view arguments, since the layout has no id views for callers.
     */
    protected ItemMdtPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the bean, sets its dirty bit and requests a rebind.
     */
    public abstract void setData(@Nullable com.dralerix.mdt.bean.PlanlistBean data);

    @Nullable
    public com.dralerix.mdt.bean.PlanlistBean getData() {
        return mData;
    }

    @NonNull
    public static ItemMdtPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMdtPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates under root, attaches only when attachToRoot is true, and
        // returns this layout's binding.
        return androidx.databinding.ViewDataBinding.<ItemMdtPrescriptionBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_mdt_prescription, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMdtPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMdtPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemMdtPrescriptionBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_mdt_prescription, null, false, component);
    }
    public static ItemMdtPrescriptionBinding bind(@NonNull View view) {
        // The view must already be the root of an inflated item_mdt_prescription.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMdtPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by layout id and cast to this type.
        return (ItemMdtPrescriptionBinding)bind(component, view, com.dralerix.mdt.R.layout.item_mdt_prescription);
    }
}
