/*
 * Gives typed access to the activity_mystudent layout through one public field, refresh, a
 * MyRefreshRecyclerView from the xbaselib package, assigned once in the constructor. Instances
 * come from the static inflate overloads or from bind on an already inflated view. The overloads
 * without a component forward DataBindingUtil's default one to base helpers keyed by
 * R.layout.activity_mystudent.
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
 * Field holder for activity_mystudent: one field per view with an id.
 */
public abstract class ActivityMystudentBinding extends ViewDataBinding {
    @NonNull
    public final com.dralerix.xbaselib.widget.MyRefreshRecyclerView refresh;

    /**
     * The caller supplies the view for refresh; the field is final, so the reference cannot be
     * swapped after construction.
     */
    protected ActivityMystudentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dralerix.xbaselib.widget.MyRefreshRecyclerView refresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
    }
    @NonNull
    public static ActivityMystudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMystudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMystudentBinding>inflateInternal(inflater, R.layout.activity_mystudent, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMystudentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMystudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMystudentBinding>inflateInternal(inflater, R.layout.activity_mystudent, null, false, component);
    }
    public static ActivityMystudentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMystudentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_mystudent, because the mapper
        // picks the binding class from this layout id and the view's tag.
        return (ActivityMystudentBinding)bind(component, view, R.layout.activity_mystudent);
    }
}
