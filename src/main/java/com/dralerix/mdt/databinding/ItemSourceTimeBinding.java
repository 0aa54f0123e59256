/*
 * Typed view holder for the item_source_time layout. It exposes an image view and two text views
 * reached by id and holds a ComposingTimeBean variable named bean, which a subclass writes partly
 * into the layout. Instances come from the inflate overloads or from bind. Each overload passes
 * the layout id to ViewDataBinding, using the default component when none is given.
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
 * item_source_time: the views the screen's code reaches by id.
 */
public abstract class ItemSourceTimeBinding extends ViewDataBinding {

    /**
     * Image view mapped from the imgSelected id; the annotation marks it non-null.
     */
    @NonNull
    public final android.widget.ImageView imgSelected;

    /**
     * Text view mapped from the tvNumber id; the annotation marks it non-null.
     */
    @NonNull
    public final android.widget.TextView tvNumber;

    /**
     * Text view mapped from the tvTime id; besides being exposed, the subclass writes the bean's
     * time into it.
     */
    @NonNull
    public final android.widget.TextView tvTime;

    @Bindable
    protected com.dralerix.mdt.bean.ComposingTimeBean mBean;

    /**
     * Stores the views the subclass located, in parameter order; _localFieldCount is the number of
     * observed fields.
     */
    protected ItemSourceTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imgSelected,
        android.widget.TextView tvNumber,
        android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSelected = imgSelected;
        this.tvNumber = tvNumber;
        this.tvTime = tvTime;
    }

    public abstract void setBean(@Nullable com.dralerix.mdt.bean.ComposingTimeBean bean);

    @Nullable
    public com.dralerix.mdt.bean.ComposingTimeBean getBean() {
        return mBean;
    }

    /**
     * For list rows, pass the parent with attachToRoot false so only its layout params are used.
     */
    @NonNull
    public static ItemSourceTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSourceTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSourceTimeBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_source_time, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root receives no container-derived layout params.
     */
    @NonNull
    public static ItemSourceTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSourceTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSourceTimeBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_source_time, null, false, component);
    }
    /**
     * The view must come from item_source_time for the cast in the overload below to succeed.
     */
    public static ItemSourceTimeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSourceTimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSourceTimeBinding)bind(component, view, com.dralerix.mdt.R.layout.item_source_time);
    }
}
