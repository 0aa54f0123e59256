/*
 * Provides typed fields for five views with ids in activity_change_password, including two
 * PasswordView widgets from this app, together with static inflate and bind factories for that
 * layout. Inflation goes through ViewDataBinding.inflateInternal, and binding an existing
 * hierarchy goes through ViewDataBinding.bind, both with R.layout.activity_change_password. Calls
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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
 * Field holder for activity_change_password: one field per view with an id.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llytCount;
    /**
     * pvPassword and pvAgainPassword share the PasswordView type, so the subclass must pass slot 2
     * before slot 3 to keep them apart.
     */
    @NonNull
    public final com.sysavan.patient.widget.PasswordView pvPassword;
    @NonNull
    public final com.sysavan.patient.widget.PasswordView pvAgainPassword;
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final android.widget.Button btnSaveNewPassword;

    /**
     * Argument order follows slots 1 to 5 in the subclass; a swap between same-typed arguments
     * would compile but misassign fields.
     */
    protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llytCount
        , com.sysavan.patient.widget.PasswordView pvPassword
        , com.sysavan.patient.widget.PasswordView pvAgainPassword
        , android.widget.TextView tvTip
        , android.widget.Button btnSaveNewPassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llytCount = llytCount;
        this.pvPassword = pvPassword;
        this.pvAgainPassword = pvAgainPassword;
        this.tvTip = tvTip;
        this.btnSaveNewPassword = btnSaveNewPassword;
    }
    /**
     * With attachToRoot false, root only lends layout parameters and the caller adds the view
     * later.
     */
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The attached inflate path keeps the layout id in this line alone.
        return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root's layout attributes are not resolved at this point.
     */
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
    }
    /**
     * Wraps a hierarchy already inflated from activity_change_password; view should be its root.
     */
    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding for this layout id is of another type.
        return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
    }
}
