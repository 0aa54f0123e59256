/*
 * Gives the screen the btnConfirm text view and the editOpinion input of activity_mdt_opinion,
 * plus one data variable, info, of type SuggetBean. setInfo is left to the subclass so that
 * storing a value can also mark the binding dirty, while getInfo simply returns the stored field.
 * The static inflate and bind variants create or attach a binding for this layout. Those without a
 * component forward DataBindingUtil's default one.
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
 * activity_mdt_opinion: the views the screen's code reaches by id.
 */
public abstract class ActivityMdtOpinionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnConfirm;

    @NonNull
    public final android.widget.EditText editOpinion;

    @Bindable
    protected com.dralerix.mdt.bean.SuggetBean mInfo;

    protected ActivityMdtOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnConfirm,
        android.widget.EditText editOpinion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.editOpinion = editOpinion;
    }

    /**
     * An implementation has to store the value in mInfo, because getInfo reads that field
     * directly.
     */
    public abstract void setInfo(@Nullable com.dralerix.mdt.bean.SuggetBean info);

    @Nullable
    public com.dralerix.mdt.bean.SuggetBean getInfo() {
        // Returns the last value passed to setInfo, which may be null.
        return mInfo;
    }

    @NonNull
    public static ActivityMdtOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMdtOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated views to root; a null root attaches nothing.
        return androidx.databinding.ViewDataBinding.<ActivityMdtOpinionBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_mdt_opinion, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMdtOpinionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMdtOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached, with no parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ActivityMdtOpinionBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_mdt_opinion, null, false, component);
    }
    public static ActivityMdtOpinionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMdtOpinionBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of this layout as already inflated; the result is cast to this
        // type.
        return (ActivityMdtOpinionBinding)bind(component, view, com.dralerix.mdt.R.layout.activity_mdt_opinion);
    }
}
