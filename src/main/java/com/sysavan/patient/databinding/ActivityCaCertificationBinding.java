/*
 * Exposes five views with ids in activity_ca_certification (four TextViews and a CheckBox) as
 * public final fields, and provides static inflate and bind factories for the layout. Each factory
 * hands R.layout.activity_ca_certification to ViewDataBinding, which returns the binding built for
 * that layout and fills these fields through the protected constructor. The forms without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Field holder for activity_ca_certification: one field per view with an id.
 */
public abstract class ActivityCaCertificationBinding extends ViewDataBinding {
    /**
     * certificateState, signatureState, passwordState and tvWithoutCodeState are all TextView, so
     * only parameter position tells them apart.
     */
    @NonNull
    public final android.widget.TextView certificateState;
    @NonNull
    public final android.widget.TextView signatureState;
    @NonNull
    public final android.widget.TextView passwordState;
    @NonNull
    public final android.widget.TextView tvWithoutCodeState;
    /**
     * The only CheckBox; its checked state is not set in this class, so callers read or change it
     * directly.
     */
    @NonNull
    public final android.widget.CheckBox withoutCodeState;

    /**
     * Parameter order must match the subclass's slot order, 1 to 5. Swapping two of the four
     * TextView arguments would still compile but point fields at the wrong views.
     */
    protected ActivityCaCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView certificateState
        , android.widget.TextView signatureState
        , android.widget.TextView passwordState
        , android.widget.TextView tvWithoutCodeState
        , android.widget.CheckBox withoutCodeState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certificateState = certificateState;
        this.signatureState = signatureState;
        this.passwordState = passwordState;
        this.tvWithoutCodeState = tvWithoutCodeState;
        this.withoutCodeState = withoutCodeState;
    }
    /**
     * attachToRoot true adds the inflated views to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static ActivityCaCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCaCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id for attached inflation appears only here; the detached path carries its
        // own copy below.
        return ViewDataBinding.<ActivityCaCertificationBinding>inflateInternal(inflater, R.layout.activity_ca_certification, root, attachToRoot, component);
    }
    /**
     * Equivalent to inflating with a null parent and attachToRoot false, as the deprecated
     * two-argument form shows.
     */
    @NonNull
    public static ActivityCaCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCaCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCaCertificationBinding>inflateInternal(inflater, R.layout.activity_ca_certification, null, false, component);
    }
    /**
     * For a hierarchy already inflated from activity_ca_certification; view should be its root.
     */
    public static ActivityCaCertificationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCaCertificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding made for this layout id is not this type.
        return (ActivityCaCertificationBinding)bind(component, view, R.layout.activity_ca_certification);
    }
}
