/*
 * Gives typed fields for the three views with ids in activity_base_web_view (a bottom
 * LinearLayout, a ReadAgreeView and a BridgeWebView), plus the static factories that produce such
 * an object. Inflation runs through ViewDataBinding.inflateInternal, and binding an existing
 * hierarchy runs through ViewDataBinding.bind, both keyed by R.layout.activity_base_web_view.
 * Overloads lacking a component use DataBindingUtil.getDefaultComponent().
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
 * Field holder for activity_base_web_view: one field per view with an id.
 */
public abstract class ActivityBaseWebViewBinding extends ViewDataBinding {
    /**
     * llytBottomWeb, readAgreeView and webView are final and filled once, from the subclass's
     * slots 1, 2 and 3.
     */
    @NonNull
    public final android.widget.LinearLayout llytBottomWeb;
    @NonNull
    public final com.fh.baselib.widget.ReadAgreeView readAgreeView;
    /**
     * Typed as the jsbridge BridgeWebView, so callers reach its bridge methods without a cast; the
     * view with id webView must be of that class.
     */
    @NonNull
    public final com.github.lzyzsd.jsbridge.BridgeWebView webView;

    /**
     * Reached only through super from a subclass; the superclass takes the component and root
     * before the view fields are assigned.
     */
    protected ActivityBaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llytBottomWeb
        , com.fh.baselib.widget.ReadAgreeView readAgreeView
        , com.github.lzyzsd.jsbridge.BridgeWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llytBottomWeb = llytBottomWeb;
        this.readAgreeView = readAgreeView;
        this.webView = webView;
    }
    /**
     * When attachToRoot is false, root only provides layout parameters.
     */
    @NonNull
    public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation with a parent uses the layout id in this line only; the detached path repeats
        // it in the two-argument deprecated overload.
        return ViewDataBinding.<ActivityBaseWebViewBinding>inflateInternal(inflater, R.layout.activity_base_web_view, root, attachToRoot, component);
    }
    /**
     * No parent, so the root's layout attributes are not resolved during inflation.
     */
    @NonNull
    public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBaseWebViewBinding>inflateInternal(inflater, R.layout.activity_base_web_view, null, false, component);
    }
    /**
     * Binds an already inflated activity_base_web_view hierarchy whose root is view.
     */
    public static ActivityBaseWebViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBaseWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding produced for this layout id is of another type.
        return (ActivityBaseWebViewBinding)bind(component, view, R.layout.activity_base_web_view);
    }
}
