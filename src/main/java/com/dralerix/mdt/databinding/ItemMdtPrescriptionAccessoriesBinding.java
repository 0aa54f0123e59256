/*
 * Abstract base for the item_mdt_prescription_accessories row. It exposes tvUnitName for outside
 * code to set directly, and it holds the DrugListDTO that getData returns and the subclass's
 * setData writes. Each static inflate and bind method hands this layout id to the library's
 * inflateInternal or bind, and the library returns the binding made for that layout. The overloads
 * without a component argument supply DataBindingUtil's default component.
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
 * item_mdt_prescription_accessories: the views the screen's code reaches by id.
 */
public abstract class ItemMdtPrescriptionAccessoriesBinding extends ViewDataBinding {

    /**
     * Filled from the view found by id; no binding expression writes its text.
     */
    @NonNull
    public final android.widget.TextView tvUnitName;

    /**
     * Only the subclass's setData writes it, and then schedules a rebind; getData returns it even
     * when null.
     */
    @Bindable
    protected com.dralerix.mdt.bean.DrugListDTO mData;

    protected ItemMdtPrescriptionAccessoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvUnitName) {
        // The library sizes its observable-field listeners by _localFieldCount, which is 0 for
        // this row.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUnitName = tvUnitName;
    }

    /**
     * Implemented by the subclass, which marks the row dirty and requests a rebind.
     */
    public abstract void setData(@Nullable com.dralerix.mdt.bean.DrugListDTO data);

    @Nullable
    public com.dralerix.mdt.bean.DrugListDTO getData() {
        return mData;
    }

    @NonNull
    public static ItemMdtPrescriptionAccessoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMdtPrescriptionAccessoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates into root, attaches only when attachToRoot is true, and returns
        // the binding for this layout id.
        return androidx.databinding.ViewDataBinding.<ItemMdtPrescriptionAccessoriesBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_mdt_prescription_accessories, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMdtPrescriptionAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMdtPrescriptionAccessoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemMdtPrescriptionAccessoriesBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_mdt_prescription_accessories, null, false, component);
    }
    public static ItemMdtPrescriptionAccessoriesBinding bind(@NonNull View view) {
        // The view must already be the root of an inflated item_mdt_prescription_accessories.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMdtPrescriptionAccessoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The library finds the binding by layout id, and the cast returns the typed class.
        return (ItemMdtPrescriptionAccessoriesBinding)bind(component, view, com.dralerix.mdt.R.layout.item_mdt_prescription_accessories);
    }
}
