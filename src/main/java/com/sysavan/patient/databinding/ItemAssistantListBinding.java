/*
 * Keeps typed references to the three TextViews of item_assistant_list and offers static factories
 * that either inflate that layout or attach to an inflated view. A subclass sets the fields once
 * in the constructor, and they never change afterwards. No bindable variables are declared, so the
 * object serves only as a view holder.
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
 * Field holder for item_assistant_list: one field per view with an id.
 */
public abstract class ItemAssistantListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAssistantDelete;
    @NonNull
    public final android.widget.TextView tvAssistantName;
    @NonNull
    public final android.widget.TextView tvAssistantPhone;

    /**
     * Parameters must arrive in this order; all three are TextViews, so a mix-up would still
     * compile and bind the wrong view.
     */
    protected ItemAssistantListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvAssistantDelete
        , android.widget.TextView tvAssistantName
        , android.widget.TextView tvAssistantPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAssistantDelete = tvAssistantDelete;
        this.tvAssistantName = tvAssistantName;
        this.tvAssistantPhone = tvAssistantPhone;
    }
    @NonNull
    public static ItemAssistantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAssistantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller adds the
        // returned view itself.
        return ViewDataBinding.<ItemAssistantListBinding>inflateInternal(inflater, R.layout.item_assistant_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAssistantListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAssistantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row's root layout params are not resolved and the view is returned
        // unattached.
        return ViewDataBinding.<ItemAssistantListBinding>inflateInternal(inflater, R.layout.item_assistant_list, null, false, component);
    }
    public static ItemAssistantListBinding bind(@NonNull View view) {
        // Intended for a view that was already inflated from item_assistant_list.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAssistantListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed to item_assistant_list.
        return (ItemAssistantListBinding)bind(component, view, R.layout.item_assistant_list);
    }
}
