/*
 * Holds the single label TextView of item_doctor_label, set once through the constructor by a
 * subclass. It provides static factories that inflate the layout or bind an already inflated view.
 * There are no bindable variables, so the object is only a view holder.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;

/**
 * Field holder for item_doctor_label: one field per view with an id.
 */
public abstract class ItemDoctorLabelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvLabel;

    protected ItemDoctorLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
    }
    @NonNull
    public static ItemDoctorLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDoctorLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_doctor_label under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemDoctorLabelBinding>inflateInternal(inflater, R.layout.item_doctor_label, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDoctorLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDoctorLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned view itself.
        return ViewDataBinding.<ItemDoctorLabelBinding>inflateInternal(inflater, R.layout.item_doctor_label, null, false, component);
    }
    public static ItemDoctorLabelBinding bind(@NonNull View view) {
        // Intended for a view inflated earlier from item_doctor_label.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDoctorLabelBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed to item_doctor_label, which makes the cast hold.
        return (ItemDoctorLabelBinding)bind(component, view, R.layout.item_doctor_label);
    }
}
