/*
 * Holds the three views of the item_help layout as final public fields and offers static ways to
 * get an instance. The inflate overloads load R.layout.item_help through
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated from that
 * layout. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones that take it.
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
 * Field holder for item_help: one field per view with an id.
 */
public abstract class ItemHelpBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llytTitle;
    @NonNull
    public final android.widget.TextView tvQuestion;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Subclasses must pass the views in the same order as these parameters, because the types
     * alone do not catch two swapped TextViews. The local field count goes straight to
     * ViewDataBinding.
     */
    protected ItemHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llytTitle
        , android.widget.TextView tvQuestion
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llytTitle = llytTitle;
        this.tvQuestion = tvQuestion;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHelpBinding>inflateInternal(inflater, R.layout.item_help, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ItemHelpBinding>inflateInternal(inflater, R.layout.item_help, null, false, component);
    }
    public static ItemHelpBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding type to create for this view; the result
        // is then cast to this class.
        return (ItemHelpBinding)bind(component, view, R.layout.item_help);
    }
}
