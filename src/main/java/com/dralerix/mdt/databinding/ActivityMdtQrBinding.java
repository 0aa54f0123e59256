/*
 * Holds the six id-bearing views of activity_mdt_qr: the imgQr image and the btnSave, btnShare,
 * tvHint, tvQrState and tvRefresh text views. There is no data variable, so the screen's code
 * writes every piece of content and wires every click itself. The inflate overloads differ only in
 * where the views are attached and which binding component is used, and those without a component
 * take DataBindingUtil's default. bind wraps a view that was inflated elsewhere.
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
 * activity_mdt_qr: the views the screen's code reaches by id.
 */
public abstract class ActivityMdtQrBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnSave;

    @NonNull
    public final android.widget.TextView btnShare;

    /**
     * The only image field; every other field is a TextView.
     */
    @NonNull
    public final android.widget.ImageView imgQr;

    @NonNull
    public final android.widget.TextView tvHint;

    @NonNull
    public final android.widget.TextView tvQrState;

    @NonNull
    public final android.widget.TextView tvRefresh;

    /**
     * Parameter order is the contract with the subclass, which passes views in the slot order of
     * its id table. Swapping two of the five TextView parameters would still compile but assign
     * the wrong views to the fields.
     */
    protected ActivityMdtQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnSave,
        android.widget.TextView btnShare,
        android.widget.ImageView imgQr,
        android.widget.TextView tvHint,
        android.widget.TextView tvQrState,
        android.widget.TextView tvRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.btnShare = btnShare;
        this.imgQr = imgQr;
        this.tvHint = tvHint;
        this.tvQrState = tvQrState;
        this.tvRefresh = tvRefresh;
    }

    @NonNull
    public static ActivityMdtQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument inflate with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMdtQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the views join root; a null root attaches nothing.
        return androidx.databinding.ViewDataBinding.<ActivityMdtQrBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_mdt_qr, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMdtQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMdtQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ActivityMdtQrBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_mdt_qr, null, false, component);
    }
    public static ActivityMdtQrBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMdtQrBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view must be this layout's root; the returned binding is cast to this type.
        return (ActivityMdtQrBinding)bind(component, view, com.dralerix.mdt.R.layout.activity_mdt_qr);
    }
}
