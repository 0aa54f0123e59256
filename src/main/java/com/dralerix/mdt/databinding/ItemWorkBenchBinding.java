/*
 * Gives code a typed handle to the image and two text views of the item_work_bench layout. Every
 * static inflate and bind method ends in ViewDataBinding, which builds the layout's binding
 * subclass and returns it cast to this type. The overloads without a component pass the default
 * DataBindingComponent to the deprecated overloads, which do the actual work.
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
 * item_work_bench: the views the screen's code reaches by id.
 */
public abstract class ItemWorkBenchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageHead;

    @NonNull
    public final android.widget.TextView tvNum;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The subclass finds the three views and hands them in; the fields are final, so they stay the
     * same views for the binding's whole life.
     */
    protected ItemWorkBenchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imageHead,
        android.widget.TextView tvNum,
        android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageHead = imageHead;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemWorkBenchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWorkBenchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root lets the inflater take the item's layout params from the parent, while
        // attachToRoot alone decides whether the view is added to it.
        return androidx.databinding.ViewDataBinding.<ItemWorkBenchBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_work_bench, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWorkBenchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWorkBenchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout params from the XML are not applied until some parent
        // adds the view.
        return androidx.databinding.ViewDataBinding.<ItemWorkBenchBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_work_bench, null, false, component);
    }
    public static ItemWorkBenchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWorkBenchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_work_bench, since bind looks
        // it up by that layout id.
        return (ItemWorkBenchBinding)bind(component, view, com.dralerix.mdt.R.layout.item_work_bench);
    }
}
