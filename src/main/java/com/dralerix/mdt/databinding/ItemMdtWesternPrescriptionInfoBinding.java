/*
 * Gives typed access to the item_mdt_western_prescription_info layout and holds a DrugListDTO as
 * its data variable. No view in this layout has an id, so no view fields are exposed and the
 * constructor takes only the component, the root and the field count. The subclass writes the drug
 * texts from the data. The inflate and bind methods return the concrete binding that the data
 * binding library builds for this layout.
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
 * item_mdt_western_prescription_info: the views the screen's code reaches by id.
 */
public abstract class ItemMdtWesternPrescriptionInfoBinding extends ViewDataBinding {

    /**
     * The subclass reads this field on each rebind; a null value leaves the texts empty.
     */
    @Bindable
    protected com.dralerix.mdt.bean.DrugListDTO mData;

    /**
     * There are no view parameters because no view in the layout has an id.
     */
    protected ItemMdtWesternPrescriptionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass implements this by storing the value and scheduling a rebind that fills the
     * row.
     */
    public abstract void setData(@Nullable com.dralerix.mdt.bean.DrugListDTO data);

    @Nullable
    public com.dralerix.mdt.bean.DrugListDTO getData() {
        return mData;
    }

    @NonNull
    public static ItemMdtWesternPrescriptionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the row is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMdtWesternPrescriptionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding built for it.
        return androidx.databinding.ViewDataBinding.<ItemMdtWesternPrescriptionInfoBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_mdt_western_prescription_info, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMdtWesternPrescriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller adds the view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMdtWesternPrescriptionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemMdtWesternPrescriptionInfoBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_mdt_western_prescription_info, null, false, component);
    }
    public static ItemMdtWesternPrescriptionInfoBinding bind(@NonNull View view) {
        // The view must come from item_mdt_western_prescription_info; the layout id passed on
        // selects this binding type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMdtWesternPrescriptionInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMdtWesternPrescriptionInfoBinding)bind(component, view, com.dralerix.mdt.R.layout.item_mdt_western_prescription_info);
    }
}
