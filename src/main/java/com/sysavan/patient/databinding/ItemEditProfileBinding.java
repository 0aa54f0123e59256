/*
 * Holds the name TextView and the delete ImageView of item_edit_profile, both set once through the
 * constructor by a subclass. It offers static factories that inflate the layout or bind an
 * existing view. The class declares no bindable variables.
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
 * Field holder for item_edit_profile: one field per view with an id.
 */
public abstract class ItemEditProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDiseName;
    @NonNull
    public final android.widget.ImageView imgDelete;

    /**
     * Parameter order is the TextView and then the ImageView; because the types differ, passing
     * them swapped does not compile.
     */
    protected ItemEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDiseName
        , android.widget.ImageView imgDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDiseName = tvDiseName;
        this.imgDelete = imgDelete;
    }
    @NonNull
    public static ItemEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; a non-null root
        // supplies layout params either way.
        return ViewDataBinding.<ItemEditProfileBinding>inflateInternal(inflater, R.layout.item_edit_profile, root, attachToRoot, component);
    }
    @NonNull
    public static ItemEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and returns the view unattached.
        return ViewDataBinding.<ItemEditProfileBinding>inflateInternal(inflater, R.layout.item_edit_profile, null, false, component);
    }
    public static ItemEditProfileBinding bind(@NonNull View view) {
        // Wraps a view inflated earlier from item_edit_profile.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup uses the item_edit_profile layout id.
        return (ItemEditProfileBinding)bind(component, view, R.layout.item_edit_profile);
    }
}
