/*
 * Holds the four views of item_rv_inquiry_default, a CheckBox, an ImageView and two TextViews, as
 * final public fields assigned once in the constructor. Callers get instances through static
 * factories. inflate loads R.layout.item_rv_inquiry_default with ViewDataBinding.inflateInternal,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). bind wraps a
 * view that was already inflated from that layout.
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
 * Field holder for item_rv_inquiry_default: one field per view with an id.
 */
public abstract class ItemRvInquiryDefaultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final android.widget.ImageView imageArrow;
    @NonNull
    public final android.widget.TextView tvInterrogation;
    @NonNull
    public final android.widget.TextView tvType;

    /**
     * The view arguments must come in the same order in which the implementation reads its slots:
     * checkbox, imageArrow, tvInterrogation, tvType.
     */
    protected ItemRvInquiryDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkbox
        , android.widget.ImageView imageArrow
        , android.widget.TextView tvInterrogation
        , android.widget.TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.imageArrow = imageArrow;
        this.tvInterrogation = tvInterrogation;
        this.tvType = tvType;
    }
    @NonNull
    public static ItemRvInquiryDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload after choosing the default component, so both paths
        // inflate the same way.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvInquiryDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRvInquiryDefaultBinding>inflateInternal(inflater, R.layout.item_rv_inquiry_default, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRvInquiryDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvInquiryDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, nothing is attached and the root's layout
        // parameters are not resolved.
        return ViewDataBinding.<ItemRvInquiryDefaultBinding>inflateInternal(inflater, R.layout.item_rv_inquiry_default, null, false, component);
    }
    public static ItemRvInquiryDefaultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRvInquiryDefaultBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding type to create for this view; the result
        // is then cast to this class.
        return (ItemRvInquiryDefaultBinding)bind(component, view, R.layout.item_rv_inquiry_default);
    }
}
