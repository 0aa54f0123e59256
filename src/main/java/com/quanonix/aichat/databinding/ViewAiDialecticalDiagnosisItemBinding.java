/*
 * Abstract binding for the view_ai_dialectical_diagnosis_item layout that holds its title and
 * value TextViews as final fields. Every inflate and bind overload passes the same layout resource
 * id to ViewDataBinding, which creates and returns the concrete binding for that layout. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * variant that takes one.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.aichat.R;

/**
 * 辨证诊断
 */
public abstract class ViewAiDialecticalDiagnosisItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    /**
     * The concrete subclass passes 0 for _localFieldCount because the layout tracks no observable
     * fields, and it supplies both text views already resolved from the inflated layout.
     */
    protected ViewAiDialecticalDiagnosisItemBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, TextView tvTitle, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @NonNull
    public static ViewAiDialecticalDiagnosisItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; when root is null no
        // parent layout params are applied to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAiDialecticalDiagnosisItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns the binding typed to this
        // class; the caller's choice of root and attach flag is passed through unchanged.
        return ViewDataBinding.<ViewAiDialecticalDiagnosisItemBinding>inflateInternal(inflater, R.layout.view_ai_dialectical_diagnosis_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAiDialecticalDiagnosisItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAiDialecticalDiagnosisItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attach set to false, the view comes back detached, so the caller
        // must add getRoot() to a parent itself.
        return ViewDataBinding.<ViewAiDialecticalDiagnosisItemBinding>inflateInternal(inflater, R.layout.view_ai_dialectical_diagnosis_item, null, false, component);
    }

    @NonNull
    public static ViewAiDialecticalDiagnosisItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAiDialecticalDiagnosisItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view is the root of this layout, because the base bind resolves
        // the binding from the layout id given here.
        return (ViewAiDialecticalDiagnosisItemBinding)bind(component, view, R.layout.view_ai_dialectical_diagnosis_item);
    }
}
