/*
 * Gives typed access to the two views of R.layout.activity_inquiry_setdefault, a TextView button
 * and a RecyclerView, plus the static factories that produce that access. The default-component
 * overloads of inflate and bind fetch DataBindingUtil's component and forward to the deprecated
 * component-taking forms. inflate calls inflateInternal, bind calls the base bind, and each result
 * is cast to this type. A subclass fills both fields through the protected constructor.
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
 * Field holder for activity_inquiry_setdefault: one field per view with an id.
 */
public abstract class ActivityInquirySetdefaultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnChange;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvInquiryDefault;

    /**
     * The subclass takes btnChange from slot 1 and rvInquiryDefault from slot 2, matching this
     * parameter order.
     */
    protected ActivityInquirySetdefaultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnChange
        , androidx.recyclerview.widget.RecyclerView rvInquiryDefault
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChange = btnChange;
        this.rvInquiryDefault = rvInquiryDefault;
    }
    @NonNull
    public static ActivityInquirySetdefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInquirySetdefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding the base class builds; the generic argument only
        // types the result.
        return ViewDataBinding.<ActivityInquirySetdefaultBinding>inflateInternal(inflater, R.layout.activity_inquiry_setdefault, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInquirySetdefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInquirySetdefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInquirySetdefaultBinding>inflateInternal(inflater, R.layout.activity_inquiry_setdefault, null, false, component);
    }
    public static ActivityInquirySetdefaultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInquirySetdefaultBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of this layout, and the base result is cast to this
        // type.
        return (ActivityInquirySetdefaultBinding)bind(component, view, R.layout.activity_inquiry_setdefault);
    }
}
