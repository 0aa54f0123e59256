/*
 * Typed view holder for the item_prescription_type row layout. It exposes the one view reached by
 * id and holds a WaitInfo data variable; a concrete subclass does the binding work. Callers get an
 * instance from an inflate overload, or from bind on a view that is already inflated. Every
 * overload passes the layout id to ViewDataBinding and supplies the default component when none is
 * given. Afterwards, setData stores the value and the framework schedules the update.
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
 * item_prescription_type: the prescription rows of TreatmentPlanActivity (PrescriptionTypeAdapter).
 */
public abstract class ItemPrescriptionTypeBinding extends ViewDataBinding {

    /**
     * Row text view found through its layout id when the view tree is mapped; the annotation marks
     * it non-null for callers.
     */
    @NonNull
    public final android.widget.TextView tvPrescriptionNum;

    @Bindable
    protected com.dralerix.mdt.bean.WaitInfo mData;

    /**
     * Receives views the subclass already found; _localFieldCount is the number of observable
     * fields the binding watches.
     */
    protected ItemPrescriptionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvPrescriptionNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPrescriptionNum = tvPrescriptionNum;
    }

    public abstract void setData(@Nullable com.dralerix.mdt.bean.WaitInfo data);

    @Nullable
    public com.dralerix.mdt.bean.WaitInfo getData() {
        return mData;
    }

    /**
     * Entry point for adapter rows: pass the parent with attachToRoot false, so the parent only
     * supplies layout params and does not adopt the view.
     */
    @NonNull
    public static ItemPrescriptionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrescriptionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemPrescriptionTypeBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_prescription_type, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no layout params derived from a container.
     */
    @NonNull
    public static ItemPrescriptionTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrescriptionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemPrescriptionTypeBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_prescription_type, null, false, component);
    }
    /**
     * Wraps a view that is already inflated; the view must come from item_prescription_type for
     * the cast in the overload below to hold.
     */
    public static ItemPrescriptionTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPrescriptionTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPrescriptionTypeBinding)bind(component, view, com.dralerix.mdt.R.layout.item_prescription_type);
    }
}
