/*
 * Typed binding for item_tongue_image that exposes one ImageView, imageCase, and declares no
 * layout variables, so callers fill the image themselves. The inflate overloads lead to
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads lead to
 * ViewDataBinding.bind. Those without a component use DataBindingUtil.getDefaultComponent().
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
 * item_tongue_image: the views the screen's code reaches by id.
 */
public abstract class ItemTongueImageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageCase;

    protected ItemTongueImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imageCase) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCase = imageCase;
    }

    @NonNull
    public static ItemTongueImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTongueImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The only path that takes a parent; attachToRoot decides whether the inflated root is
        // added to it.
        return androidx.databinding.ViewDataBinding.<ItemTongueImageBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_tongue_image, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTongueImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTongueImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTongueImageBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_tongue_image, null, false, component);
    }
    public static ItemTongueImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTongueImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_tongue_image, so its binding tag maps
        // to this class.
        return (ItemTongueImageBinding)bind(component, view, com.dralerix.mdt.R.layout.item_tongue_image);
    }
}
