/*
 * Exposes the nine id-bearing views of activity_forget_password as typed fields. These are a
 * LinearLayout, a phone input of type XZpPhoneEditText, a delete ImageView, an InfoEditText, a
 * CaptchaView, two PasswordView fields, a plain View and a Button. The concrete subclass finds
 * them and passes them through the protected constructor. The inflate overloads create a new tree
 * from R.layout.activity_forget_password, and the bind overloads wrap an existing one. Each
 * overload without a component substitutes DataBindingUtil's default component before delegating.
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
 * Field holder for activity_forget_password: one field per view with an id.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llytRoot;
    @NonNull
    public final com.dralerix.xbaselib.widget.XZpPhoneEditText edtPhone;
    @NonNull
    public final android.widget.ImageView imgDelete;
    @NonNull
    public final com.sysavan.patient.widget.InfoEditText edtCaptcha;
    @NonNull
    public final com.fh.baselib.widget.CaptchaView cvCaptcha;
    @NonNull
    public final com.sysavan.patient.widget.PasswordView pvPassword;
    @NonNull
    public final com.sysavan.patient.widget.PasswordView pvAgainPassword;
    @NonNull
    public final android.view.View viewSpacing;
    @NonNull
    public final android.widget.Button btnSubmit;

    /**
     * Argument order must match the subclass's bindings[1] to bindings[9]. pvPassword and
     * pvAgainPassword share a type, so swapping them would compile but bind the wrong view to each
     * field.
     */
    protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llytRoot
        , com.dralerix.xbaselib.widget.XZpPhoneEditText edtPhone
        , android.widget.ImageView imgDelete
        , com.sysavan.patient.widget.InfoEditText edtCaptcha
        , com.fh.baselib.widget.CaptchaView cvCaptcha
        , com.sysavan.patient.widget.PasswordView pvPassword
        , com.sysavan.patient.widget.PasswordView pvAgainPassword
        , android.view.View viewSpacing
        , android.widget.Button btnSubmit
    ) {
        // The subclass passes 0, because no observable fields are tracked for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.llytRoot = llytRoot;
        this.edtPhone = edtPhone;
        this.imgDelete = imgDelete;
        this.edtCaptcha = edtCaptcha;
        this.cvCaptcha = cvCaptcha;
        this.pvPassword = pvPassword;
        this.pvAgainPassword = pvAgainPassword;
        this.viewSpacing = viewSpacing;
        this.btnSubmit = btnSubmit;
    }
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and continues to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree becomes a child of root. Otherwise root only shapes the
        // tree's layout parameters.
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates the tree without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false returns a detached tree for the caller to place.
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
    }
    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        // Wraps a tree already inflated from activity_forget_password.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because R.layout.activity_forget_password selects this binding.
        return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
    }
}
