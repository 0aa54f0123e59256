/*
 * Gives typed access to the item_mdt_center layout: one ImageView reached by id and one
 * MdtCenterBean variable, named bean rather than data. Each inflate and bind overload ends in the
 * library's inflateInternal or bind with this layout's resource id. Those without a component use
 * DataBindingUtil.getDefaultComponent(). setBean is left to a concrete subclass, and getBean
 * returns the last value stored in mBean.
 */
package com.dralerix.mdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/**
 * item_mdt_center: the views the screen's code reaches by id.
 */
public abstract class ItemMdtCenterBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor from the view the subclass passes in.
     */
    @NonNull
    public final android.widget.ImageView img;

    @Bindable
    protected com.dralerix.mdt.bean.MdtCenterBean mBean;

    protected ItemMdtCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView img) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
    }

    public abstract void setBean(@Nullable com.dralerix.mdt.bean.MdtCenterBean bean);

    @Nullable
    public com.dralerix.mdt.bean.MdtCenterBean getBean() {
        return mBean;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static ItemMdtCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMdtCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemMdtCenterBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_mdt_center, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view's layout_ attributes have nothing to resolve
     * against until it is added to a parent.
     */
    @NonNull
    public static ItemMdtCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMdtCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemMdtCenterBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_mdt_center, null, false, component);
    }
    /**
     * Wraps an already inflated view; the cast in the two-argument form relies on that view coming
     * from item_mdt_center.
     */
    public static ItemMdtCenterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMdtCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMdtCenterBinding)bind(component, view, com.dralerix.mdt.R.layout.item_mdt_center);
    }
}
