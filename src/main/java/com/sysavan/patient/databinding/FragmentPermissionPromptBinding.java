/*
 * Gives typed access to five TextViews of the fragment_permission_prompt layout: three content
 * texts and an agree and a disagree text. The static inflate and bind methods pass the layout id
 * fragment_permission_prompt to ViewDataBinding, which creates the concrete binding. That binding
 * supplies the located views to the protected constructor, which stores them in the public final
 * fields for callers to read after inflate or bind returns.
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
 * Field holder for fragment_permission_prompt: one field per view with an id.
 */
public abstract class FragmentPermissionPromptBinding extends ViewDataBinding {
    /**
     * Holds the TextView with the id tvConent; the name matches the layout id exactly, so it has
     * to be spelled the same way in callers.
     */
    @NonNull
    public final android.widget.TextView tvConent;
    @NonNull
    public final android.widget.TextView tvContent1;
    @NonNull
    public final android.widget.TextView tvContent2;
    @NonNull
    public final android.widget.TextView tvNoAgree;
    @NonNull
    public final android.widget.TextView tvAgree;

    /**
     * Takes the five TextViews in the same order as the fields; a subclass must pass them in that
     * order or the fields get the wrong views.
     */
    protected FragmentPermissionPromptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvConent
        , android.widget.TextView tvContent1
        , android.widget.TextView tvContent2
        , android.widget.TextView tvNoAgree
        , android.widget.TextView tvAgree
    ) {
        // The parent must receive the root and the local field count before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConent = tvConent;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvNoAgree = tvNoAgree;
        this.tvAgree = tvAgree;
    }
    /**
     * Fills in the default component held by DataBindingUtil, which is null unless one was set,
     * and forwards to the four-argument overload.
     */
    @NonNull
    public static FragmentPermissionPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates fragment_permission_prompt under root, attaching only when
     * attachToRoot is true, and returns the binding built for the new tree.
     */
    @NonNull
    @Deprecated
    public static FragmentPermissionPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPermissionPromptBinding>inflateInternal(inflater, R.layout.fragment_permission_prompt, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container.
     */
    @NonNull
    public static FragmentPermissionPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the three-argument inflate with a null parent and attachToRoot false, but with an
     * explicit component.
     */
    @NonNull
    @Deprecated
    public static FragmentPermissionPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPermissionPromptBinding>inflateInternal(inflater, R.layout.fragment_permission_prompt, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from fragment_permission_prompt, using the default
     * component.
     */
    public static FragmentPermissionPromptBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if the view came from fragment_permission_prompt, because
     * ViewDataBinding.bind chooses the binding class by that layout id.
     */
    @Deprecated
    public static FragmentPermissionPromptBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPermissionPromptBinding)bind(component, view, R.layout.fragment_permission_prompt);
    }
}
