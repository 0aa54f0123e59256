/*
 * Holds seven view references for the activity_edit_record_disease layout, plus the static
 * factories that produce a binding for it. Each inflate or bind overload without a component
 * argument fetches DataBindingUtil's default component and delegates to the deprecated overload.
 * That overload calls ViewDataBinding.inflateInternal or bind with the layout id and casts the
 * result to this type. The concrete subclass fills the fields through the protected constructor.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

public abstract class ActivityEditRecordDiseaseBinding extends ViewDataBinding {

    public final FrameLayout flDisease;
    public final ImageView imgLeft;
    public final NestedScrollView nsv;

    public final TextView title;
    public final FrameLayout titleRootView;
    public final TextView tvTitle;
    public final View vBottom;

    /**
     * The fields are final and set once here; the subclass passes views already cast from its
     * mapped array, so they stay fixed for the binding's lifetime.
     */
    protected ActivityEditRecordDiseaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flDisease, ImageView imgLeft, NestedScrollView nsv, TextView title, FrameLayout titleRootView, TextView tvTitle, View vBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flDisease = flDisease;
        this.imgLeft = imgLeft;
        this.nsv = nsv;
        this.title = title;
        this.titleRootView = titleRootView;
        this.tvTitle = tvTitle;
        this.vBottom = vBottom;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityEditRecordDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditRecordDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEditRecordDiseaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_record_disease, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static ActivityEditRecordDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditRecordDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityEditRecordDiseaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_record_disease, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new tree.
     */
    public static ActivityEditRecordDiseaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditRecordDiseaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditRecordDiseaseBinding) bind(component, view, R.layout.activity_edit_record_disease);
    }
}
