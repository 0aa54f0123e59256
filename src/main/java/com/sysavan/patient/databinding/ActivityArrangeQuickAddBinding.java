/*
 * Declares one final field for each view with an id in layout activity_arrange_quick_add, plus
 * static ways to get a binding. The inflate overloads inflate the layout; the bind overloads
 * attach to a view already inflated from it. All of them go through the default binding component
 * to ViewDataBinding. The subclass finds the views and hands them to the protected constructor,
 * which stores them once.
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
 * Field holder for activity_arrange_quick_add: one field per view with an id.
 */
public abstract class ActivityArrangeQuickAddBinding extends ViewDataBinding {
    /**
     * Each view field is final, set once in the constructor and never reassigned afterwards.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout dtTypeTab;
    @NonNull
    public final android.widget.ImageView ivAddArrange;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsvView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFree;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPhone;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVideo;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvSelectTime;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The subclass passes the views in exactly this parameter order. Swapping two of the same
     * type, such as the RecyclerViews, would silently bind the wrong view.
     */
    protected ActivityArrangeQuickAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout dtTypeTab
        , android.widget.ImageView ivAddArrange
        , androidx.core.widget.NestedScrollView nsvView
        , androidx.recyclerview.widget.RecyclerView rvFree
        , androidx.recyclerview.widget.RecyclerView rvPhone
        , androidx.recyclerview.widget.RecyclerView rvVideo
        , android.widget.TextView tvHint
        , android.widget.TextView tvSelectTime
        , android.widget.TextView tvTime
    ) {
        // super must come first in Java; it records the component, root and observable-field count
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.dtTypeTab = dtTypeTab;
        this.ivAddArrange = ivAddArrange;
        this.nsvView = nsvView;
        this.rvFree = rvFree;
        this.rvPhone = rvPhone;
        this.rvVideo = rvVideo;
        this.tvHint = tvHint;
        this.tvSelectTime = tvSelectTime;
        this.tvTime = tvTime;
    }
    /**
     * Uses the default binding component, then defers to the four-argument overload.
     */
    @NonNull
    public static ActivityArrangeQuickAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityArrangeQuickAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_arrange_quick_add into root. It attaches only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityArrangeQuickAddBinding>inflateInternal(inflater, R.layout.activity_arrange_quick_add, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so layout params from a parent are not applied.
     */
    @NonNull
    public static ActivityArrangeQuickAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityArrangeQuickAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null root and false attach, so the result is a detached view tree.
        return ViewDataBinding.<ActivityArrangeQuickAddBinding>inflateInternal(inflater, R.layout.activity_arrange_quick_add, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityArrangeQuickAddBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityArrangeQuickAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the layout id, and the result is cast to this type; a view from
        // another layout does not yield this binding.
        return (ActivityArrangeQuickAddBinding)bind(component, view, R.layout.activity_arrange_quick_add);
    }
}
