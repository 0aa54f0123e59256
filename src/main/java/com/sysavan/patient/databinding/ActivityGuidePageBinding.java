/*
 * Exposes the single id-bearing view of activity_guide_page, a Banner named guide. It also
 * provides the inflate and bind factories for that layout. Overloads without a component argument
 * fill in DataBindingUtil's default component and forward to deprecated overloads keyed by
 * R.layout.activity_guide_page.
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
 * Field holder for activity_guide_page: one field per view with an id.
 */
public abstract class ActivityGuidePageBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner guide;

    /**
     * Receives the Banner that the subclass has located, along with the local field count.
     */
    protected ActivityGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner guide
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guide = guide;
    }
    @NonNull
    public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot chooses whether root becomes the parent of the tree or only provides its
        // layout parameters.
        return ViewDataBinding.<ActivityGuidePageBinding>inflateInternal(inflater, R.layout.activity_guide_page, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the caller must attach the returned view.
        return ViewDataBinding.<ActivityGuidePageBinding>inflateInternal(inflater, R.layout.activity_guide_page, null, false, component);
    }
    public static ActivityGuidePageBinding bind(@NonNull View view) {
        // Wraps an existing activity_guide_page tree instead of inflating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGuidePageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id selecting this binding type.
        return (ActivityGuidePageBinding)bind(component, view, R.layout.activity_guide_page);
    }
}
