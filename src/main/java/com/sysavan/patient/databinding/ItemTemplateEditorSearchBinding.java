/*
 * Declares the public view field and the drug variable of a template-editor search row, and the
 * static ways to obtain one. The inflate overloads pass R.layout.item_template_editor_search to
 * inflateInternal. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from that layout.
 * setDrug is left to the concrete binding, which writes mDrug and schedules the rebind.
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
import com.sysavan.patient.ui.editdrug.DrugsBean;

/**
 * Field holder for item_template_editor_search (one drug of the template editor's search strip): the
 * name view and the variable drug.
 */
public abstract class ItemTemplateEditorSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Written by setDrug in the concrete binding; getDrug returns whatever was last set, and null
     * before that.
     */
    @Bindable
    protected DrugsBean mDrug;

    /**
     * _localFieldCount is the number of observed fields; the concrete binding passes 0.
     */
    protected ItemTemplateEditorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    public abstract void setDrug(@Nullable DrugsBean drug);

    @Nullable
    public DrugsBean getDrug() {
        return mDrug;
    }
    @NonNull
    public static ItemTemplateEditorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTemplateEditorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTemplateEditorSearchBinding>inflateInternal(inflater, R.layout.item_template_editor_search, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTemplateEditorSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller adds the root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTemplateEditorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTemplateEditorSearchBinding>inflateInternal(inflater, R.layout.item_template_editor_search, null, false, component);
    }
    public static ItemTemplateEditorSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTemplateEditorSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_template_editor_search.
        return (ItemTemplateEditorSearchBinding)bind(component, view, R.layout.item_template_editor_search);
    }
}
