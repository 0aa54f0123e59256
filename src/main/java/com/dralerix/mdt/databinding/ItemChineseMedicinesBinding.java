/*
 * Typed binding for the item_chinese_medicines layout. It holds one ContentBean as its data
 * variable. Every static inflate or bind method passes the layout id to ViewDataBinding, which
 * returns the concrete subclass. Callers then hand that subclass a bean through setData, and the
 * subclass updates the views.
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
 * item_chinese_medicines: the views the screen's code reaches by id.
 */
public abstract class ItemChineseMedicinesBinding extends ViewDataBinding {

    /**
     * Marked bindable, which gives the variable the BR.data id used by setVariable and
     * notifyPropertyChanged. It is null until setData runs.
     */
    @Bindable
    protected com.fh.baselib.entity.Treatment.YaoInfoBean.ContentBean mData;

    protected ItemChineseMedicinesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass's version also raises a dirty flag and schedules a rebind. Writing mData
     * directly would skip both.
     */
    public abstract void setData(@Nullable com.fh.baselib.entity.Treatment.YaoInfoBean.ContentBean data);

    @Nullable
    public com.fh.baselib.entity.Treatment.YaoInfoBean.ContentBean getData() {
        return mData;
    }

    /**
     * With a non-null root and attachToRoot false, as in a list adapter, the root's layout
     * parameters apply to the item's top view without attaching it.
     */
    @NonNull
    public static ItemChineseMedicinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static ItemChineseMedicinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemChineseMedicinesBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_chinese_medicines, root, attachToRoot, component);
    }
    /**
     * No parent is given, so layout_ attributes on the layout's top element are dropped. List
     * items should use the three-argument form.
     */
    @NonNull
    public static ItemChineseMedicinesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChineseMedicinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemChineseMedicinesBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_chinese_medicines, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_chinese_medicines, using the default component.
     */
    public static ItemChineseMedicinesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the layout id maps to this class.
     */
    @Deprecated
    public static ItemChineseMedicinesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChineseMedicinesBinding)bind(component, view, com.dralerix.mdt.R.layout.item_chinese_medicines);
    }
}
