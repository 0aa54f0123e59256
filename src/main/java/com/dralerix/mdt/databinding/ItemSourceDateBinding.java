/*
 * Typed view holder for the item_source_date layout. It exposes two text views reached by id and
 * holds a ComposingClassBean variable named bean; a concrete subclass writes part of the bean into
 * the layout. Instances come from the inflate overloads or from bind. Each overload passes the
 * layout id to ViewDataBinding and uses the default component when none is given.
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
 * item_source_date: the views the screen's code reaches by id.
 */
public abstract class ItemSourceDateBinding extends ViewDataBinding {

    /**
     * Text view mapped from the tvNumber id; the annotation marks it non-null.
     */
    @NonNull
    public final android.widget.TextView tvNumber;

    /**
     * Text view mapped from the tvWeek id; the annotation marks it non-null.
     */
    @NonNull
    public final android.widget.TextView tvWeek;

    @Bindable
    protected com.dralerix.mdt.bean.ComposingClassBean mBean;

    /**
     * Stores views already located by the subclass; _localFieldCount is the number of observable
     * fields the binding watches.
     */
    protected ItemSourceDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvNumber,
        android.widget.TextView tvWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNumber = tvNumber;
        this.tvWeek = tvWeek;
    }

    public abstract void setBean(@Nullable com.dralerix.mdt.bean.ComposingClassBean bean);

    @Nullable
    public com.dralerix.mdt.bean.ComposingClassBean getBean() {
        return mBean;
    }

    /**
     * For list rows, pass the parent with attachToRoot false so it only contributes layout params.
     */
    @NonNull
    public static ItemSourceDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSourceDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSourceDateBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_source_date, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root gets no container-derived layout params.
     */
    @NonNull
    public static ItemSourceDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSourceDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSourceDateBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_source_date, null, false, component);
    }
    /**
     * Wraps a view that is already inflated; it must come from item_source_date for the later cast
     * to hold.
     */
    public static ItemSourceDateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSourceDateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSourceDateBinding)bind(component, view, com.dralerix.mdt.R.layout.item_source_date);
    }
}
