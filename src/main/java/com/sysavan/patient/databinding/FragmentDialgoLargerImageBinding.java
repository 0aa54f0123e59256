/*
 * Provides a typed handle on fragment_dialgo_larger_image with two public ImageView fields, img
 * and imgClose, and static factories to inflate that layout or bind an existing view. Overloads
 * without a component take DataBindingUtil's default and forward to the deprecated overloads.
 * Those hand R.layout.fragment_dialgo_larger_image to ViewDataBinding, and the Impl subclass
 * supplies both views through the protected constructor.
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
 * Field holder for fragment_dialgo_larger_image: one field per view with an id.
 */
public abstract class FragmentDialgoLargerImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.ImageView imgClose;

    protected FragmentDialgoLargerImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView img
        , android.widget.ImageView imgClose
    ) {
        // The superclass keeps the root view; the two ImageViews are stored in final fields and
        // are not replaced after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.imgClose = imgClose;
    }
    @NonNull
    public static FragmentDialgoLargerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialgoLargerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the parent only supplies layout parameters
        // for the inflated root.
        return ViewDataBinding.<FragmentDialgoLargerImageBinding>inflateInternal(inflater, R.layout.fragment_dialgo_larger_image, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDialgoLargerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialgoLargerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is returned unattached and gets no layout parameters
        // from a parent.
        return ViewDataBinding.<FragmentDialgoLargerImageBinding>inflateInternal(inflater, R.layout.fragment_dialgo_larger_image, null, false, component);
    }
    public static FragmentDialgoLargerImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDialgoLargerImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses the binding for a view whose tree came from fragment_dialgo_larger_image; the
        // cast expects that layout.
        return (FragmentDialgoLargerImageBinding)bind(component, view, R.layout.fragment_dialgo_larger_image);
    }
}
