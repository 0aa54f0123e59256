/*
 * Gives typed access to the twelve id-bearing views of activity_edit_profile: two ImageViews,
 * eight TextViews and two RecyclerViews. The concrete subclass locates them and passes them in
 * through the protected constructor. The static inflate and bind overloads are the entry points.
 * The overloads without a component argument substitute DataBindingUtil's default component and
 * forward to deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_edit_profile, so every instance returned belongs to that one layout.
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
 * Field holder for activity_edit_profile: one field per view with an id.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgAvatar;
    @NonNull
    public final android.widget.ImageView imageAuthenticated;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPosition;
    @NonNull
    public final android.widget.TextView tvFirstPracticeStructure;
    @NonNull
    public final android.widget.TextView tvGoodatDepartment;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLabel;
    @NonNull
    public final android.widget.TextView tvEditIntroduce;
    @NonNull
    public final android.widget.TextView tvMyIntroduce;
    @NonNull
    public final android.widget.TextView tvEditGoodat;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView tvHotline;

    /**
     * The parameter order must match the order in which the subclass passes bindings[1] through
     * bindings[12]. Swapping two same-typed arguments, such as tvName and tvPosition, would
     * compile but point the fields at the wrong views.
     */
    protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgAvatar
        , android.widget.ImageView imageAuthenticated
        , android.widget.TextView tvName
        , android.widget.TextView tvPosition
        , android.widget.TextView tvFirstPracticeStructure
        , android.widget.TextView tvGoodatDepartment
        , androidx.recyclerview.widget.RecyclerView rvLabel
        , android.widget.TextView tvEditIntroduce
        , android.widget.TextView tvMyIntroduce
        , android.widget.TextView tvEditGoodat
        , androidx.recyclerview.widget.RecyclerView rv
        , android.widget.TextView tvHotline
    ) {
        // The subclass passes 0 for _localFieldCount, because this layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.imageAuthenticated = imageAuthenticated;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
        this.tvFirstPracticeStructure = tvFirstPracticeStructure;
        this.tvGoodatDepartment = tvGoodatDepartment;
        this.rvLabel = rvLabel;
        this.tvEditIntroduce = tvEditIntroduce;
        this.tvMyIntroduce = tvMyIntroduce;
        this.tvEditGoodat = tvEditGoodat;
        this.rv = rv;
        this.tvHotline = tvHotline;
    }
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so that callers only supply the inflater, the parent and
        // the attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new tree is added under root. When it is false, root only
        // supplies layout parameters, and a null root gives none.
        return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component and continues to the overload that inflates without a
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
    }
    public static ActivityEditProfileBinding bind(@NonNull View view) {
        // Wraps an already inflated activity_edit_profile tree with the default component instead
        // of inflating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The downcast holds because the layout id passed here selects this binding type.
        return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
    }
}
