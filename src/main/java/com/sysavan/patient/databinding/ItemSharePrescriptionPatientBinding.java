/*
 * Holds the two views of item_share_prescription_patient, an ImageView and a TextView, as final
 * public fields, and supplies the static ways to create an instance. The inflate overloads load
 * R.layout.item_share_prescription_patient through ViewDataBinding.inflateInternal, and those
 * without a component first take DataBindingUtil.getDefaultComponent(). bind returns the binding
 * for a view already inflated from that layout, cast to this type.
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
 * Field holder for item_share_prescription_patient: one field per view with an id.
 */
public abstract class ItemSharePrescriptionPatientBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgPaitentAvatar;
    @NonNull
    public final android.widget.TextView tvPaitentName;

    /**
     * The ImageView comes before the TextView, so a subclass must pass its views in this order.
     */
    protected ItemSharePrescriptionPatientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgPaitentAvatar
        , android.widget.TextView tvPaitentName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPaitentAvatar = imgPaitentAvatar;
        this.tvPaitentName = tvPaitentName;
    }
    @NonNull
    public static ItemSharePrescriptionPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSharePrescriptionPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new view is added to root. When it is false, root only
        // provides layout parameters.
        return ViewDataBinding.<ItemSharePrescriptionPatientBinding>inflateInternal(inflater, R.layout.item_share_prescription_patient, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSharePrescriptionPatientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSharePrescriptionPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller attaches the root, and its layout parameters
        // are not resolved against a container.
        return ViewDataBinding.<ItemSharePrescriptionPatientBinding>inflateInternal(inflater, R.layout.item_share_prescription_patient, null, false, component);
    }
    public static ItemSharePrescriptionPatientBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSharePrescriptionPatientBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSharePrescriptionPatientBinding)bind(component, view, R.layout.item_share_prescription_patient);
    }
}
