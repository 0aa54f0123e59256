/*
 * Gives typed access to the activity_intro layout through two public view fields, an EditText and
 * a TextView, set once in the constructor. Instances come from the static inflate overloads or
 * from bind on a view already inflated from activity_intro. Overloads lacking a component forward
 * DataBindingUtil's default one, and all resolve through base helpers keyed by
 * R.layout.activity_intro.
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
 * Field holder for activity_intro: one field per view with an id.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText edtIntroduce;
    @NonNull
    public final android.widget.TextView tvNum;

    /**
     * The view arguments come in the same order the implementation reads them from its bindings
     * array: edtIntroduce from slot 1 and tvNum from slot 2.
     */
    protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edtIntroduce
        , android.widget.TextView tvNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtIntroduce = edtIntroduce;
        this.tvNum = tvNum;
    }
    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
    }
    public static ActivityIntroBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_intro, since the mapper
        // uses this layout id and the view's tag to pick the implementation.
        return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
    }
}
