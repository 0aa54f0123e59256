/*
 * Keeps typed references to the avatar image, the RelativeLayout and two TextViews of
 * item_consult. It offers static factories that inflate the layout or bind an existing view tree.
 * A subclass sets the fields once through the constructor, and they stay fixed; the class holds no
 * bindable variables.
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
 * Field holder for item_consult: one field per view with an id.
 */
public abstract class ItemConsultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.RelativeLayout relConsult;
    @NonNull
    public final android.widget.TextView tvInfo;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Parameter order must match the order the subclass passes. tvInfo and tvName share a type, so
     * swapping them would still compile and bind the wrong text.
     */
    protected ItemConsultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatar
        , android.widget.RelativeLayout relConsult
        , android.widget.TextView tvInfo
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.relConsult = relConsult;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }
    @NonNull
    public static ItemConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; with false, root is used only
        // for layout params.
        return ViewDataBinding.<ItemConsultBinding>inflateInternal(inflater, R.layout.item_consult, root, attachToRoot, component);
    }
    @NonNull
    public static ItemConsultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller must add the returned view, and its layout
        // params are not resolved.
        return ViewDataBinding.<ItemConsultBinding>inflateInternal(inflater, R.layout.item_consult, null, false, component);
    }
    /**
     * Intended for a view that was already inflated from item_consult.
     */
    public static ItemConsultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemConsultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemConsultBinding)bind(component, view, R.layout.item_consult);
    }
}
