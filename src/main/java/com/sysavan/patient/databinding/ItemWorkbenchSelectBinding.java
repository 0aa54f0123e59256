/*
 * Declares the name view and the bean variable of one workbench selection item, with static entry
 * points that inflate or bind R.layout.item_workbench_select. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or bind
 * with the layout id. The concrete binding implements setBean and fills tvName's text and selected
 * state from the bean.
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
 * Field holder for item_workbench_select: one field per view with an id and the layout variables.
 */
public abstract class ItemWorkbenchSelectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Null until setBean runs; getBean returns it unchanged.
     */
    @Bindable
    protected com.sysavan.patient.bean.ItemWorkbenchSelectedBean mBean;

    /**
     * _localFieldCount is the number of observed fields, 0 from the concrete binding.
     */
    protected ItemWorkbenchSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    /**
     * Implemented by the concrete binding, which also schedules the rebind.
     */
    public abstract void setBean(@Nullable com.sysavan.patient.bean.ItemWorkbenchSelectedBean bean);

    @Nullable
    public com.sysavan.patient.bean.ItemWorkbenchSelectedBean getBean() {
        return mBean;
    }
    @NonNull
    public static ItemWorkbenchSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWorkbenchSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWorkbenchSelectBinding>inflateInternal(inflater, R.layout.item_workbench_select, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWorkbenchSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWorkbenchSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the caller adds the root where it needs it.
        return ViewDataBinding.<ItemWorkbenchSelectBinding>inflateInternal(inflater, R.layout.item_workbench_select, null, false, component);
    }
    public static ItemWorkbenchSelectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWorkbenchSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_workbench_select.
        return (ItemWorkbenchSelectBinding)bind(component, view, R.layout.item_workbench_select);
    }
}
