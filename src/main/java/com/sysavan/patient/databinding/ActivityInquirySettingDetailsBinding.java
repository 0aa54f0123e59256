/*
 * Gives typed access to the activity_inquiry_setting_details layout. The layout has no child views
 * exposed as fields, so only the root held by ViewDataBinding is reachable. Instances come from
 * the static inflate overloads, which inflate and bind in one step, or from bind, which wraps a
 * view already inflated from this layout. The overloads without a component pass DataBindingUtil's
 * default one, and all of them end in base helpers keyed by this layout id.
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
 * Field holder for activity_inquiry_setting_details: one field per view with an id.
 */
public abstract class ActivityInquirySettingDetailsBinding extends ViewDataBinding {


    /**
     * The local field count is the number of observable objects the subclass watches; the
     * implementation passes 0 because the layout binds none.
     */
    protected ActivityInquirySettingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
    @NonNull
    public static ActivityInquirySettingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInquirySettingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInquirySettingDetailsBinding>inflateInternal(inflater, R.layout.activity_inquiry_setting_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInquirySettingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInquirySettingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, LayoutInflater ignores the root element's
        // layout_ attributes and the root stays detached until the caller adds it to a hierarchy.
        return ViewDataBinding.<ActivityInquirySettingDetailsBinding>inflateInternal(inflater, R.layout.activity_inquiry_setting_details, null, false, component);
    }
    public static ActivityInquirySettingDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInquirySettingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInquirySettingDetailsBinding)bind(component, view, R.layout.activity_inquiry_setting_details);
    }
}
