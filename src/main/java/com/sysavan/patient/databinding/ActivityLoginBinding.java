/*
 * Gives typed access to the activity_login layout through twenty-one public final view fields.
 * Most are plain TextViews, ImageViews, CheckBoxes, a Button and container layouts; the rest are
 * custom widgets: an XZpPhoneEditText, two InfoEditText fields and a CaptchaView. All are assigned
 * once in the constructor in a fixed order. Instances come from the static inflate overloads,
 * which inflate and bind together, or from bind on a view already inflated from activity_login.
 * The overloads without a component forward DataBindingUtil's default component, and all resolve
 * through base helpers keyed by R.layout.activity_login.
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
 * Field holder for activity_login: one field per view with an id.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llytContent;
    @NonNull
    public final android.widget.TextView tv;
    @NonNull
    public final android.widget.ImageView imgLoginLogo;
    /**
     * edtPhone uses the XZpPhoneEditText widget from the xbaselib package, so the layout must
     * declare that class for this id or the implementation's cast fails.
     */
    @NonNull
    public final com.dralerix.xbaselib.widget.XZpPhoneEditText edtPhone;
    @NonNull
    public final android.widget.ImageView imgPhoneDelete;
    @NonNull
    public final android.widget.LinearLayout clytCaptcha;
    @NonNull
    public final com.sysavan.patient.widget.InfoEditText edtCaptcha;
    @NonNull
    public final com.fh.baselib.widget.CaptchaView cvCaptcha;
    @NonNull
    public final android.widget.TextView tvPasswordLogin;
    @NonNull
    public final android.widget.LinearLayout clytPassword;
    @NonNull
    public final com.sysavan.patient.widget.InfoEditText edtPassword;
    /**
     * The two CheckBox fields, ckbPassword and ckPermission, expose their checked state directly;
     * the binding itself neither reads nor sets it.
     */
    @NonNull
    public final android.widget.CheckBox ckbPassword;
    @NonNull
    public final android.widget.TextView tvCaptchaLogin;
    @NonNull
    public final android.widget.TextView tvForgetPassword;
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.FrameLayout flytPermission;
    @NonNull
    public final android.widget.CheckBox ckPermission;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv2;
    @NonNull
    public final android.widget.TextView tvRegister;
    @NonNull
    public final android.widget.TextView tvKefu;

    /**
     * The twenty-one view parameters are taken in slot order, from llytContent for slot 1 through
     * tvKefu for slot 21, matching the casts in the implementation. Inserting, removing or
     * reordering a parameter without the same change there shifts every later view into the wrong
     * field.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llytContent
        , android.widget.TextView tv
        , android.widget.ImageView imgLoginLogo
        , com.dralerix.xbaselib.widget.XZpPhoneEditText edtPhone
        , android.widget.ImageView imgPhoneDelete
        , android.widget.LinearLayout clytCaptcha
        , com.sysavan.patient.widget.InfoEditText edtCaptcha
        , com.fh.baselib.widget.CaptchaView cvCaptcha
        , android.widget.TextView tvPasswordLogin
        , android.widget.LinearLayout clytPassword
        , com.sysavan.patient.widget.InfoEditText edtPassword
        , android.widget.CheckBox ckbPassword
        , android.widget.TextView tvCaptchaLogin
        , android.widget.TextView tvForgetPassword
        , android.widget.Button btnLogin
        , android.widget.FrameLayout flytPermission
        , android.widget.CheckBox ckPermission
        , android.widget.TextView tv1
        , android.widget.TextView tv2
        , android.widget.TextView tvRegister
        , android.widget.TextView tvKefu
    ) {
        // The local field count the implementation passes is 0, since the layout observes no
        // objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.llytContent = llytContent;
        this.tv = tv;
        this.imgLoginLogo = imgLoginLogo;
        this.edtPhone = edtPhone;
        this.imgPhoneDelete = imgPhoneDelete;
        this.clytCaptcha = clytCaptcha;
        this.edtCaptcha = edtCaptcha;
        this.cvCaptcha = cvCaptcha;
        this.tvPasswordLogin = tvPasswordLogin;
        this.clytPassword = clytPassword;
        this.edtPassword = edtPassword;
        this.ckbPassword = ckbPassword;
        this.tvCaptchaLogin = tvCaptchaLogin;
        this.tvForgetPassword = tvForgetPassword;
        this.btnLogin = btnLogin;
        this.flytPermission = flytPermission;
        this.ckPermission = ckPermission;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvRegister = tvRegister;
        this.tvKefu = tvKefu;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false makes LayoutInflater skip the root's layout_
        // attributes and leaves the root detached until the caller adds it.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from activity_login, since the mapper chooses
        // the class from this layout id and the view's tag.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
