/*
 * Declares the image and name views and the bean variable of one workbench grid cell, with static
 * entry points that inflate or bind R.layout.item_workbench_grid. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * inflateInternal or bind. setBean is abstract; the concrete binding stores mBean and later copies
 * its image and name into imgItem and tvItemName.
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
 * Field holder for item_workbench_grid: one field per view with an id and the layout variables.
 */
public abstract class ItemWorkbenchGridBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgItem;
    @NonNull
    public final android.widget.TextView tvItemName;

    /**
     * Null until setBean runs; getBean returns the last value set.
     */
    @Bindable
    protected com.sysavan.patient.bean.ItemWorkbenchBean mBean;

    /**
     * imgItem and tvItemName come in already cast by the concrete binding's constructor and are
     * stored unchanged.
     */
    protected ItemWorkbenchGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgItem
        , android.widget.TextView tvItemName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgItem = imgItem;
        this.tvItemName = tvItemName;
    }

    public abstract void setBean(@Nullable com.sysavan.patient.bean.ItemWorkbenchBean bean);

    @Nullable
    public com.sysavan.patient.bean.ItemWorkbenchBean getBean() {
        return mBean;
    }
    @NonNull
    public static ItemWorkbenchGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWorkbenchGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWorkbenchGridBinding>inflateInternal(inflater, R.layout.item_workbench_grid, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWorkbenchGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWorkbenchGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching.
        return ViewDataBinding.<ItemWorkbenchGridBinding>inflateInternal(inflater, R.layout.item_workbench_grid, null, false, component);
    }
    public static ItemWorkbenchGridBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWorkbenchGridBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_workbench_grid.
        return (ItemWorkbenchGridBinding)bind(component, view, R.layout.item_workbench_grid);
    }
}
