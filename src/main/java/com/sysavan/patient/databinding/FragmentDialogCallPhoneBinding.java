/*
 * Holds typed references into the fragment_dialog_call_phone layout, a LinearLayout llytCall and a
 * tvPhone view, and offers static factories to inflate that layout or bind an existing view.
 * Overloads without a component call DataBindingUtil.getDefaultComponent and forward to the
 * deprecated overloads. Those pass R.layout.fragment_dialog_call_phone to ViewDataBinding, and the
 * Impl subclass supplies both views through the protected constructor.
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
 * Field holder for fragment_dialog_call_phone: one field per view with an id.
 */
public abstract class FragmentDialogCallPhoneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llytCall;
    /**
     * tvPhone is typed as the library view class the layout declares, not as a TextView, so
     * callers get only that class's API.
     */
    @NonNull
    public final com.fh.baselib.widget.ServciePhoneView tvPhone;

    protected FragmentDialogCallPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llytCall
        , com.fh.baselib.widget.ServciePhoneView tvPhone
    ) {
        // The local field count goes to ViewDataBinding unchanged; the Impl subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llytCall = llytCall;
        this.tvPhone = tvPhone;
    }
    @NonNull
    public static FragmentDialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot true puts the inflated view inside root as well.
        return ViewDataBinding.<FragmentDialogCallPhoneBinding>inflateInternal(inflater, R.layout.fragment_dialog_call_phone, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDialogCallPhoneBinding>inflateInternal(inflater, R.layout.fragment_dialog_call_phone, null, false, component);
    }
    public static FragmentDialogCallPhoneBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDialogCallPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_dialog_call_phone for the cast to this type to hold.
        return (FragmentDialogCallPhoneBinding)bind(component, view, R.layout.fragment_dialog_call_phone);
    }
}
