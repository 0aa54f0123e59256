/*
 * Exposes the three views with ids in activity_assistant_add (a TextView and two EditTexts) as
 * public final fields, and offers static inflate and bind entry points. All of them pass
 * R.layout.activity_assistant_add to ViewDataBinding. The overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent(), so callers supply a component only when they use
 * the deprecated forms.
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
 * Field holder for activity_assistant_add: one field per view with an id.
 */
public abstract class ActivityAssistantAddBinding extends ViewDataBinding {
    /**
     * btnAddassistant is typed TextView, not Button, matching the cast the subclass applies to
     * slot 1.
     */
    @NonNull
    public final android.widget.TextView btnAddassistant;
    @NonNull
    public final android.widget.EditText etAssName;
    @NonNull
    public final android.widget.EditText etAssPhone;

    /**
     * Parameter order is fixed. etAssName and etAssPhone share the EditText type, so swapping them
     * in a subclass call would compile and silently mix up the two fields.
     */
    protected ActivityAssistantAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnAddassistant
        , android.widget.EditText etAssName
        , android.widget.EditText etAssPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddassistant = btnAddassistant;
        this.etAssName = etAssName;
        this.etAssPhone = etAssPhone;
    }
    /**
     * With attachToRoot true, the hierarchy is added to root; with false, root only provides
     * layout parameters.
     */
    @NonNull
    public static ActivityAssistantAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAssistantAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The attached path keeps the layout id in this line alone; the detached path keeps its
        // own copy in the two-argument deprecated overload.
        return ViewDataBinding.<ActivityAssistantAddBinding>inflateInternal(inflater, R.layout.activity_assistant_add, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the root view gets no layout parameters from a container at inflate
     * time.
     */
    @NonNull
    public static ActivityAssistantAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAssistantAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAssistantAddBinding>inflateInternal(inflater, R.layout.activity_assistant_add, null, false, component);
    }
    /**
     * For a hierarchy already inflated from activity_assistant_add; view is expected to be its
     * root.
     */
    public static ActivityAssistantAddBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAssistantAddBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException here if the binding built for this layout id is not an
        // ActivityAssistantAddBinding.
        return (ActivityAssistantAddBinding)bind(component, view, R.layout.activity_assistant_add);
    }
}
