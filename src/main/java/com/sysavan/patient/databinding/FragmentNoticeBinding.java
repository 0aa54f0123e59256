/*
 * Gives typed access to the views of the fragment_notice layout: a RecyclerView named banner and
 * two TextViews. The static inflate and bind methods pass the layout id fragment_notice to
 * ViewDataBinding, which builds the concrete subclass. That subclass supplies the views to the
 * protected constructor, which stores them in the public final fields.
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
 * Field holder for fragment_notice: one field per view with an id.
 */
public abstract class FragmentNoticeBinding extends ViewDataBinding {
    /**
     * Holds the RecyclerView found under the id banner; its type is checked by a cast in the
     * subclass.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView banner;
    @NonNull
    public final android.widget.TextView tvNumAmount;
    @NonNull
    public final android.widget.TextView tvNumIndex;

    /**
     * Takes the views in field order; the subclass passes them from slots 1 to 3 of its mapped
     * array.
     */
    protected FragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView banner
        , android.widget.TextView tvNumAmount
        , android.widget.TextView tvNumIndex
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.tvNumAmount = tvNumAmount;
        this.tvNumIndex = tvNumIndex;
    }
    /**
     * Fills in the default component held by DataBindingUtil and forwards to the four-argument
     * overload.
     */
    @NonNull
    public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates fragment_notice under root, attaching only when attachToRoot is
     * true, and returns the binding for the new tree.
     */
    @NonNull
    @Deprecated
    public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller must attach the returned root view.
     */
    @NonNull
    public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from fragment_notice, using the default component.
     */
    public static FragmentNoticeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for views inflated from fragment_notice, because the binding class is
     * chosen by that layout id.
     */
    @Deprecated
    public static FragmentNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNoticeBinding)bind(component, view, R.layout.fragment_notice);
    }
}
