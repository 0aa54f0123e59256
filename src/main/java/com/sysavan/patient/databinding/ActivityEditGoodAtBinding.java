/*
 * Holds typed references to the three views with ids in the activity_edit_good_at layout: two
 * RecyclerViews and a TextView. It also provides the factory methods that create this binding. The
 * inflate overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that is already inflated
 * instead of inflating a new one. The constructor is protected, so callers get instances through
 * these factories, which return the concrete subclass that locates the views.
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
 * Field holder for activity_edit_good_at: one field per view with an id.
 */
public abstract class ActivityEditGoodAtBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDise;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAll;
    @NonNull
    public final android.widget.TextView tvHotline;

    /**
     * Stores the views that the subclass has already located into final fields. _localFieldCount
     * goes to ViewDataBinding for observable tracking, and the subclass passes 0.
     */
    protected ActivityEditGoodAtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvDise
        , androidx.recyclerview.widget.RecyclerView rvAll
        , android.widget.TextView tvHotline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDise = rvDise;
        this.rvAll = rvAll;
        this.tvHotline = tvHotline;
    }
    @NonNull
    public static ActivityEditGoodAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers never supply one
        // themselves.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditGoodAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityEditGoodAtBinding>inflateInternal(inflater, R.layout.activity_edit_good_at, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditGoodAtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditGoodAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // gets no parent layout parameters.
        return ViewDataBinding.<ActivityEditGoodAtBinding>inflateInternal(inflater, R.layout.activity_edit_good_at, null, false, component);
    }
    public static ActivityEditGoodAtBinding bind(@NonNull View view) {
        // Resolves the default component first, then binds to an existing view rather than
        // inflating.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditGoodAtBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the lookup being keyed by R.layout.activity_edit_good_at.
        return (ActivityEditGoodAtBinding)bind(component, view, R.layout.activity_edit_good_at);
    }
}
