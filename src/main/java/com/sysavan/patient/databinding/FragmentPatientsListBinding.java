/*
 * Gives typed access to the fragment_patients_list layout, a RecyclerView and a total TextView,
 * and holds its two variables, total and listSize. The static inflate and bind methods pass the
 * layout id fragment_patients_list to ViewDataBinding, which builds the concrete subclass. The
 * subclass implements the abstract setters, which store a value, mark it dirty and schedule the
 * rebind that writes it into the views. The getters only return the stored values.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;

/**
 * Field holder for fragment_patients_list: one field per view with an id and the layout variables.
 */
public abstract class FragmentPatientsListBinding extends ViewDataBinding {
    /**
     * Holds the RecyclerView found under the id rv.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    /**
     * Holds the TextView that the subclass fills from total.
     */
    @NonNull
    public final android.widget.TextView tvTotal;

    /**
     * Null until setTotal is called; the subclass writes null into the view as 0.
     */
    @Bindable
    protected java.lang.Integer mTotal;

    /**
     * Null until setListSize is called.
     */
    @Bindable
    protected java.lang.Integer mListSize;

    /**
     * Takes the views in field order; the subclass passes them from slots 1 and 2 of its mapped
     * array.
     */
    protected FragmentPatientsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rv
        , android.widget.TextView tvTotal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvTotal = tvTotal;
    }

    /**
     * Implemented by the subclass, which also marks total dirty and schedules a rebind.
     */
    public abstract void setTotal(@Nullable java.lang.Integer total);

    @Nullable
    public java.lang.Integer getTotal() {
        return mTotal;
    }

    /**
     * Implemented by the subclass, which also marks listSize dirty and schedules a rebind.
     */
    public abstract void setListSize(@Nullable java.lang.Integer listSize);

    @Nullable
    public java.lang.Integer getListSize() {
        return mListSize;
    }
    /**
     * Fills in the default component held by DataBindingUtil and forwards to the four-argument
     * overload.
     */
    @NonNull
    public static FragmentPatientsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates fragment_patients_list under root, attaching only when attachToRoot
     * is true.
     */
    @NonNull
    @Deprecated
    public static FragmentPatientsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPatientsListBinding>inflateInternal(inflater, R.layout.fragment_patients_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPatientsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPatientsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPatientsListBinding>inflateInternal(inflater, R.layout.fragment_patients_list, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from fragment_patients_list, using the default component.
     */
    public static FragmentPatientsListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for views inflated from fragment_patients_list.
     */
    @Deprecated
    public static FragmentPatientsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPatientsListBinding)bind(component, view, R.layout.fragment_patients_list);
    }
}
