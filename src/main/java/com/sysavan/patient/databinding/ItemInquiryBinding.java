/*
 * Exposes the four TextViews of item_inquiry as final public fields and provides static factories
 * for them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_inquiry; the shorter ones first supply DataBindingUtil.getDefaultComponent(). bind
 * instead wraps a view already inflated from that layout and casts the library's result to this
 * type.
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
 * Field holder for item_inquiry: one field per view with an id.
 */
public abstract class ItemInquiryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvMaleChange;
    @NonNull
    public final android.widget.TextView tvMaleCheck;
    @NonNull
    public final android.widget.TextView tvMaleInquiry;
    @NonNull
    public final android.widget.TextView tvMaleInquiryName;

    /**
     * Argument order must match the order in which the implementation reads slots 1 to 4. Swapping
     * two TextView arguments still compiles but binds the wrong views.
     */
    protected ItemInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMaleChange
        , android.widget.TextView tvMaleCheck
        , android.widget.TextView tvMaleInquiry
        , android.widget.TextView tvMaleInquiryName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMaleChange = tvMaleChange;
        this.tvMaleCheck = tvMaleCheck;
        this.tvMaleInquiry = tvMaleInquiry;
        this.tvMaleInquiryName = tvMaleInquiryName;
    }
    @NonNull
    public static ItemInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root. With
        // attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ItemInquiryBinding>inflateInternal(inflater, R.layout.item_inquiry, root, attachToRoot, component);
    }
    @NonNull
    public static ItemInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null, so the root's layout attributes are not resolved against any
        // container.
        return ViewDataBinding.<ItemInquiryBinding>inflateInternal(inflater, R.layout.item_inquiry, null, false, component);
    }
    public static ItemInquiryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInquiryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemInquiryBinding)bind(component, view, R.layout.item_inquiry);
    }
}
