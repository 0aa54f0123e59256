/*
 * Exposes the ten views of R.layout.activity_inquiry_setting as public final fields: a TextView,
 * three LinearLayouts, a RadioGroup with two RadioButtons, a RecyclerView and two Switches. Static
 * inflate and bind methods create or attach the binding. The component-free overloads fetch
 * DataBindingUtil's default component and defer to the deprecated component-taking forms, which
 * call the base class with this layout id. The subclass provides every view once through the
 * protected constructor, after which no field changes.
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
 * Field holder for activity_inquiry_setting: one field per view with an id.
 */
public abstract class ActivityInquirySettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btn;
    @NonNull
    public final android.widget.LinearLayout llInquirySetting;
    @NonNull
    public final android.widget.LinearLayout llytAi;
    @NonNull
    public final android.widget.LinearLayout llytDefault;
    /**
     * rdoAi and rdoDefault are held separately from rdoGroup; this class sets no checked state on
     * any of them.
     */
    @NonNull
    public final android.widget.RadioButton rdoAi;
    @NonNull
    public final android.widget.RadioButton rdoDefault;
    @NonNull
    public final android.widget.RadioGroup rdoGroup;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvInquiry;
    /**
     * Both switches share the Switch type, so their position in the constructor decides which view
     * each field holds.
     */
    @NonNull
    public final android.widget.Switch switchInquiryAuto;
    @NonNull
    public final android.widget.Switch switchTonguePic;

    /**
     * Arguments arrive in slot order 1 to 10 from the subclass. Several share a type, so a
     * reordering would compile yet mismatch the views.
     */
    protected ActivityInquirySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btn
        , android.widget.LinearLayout llInquirySetting
        , android.widget.LinearLayout llytAi
        , android.widget.LinearLayout llytDefault
        , android.widget.RadioButton rdoAi
        , android.widget.RadioButton rdoDefault
        , android.widget.RadioGroup rdoGroup
        , androidx.recyclerview.widget.RecyclerView rvInquiry
        , android.widget.Switch switchInquiryAuto
        , android.widget.Switch switchTonguePic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.llInquirySetting = llInquirySetting;
        this.llytAi = llytAi;
        this.llytDefault = llytDefault;
        this.rdoAi = rdoAi;
        this.rdoDefault = rdoDefault;
        this.rdoGroup = rdoGroup;
        this.rvInquiry = rvInquiry;
        this.switchInquiryAuto = switchInquiryAuto;
        this.switchTonguePic = switchTonguePic;
    }
    @NonNull
    public static ActivityInquirySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInquirySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the component-taking form; the non-deprecated overload above reaches it with the
        // default component.
        return ViewDataBinding.<ActivityInquirySettingBinding>inflateInternal(inflater, R.layout.activity_inquiry_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInquirySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInquirySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the result is not added to any
        // container.
        return ViewDataBinding.<ActivityInquirySettingBinding>inflateInternal(inflater, R.layout.activity_inquiry_setting, null, false, component);
    }
    public static ActivityInquirySettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInquirySettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInquirySettingBinding)bind(component, view, R.layout.activity_inquiry_setting);
    }
}
