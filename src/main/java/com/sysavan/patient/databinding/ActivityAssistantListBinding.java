/*
 * Holds typed references to the two views with ids in activity_assistant_list (the btnAddassistant
 * TextView and the rvAssistant RecyclerView) and supplies the static ways to obtain them. Every
 * inflate path ends in ViewDataBinding.inflateInternal, and every bind path ends in
 * ViewDataBinding.bind, each with R.layout.activity_assistant_list. A missing component argument
 * is filled with DataBindingUtil.getDefaultComponent().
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
 * Field holder for activity_assistant_list: one field per view with an id.
 */
public abstract class ActivityAssistantListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnAddassistant;
    /**
     * Set once by the constructor. No adapter or layout manager is attached in this class, so
     * callers configure the RecyclerView themselves.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAssistant;

    /**
     * The view arguments arrive in slot order from the subclass: btnAddassistant from slot 1,
     * rvAssistant from slot 2.
     */
    protected ActivityAssistantListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnAddassistant
        , androidx.recyclerview.widget.RecyclerView rvAssistant
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddassistant = btnAddassistant;
        this.rvAssistant = rvAssistant;
    }
    /**
     * With attachToRoot false, root still supplies layout parameters, but the caller must add the
     * view itself.
     */
    @NonNull
    public static ActivityAssistantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAssistantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated forms pass the component untyped into inflateInternal; the other forms
        // differ only in supplying the default component.
        return ViewDataBinding.<ActivityAssistantListBinding>inflateInternal(inflater, R.layout.activity_assistant_list, root, attachToRoot, component);
    }
    /**
     * Inflates detached, with no parent to resolve the root view's layout attributes.
     */
    @NonNull
    public static ActivityAssistantListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAssistantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAssistantListBinding>inflateInternal(inflater, R.layout.activity_assistant_list, null, false, component);
    }
    /**
     * Attaches a binding to a hierarchy inflated by other means; view should be the layout's root.
     */
    public static ActivityAssistantListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAssistantListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if this layout id resolves to another binding type.
        return (ActivityAssistantListBinding)bind(component, view, R.layout.activity_assistant_list);
    }
}
