/*
 * Typed binding for item_confirm_prescription. It exposes three id'd views, llytPrescription,
 * tvChargeStatus and viewTips, and holds one PlanlistBean. Every static inflate or bind method
 * passes the layout id to ViewDataBinding, which returns the concrete subclass. Callers then set
 * the bean and drive the three exposed views themselves, since no expression writes to them.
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
 * item_confirm_prescription: the views the screen's code reaches by id.
 */
public abstract class ItemConfirmPrescriptionBinding extends ViewDataBinding {

    /**
     * None of the three exposed views has an expression, so code outside the binding sets their
     * content.
     */
    @NonNull
    public final android.widget.LinearLayout llytPrescription;

    @NonNull
    public final android.widget.TextView tvChargeStatus;

    @NonNull
    public final android.view.View viewTips;

    /**
     * Marked bindable, which gives the BR.data id. It holds whatever setData last received and is
     * null at first.
     */
    @Bindable
    protected com.dralerix.mdt.bean.PlanlistBean mData;

    /**
     * The views arrive in the order of slots 1 to 3 in the array that mapBindings fills.
     */
    protected ItemConfirmPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout llytPrescription,
        android.widget.TextView tvChargeStatus,
        android.view.View viewTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llytPrescription = llytPrescription;
        this.tvChargeStatus = tvChargeStatus;
        this.viewTips = viewTips;
    }

    /**
     * Implemented in the subclass, which also raises the dirty flag and schedules the rebind.
     */
    public abstract void setData(@Nullable com.dralerix.mdt.bean.PlanlistBean data);

    @Nullable
    public com.dralerix.mdt.bean.PlanlistBean getData() {
        return mData;
    }

    /**
     * For list items, pass the parent and false, so the parent's layout parameters apply while the
     * caller handles attaching.
     */
    @NonNull
    public static ItemConfirmPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses an explicit component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static ItemConfirmPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemConfirmPrescriptionBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_confirm_prescription, root, attachToRoot, component);
    }
    /**
     * Without a parent, the top element's layout_ attributes are dropped.
     */
    @NonNull
    public static ItemConfirmPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConfirmPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemConfirmPrescriptionBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_confirm_prescription, null, false, component);
    }
    /**
     * Turns an already inflated item_confirm_prescription view into a binding, using the default
     * component.
     */
    public static ItemConfirmPrescriptionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the layout id maps to this class.
     */
    @Deprecated
    public static ItemConfirmPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemConfirmPrescriptionBinding)bind(component, view, com.dralerix.mdt.R.layout.item_confirm_prescription);
    }
}
