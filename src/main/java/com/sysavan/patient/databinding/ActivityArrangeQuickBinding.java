/*
 * Gives typed, public access to the ten views with ids in the activity_arrange_quick layout, and
 * offers the static entry points that create that access. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_arrange_quick. Each bind overload ends in
 * ViewDataBinding.bind with the same layout id. The object returned is built for that layout and
 * fills the final fields through the protected constructor. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), which is null unless a default was set.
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
 * Field holder for activity_arrange_quick: one field per view with an id.
 */
public abstract class ActivityArrangeQuickBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from a view taken out of the inflated hierarchy. Five of the ten
     * parameters share the TextView type, so a subclass that passes two of them in swapped order
     * would still compile while pointing fields at the wrong views.
     */
    @NonNull
    public final android.widget.Switch allSwitch;
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvArrange;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh;
    @NonNull
    public final android.widget.TextView tvArrange;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvSwitchTxt;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvToday;
    @NonNull
    public final android.view.View vTitle;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the binding watches;
     * ActivityArrangeQuickBindingImpl passes 0.
     */
    protected ActivityArrangeQuickBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Switch allSwitch
        , android.widget.ImageView ivLeft
        , androidx.recyclerview.widget.RecyclerView rvArrange
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh
        , android.widget.TextView tvArrange
        , android.widget.TextView tvHint
        , android.widget.TextView tvSwitchTxt
        , android.widget.TextView tvTime
        , android.widget.TextView tvToday
        , android.view.View vTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allSwitch = allSwitch;
        this.ivLeft = ivLeft;
        this.rvArrange = rvArrange;
        this.smartRefresh = smartRefresh;
        this.tvArrange = tvArrange;
        this.tvHint = tvHint;
        this.tvSwitchTxt = tvSwitchTxt;
        this.tvTime = tvTime;
        this.tvToday = tvToday;
        this.vTitle = vTitle;
    }
    /**
     * When attachToRoot is true, the inflated hierarchy is added to root. Otherwise root only
     * supplies layout parameters for the new root view.
     */
    @NonNull
    public static ActivityArrangeQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityArrangeQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The three- and four-argument calls both end here, so the layout id for attached
        // inflation lives only in this line.
        return ViewDataBinding.<ActivityArrangeQuickBinding>inflateInternal(inflater, R.layout.activity_arrange_quick, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view's layout_ attributes are not resolved until the
     * caller adds it to a container.
     */
    @NonNull
    public static ActivityArrangeQuickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityArrangeQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityArrangeQuickBinding>inflateInternal(inflater, R.layout.activity_arrange_quick, null, false, component);
    }
    /**
     * Wraps a hierarchy already inflated from activity_arrange_quick instead of inflating a new
     * one; view should be the root of that hierarchy.
     */
    public static ActivityArrangeQuickBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityArrangeQuickBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding produced for R.layout.activity_arrange_quick is of this
        // type; any other type throws ClassCastException here.
        return (ActivityArrangeQuickBinding)bind(component, view, R.layout.activity_arrange_quick);
    }
}
