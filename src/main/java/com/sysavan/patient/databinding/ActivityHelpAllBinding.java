/*
 * Declares the typed view fields for the help list screen and the static entry points that produce
 * them. Each inflate overload without a component fetches DataBindingUtil's default component and
 * forwards to the deprecated overload, which calls inflateInternal with
 * R.layout.activity_help_all. The bind pair works the same way for an existing view. The concrete
 * subclass supplies the three MineItemView instances through the protected constructor.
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
 * Field holder for activity_help_all: one field per view with an id.
 */
public abstract class ActivityHelpAllBinding extends ViewDataBinding {
    @NonNull
    public final com.sysavan.patient.widget.MineItemView itemGuide;
    @NonNull
    public final com.sysavan.patient.widget.MineItemView itemHelp;
    @NonNull
    public final com.sysavan.patient.widget.MineItemView itemWelcome;

    /**
     * Arguments are stored in the order the subclass casts slots 1, 2 and 3. All three share one
     * type, so reordering the parameters still compiles but puts the wrong item in each field
     * unless the subclass changes too.
     */
    protected ActivityHelpAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sysavan.patient.widget.MineItemView itemGuide
        , com.sysavan.patient.widget.MineItemView itemHelp
        , com.sysavan.patient.widget.MineItemView itemWelcome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemGuide = itemGuide;
        this.itemHelp = itemHelp;
        this.itemWelcome = itemWelcome;
    }
    @NonNull
    public static ActivityHelpAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHelpAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpAllBinding>inflateInternal(inflater, R.layout.activity_help_all, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHelpAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHelpAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated tree comes back detached
        // from any container.
        return ViewDataBinding.<ActivityHelpAllBinding>inflateInternal(inflater, R.layout.activity_help_all, null, false, component);
    }
    public static ActivityHelpAllBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHelpAllBinding bind(@NonNull View view, @Nullable Object component) {
        // The base result is cast to this type; the view passed in is expected to be the root of
        // this layout.
        return (ActivityHelpAllBinding)bind(component, view, R.layout.activity_help_all);
    }
}
