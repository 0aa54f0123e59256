/*
 * Holds typed references to the three views with ids in layout_common_seach and offers the static
 * ways to get them. The inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads either inflate
 * R.layout.layout_common_seach through inflateInternal or look up the binding of a view that is
 * already inflated. The implementing subclass fills the final fields once through the protected
 * constructor.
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
 * Field holder for layout_common_seach: one field per view with an id.
 */
public abstract class LayoutCommonSeachBinding extends ViewDataBinding {
    @NonNull
    public final com.dralerix.xbaselib.widget.ClearEditText edtSearch;
    @NonNull
    public final android.widget.ImageView imgTitleLeft1;
    @NonNull
    public final android.widget.TextView tvSearch;

    /**
     * _localFieldCount is the number of observable fields the base class tracks; the implementing
     * subclass passes 0 because the layout binds nothing.
     */
    protected LayoutCommonSeachBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dralerix.xbaselib.widget.ClearEditText edtSearch
        , android.widget.ImageView imgTitleLeft1
        , android.widget.TextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.imgTitleLeft1 = imgTitleLeft1;
        this.tvSearch = tvSearch;
    }
    @NonNull
    public static LayoutCommonSeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCommonSeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding created for that layout id.
        return ViewDataBinding.<LayoutCommonSeachBinding>inflateInternal(inflater, R.layout.layout_common_seach, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutCommonSeachBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCommonSeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view's layout params are not resolved against a container, so
        // the caller must add the returned root view to a parent itself.
        return ViewDataBinding.<LayoutCommonSeachBinding>inflateInternal(inflater, R.layout.layout_common_seach, null, false, component);
    }
    public static LayoutCommonSeachBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCommonSeachBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks the binding up by this layout id and the result is cast to this
        // type, so the view must come from layout_common_seach.
        return (LayoutCommonSeachBinding)bind(component, view, R.layout.layout_common_seach);
    }
}
