/*
 * Holds twelve id-bearing views of activity_registration. They are the btnQr text, the llytPatient
 * layout with the tvPatientName, tvIdCard and tvAddPatient texts, four radio buttons, the rvDate
 * and rvTime lists, and the tvCost text. No data variable exists, so the screen fills and reads
 * every view itself. The inflate and bind methods without a component pass DataBindingUtil's
 * default component to their deprecated twins, which inflate or attach this layout and return the
 * typed binding.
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
 * activity_registration: the views the screen's code reaches by id.
 */
public abstract class ActivityRegistrationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnQr;

    /**
     * Typed as LinearLayout, so the layout must use that class for llytPatient or the cast when
     * the binding is built fails.
     */
    @NonNull
    public final android.widget.LinearLayout llytPatient;

    /**
     * Each radio button is exposed on its own, and nothing in this class keeps any of them
     * mutually exclusive.
     */
    @NonNull
    public final android.widget.RadioButton rdoLongRange;

    @NonNull
    public final android.widget.RadioButton rdoNo;

    @NonNull
    public final android.widget.RadioButton rdoOffline;

    @NonNull
    public final android.widget.RadioButton rdoYes;

    /**
     * This class sets no adapter on rvDate or rvTime; the screen supplies them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDate;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTime;

    @NonNull
    public final android.widget.TextView tvAddPatient;

    @NonNull
    public final android.widget.TextView tvCost;

    @NonNull
    public final android.widget.TextView tvIdCard;

    @NonNull
    public final android.widget.TextView tvPatientName;

    /**
     * The twelve views arrive in alphabetical id order, matching slots 1 to 12 of the subclass.
     * Several parameters share a type, so a slip in the order would not be caught by the compiler
     * and would put the wrong view in a field.
     */
    protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnQr,
        android.widget.LinearLayout llytPatient,
        android.widget.RadioButton rdoLongRange,
        android.widget.RadioButton rdoNo,
        android.widget.RadioButton rdoOffline,
        android.widget.RadioButton rdoYes,
        androidx.recyclerview.widget.RecyclerView rvDate,
        androidx.recyclerview.widget.RecyclerView rvTime,
        android.widget.TextView tvAddPatient,
        android.widget.TextView tvCost,
        android.widget.TextView tvIdCard,
        android.widget.TextView tvPatientName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQr = btnQr;
        this.llytPatient = llytPatient;
        this.rdoLongRange = rdoLongRange;
        this.rdoNo = rdoNo;
        this.rdoOffline = rdoOffline;
        this.rdoYes = rdoYes;
        this.rvDate = rvDate;
        this.rvTime = rvTime;
        this.tvAddPatient = tvAddPatient;
        this.tvCost = tvCost;
        this.tvIdCard = tvIdCard;
        this.tvPatientName = tvPatientName;
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and keeps the caller's root and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views become children of root; a null root attaches
        // nothing.
        return androidx.databinding.ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_registration, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by way of the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with root null and attachToRoot false, so the caller places the
        // returned root view.
        return androidx.databinding.ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_registration, null, false, component);
    }
    public static ActivityRegistrationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be the root of this layout; the binding returned is cast to this
        // type.
        return (ActivityRegistrationBinding)bind(component, view, com.dralerix.mdt.R.layout.activity_registration);
    }
}
