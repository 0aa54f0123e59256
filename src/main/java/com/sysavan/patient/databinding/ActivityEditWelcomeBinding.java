/*
 * Exposes the two id-bearing views of activity_edit_welcome, an EditText named edtWelcome and a
 * TextView named tvNum, to the code that drives this screen. The factory methods create the
 * binding. inflate builds a new view tree from the layout, optionally under a parent, and bind
 * wraps a tree that already exists. The overloads without a component use DataBindingUtil's
 * default component and delegate to deprecated overloads that take one. The concrete subclass
 * fills the two fields through the protected constructor.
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
 * Field holder for activity_edit_welcome: one field per view with an id.
 */
public abstract class ActivityEditWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText edtWelcome;
    @NonNull
    public final android.widget.TextView tvNum;

    /**
     * The subclass supplies both views and passes 0 as the local field count.
     */
    protected ActivityEditWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edtWelcome
        , android.widget.TextView tvNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtWelcome = edtWelcome;
        this.tvNum = tvNum;
    }
    @NonNull
    public static ActivityEditWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root becomes the parent of the tree or only supplies layout
        // parameters for it.
        return ViewDataBinding.<ActivityEditWelcomeBinding>inflateInternal(inflater, R.layout.activity_edit_welcome, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component and inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the result is an unattached tree.
        return ViewDataBinding.<ActivityEditWelcomeBinding>inflateInternal(inflater, R.layout.activity_edit_welcome, null, false, component);
    }
    public static ActivityEditWelcomeBinding bind(@NonNull View view) {
        // Wraps an existing activity_edit_welcome tree rather than inflating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on R.layout.activity_edit_welcome selecting this binding type.
        return (ActivityEditWelcomeBinding)bind(component, view, R.layout.activity_edit_welcome);
    }
}
