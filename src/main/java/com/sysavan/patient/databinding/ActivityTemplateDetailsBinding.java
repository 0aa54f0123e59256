/*
 * Abstract binding for the template-details layout: five public view fields plus one bindable
 * string, tempName. The constructor stores the views once. The subclass implements setTempName,
 * which pushes the value into the layout, while getTempName reads the shared protected field back.
 * Static factories inflate activity_template_details or bind an existing view, using the default
 * component or a given one.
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

public abstract class ActivityTemplateDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.EditText editTemplateName;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTemplate;
    @NonNull
    public final android.widget.TextView tvDrugProcessName;
    @NonNull
    public final android.widget.TextView tvTemplate;
    @Bindable
    protected String mTempName;

    /**
     * Button and EditText are both TextView subclasses, so any of the three could be passed for
     * the two TextView parameters without a compile error; keep the order exact.
     */
    protected ActivityTemplateDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSave
        , android.widget.EditText editTemplateName
        , androidx.recyclerview.widget.RecyclerView rvTemplate
        , android.widget.TextView tvDrugProcessName
        , android.widget.TextView tvTemplate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.editTemplateName = editTemplateName;
        this.rvTemplate = rvTemplate;
        this.tvDrugProcessName = tvDrugProcessName;
        this.tvTemplate = tvTemplate;
    }
    /**
     * Implementations store the value in mTempName; a null name is accepted.
     */
    public abstract void setTempName(@Nullable String TempName);
    @Nullable
    public String getTempName() {
        return mTempName;
    }
    @NonNull
    public static ActivityTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_template_details; when attachToRoot is false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityTemplateDetailsBinding>inflateInternal(inflater, R.layout.activity_template_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTemplateDetailsBinding>inflateInternal(inflater, R.layout.activity_template_details, null, false, component);
    }
    public static ActivityTemplateDetailsBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil, the same one the inflate overloads rely
        // on.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTemplateDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTemplateDetailsBinding)bind(component, view, R.layout.activity_template_details);
    }
}
