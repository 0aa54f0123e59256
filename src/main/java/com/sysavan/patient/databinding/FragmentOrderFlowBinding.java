/*
 * Gives typed access to the two views of the fragment_order_flow layout: a SmartRefreshLayout
 * named refresh and a RecyclerView. The static inflate and bind methods pass the layout id
 * fragment_order_flow to ViewDataBinding, which builds the concrete subclass. That subclass
 * supplies the views to the protected constructor, which stores them in the public final fields.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;

/**
 * Field holder for fragment_order_flow: one field per view with an id.
 */
public abstract class FragmentOrderFlowBinding extends ViewDataBinding {
    /**
     * Holds the SmartRefreshLayout found under the id refresh.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Takes the views in field order; the subclass passes them from slots 1 and 2 of its mapped
     * array.
     */
    protected FragmentOrderFlowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refresh
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.recyclerView = recyclerView;
    }
    /**
     * Fills in the default component held by DataBindingUtil and forwards to the four-argument
     * overload.
     */
    @NonNull
    public static FragmentOrderFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates fragment_order_flow under root, attaching only when attachToRoot is
     * true, and returns the matching binding.
     */
    @NonNull
    @Deprecated
    public static FragmentOrderFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderFlowBinding>inflateInternal(inflater, R.layout.fragment_order_flow, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller must attach the returned root view.
     */
    @NonNull
    public static FragmentOrderFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderFlowBinding>inflateInternal(inflater, R.layout.fragment_order_flow, null, false, component);
    }
    /**
     * Wraps an existing view tree inflated from fragment_order_flow, using the default component.
     */
    public static FragmentOrderFlowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for views inflated from fragment_order_flow, since the binding class is
     * picked by that layout id.
     */
    @Deprecated
    public static FragmentOrderFlowBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOrderFlowBinding)bind(component, view, R.layout.fragment_order_flow);
    }
}
