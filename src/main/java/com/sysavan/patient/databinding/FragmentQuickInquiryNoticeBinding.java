/*
 * Exposes the quick inquiry notice screen's ConstraintLayout and number TextView as typed fields,
 * and creates bindings for R.layout.fragment_quick_inquiry_notice. The two public inflate
 * overloads add DataBindingUtil's default component and call the deprecated ones. Those inflate
 * the layout through ViewDataBinding.inflateInternal, which returns the concrete subclass. The
 * bind overloads attach a binding to a tree that is already inflated. The subclass finds
 * clytContent and tvNumber and passes them through the protected constructor, after which the
 * fields never change.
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
 * Field holder for fragment_quick_inquiry_notice: one field per view with an id.
 */
public abstract class FragmentQuickInquiryNoticeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clytContent;
    @NonNull
    public final android.widget.TextView tvNumber;

    /**
     * The parameter order (clytContent, then tvNumber) matches slots 1 and 2 cast in
     * FragmentQuickInquiryNoticeBindingImpl, so reordering one requires reordering the other.
     */
    protected FragmentQuickInquiryNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clytContent
        , android.widget.TextView tvNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clytContent = clytContent;
        this.tvNumber = tvNumber;
    }
    @NonNull
    public static FragmentQuickInquiryNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null when none has been installed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuickInquiryNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated root is added to root only when attachToRoot is true; either way the
        // binding for the new tree is returned.
        return ViewDataBinding.<FragmentQuickInquiryNoticeBinding>inflateInternal(inflater, R.layout.fragment_quick_inquiry_notice, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentQuickInquiryNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuickInquiryNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the new tree is returned unattached and
        // its root layout params are not resolved against any parent.
        return ViewDataBinding.<FragmentQuickInquiryNoticeBinding>inflateInternal(inflater, R.layout.fragment_quick_inquiry_notice, null, false, component);
    }
    public static FragmentQuickInquiryNoticeBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuickInquiryNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed on this layout id, and the result is cast to this type; view should
        // be the root of a fragment_quick_inquiry_notice tree.
        return (FragmentQuickInquiryNoticeBinding)bind(component, view, R.layout.fragment_quick_inquiry_notice);
    }
}
