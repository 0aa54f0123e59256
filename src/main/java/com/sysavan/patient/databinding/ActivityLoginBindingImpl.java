/*
 * Concrete binding for activity_login. A single tree walk fills a 22-slot array: slot 0 becomes
 * the root FrameLayout, and slots 1 to 21 become the id'd views, passed with casts to the
 * superclass fields. No variables or expressions exist, so the only runtime state is one dirty
 * bit. That bit is set on construction and by invalidateAll, and cleared by executeBindings.
 */
package com.sysavan.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysavan.patient.R;

/**
 * Binding for activity_login: the root in slot 0, the views with ids in slots 1..21; no expressions.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to the slot its view occupies in the bindings array; the slots run 1 to 21
        // without gaps and match the cast positions in the private constructor.
        sViewsWithIds.put(R.id.llytContent, 1);
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.imgLoginLogo, 3);
        sViewsWithIds.put(R.id.edtPhone, 4);
        sViewsWithIds.put(R.id.imgPhoneDelete, 5);
        sViewsWithIds.put(R.id.clytCaptcha, 6);
        sViewsWithIds.put(R.id.edtCaptcha, 7);
        sViewsWithIds.put(R.id.cvCaptcha, 8);
        sViewsWithIds.put(R.id.tvPasswordLogin, 9);
        sViewsWithIds.put(R.id.clytPassword, 10);
        sViewsWithIds.put(R.id.edtPassword, 11);
        sViewsWithIds.put(R.id.ckbPassword, 12);
        sViewsWithIds.put(R.id.tvCaptchaLogin, 13);
        sViewsWithIds.put(R.id.tvForgetPassword, 14);
        sViewsWithIds.put(R.id.btnLogin, 15);
        sViewsWithIds.put(R.id.flytPermission, 16);
        sViewsWithIds.put(R.id.ckPermission, 17);
        sViewsWithIds.put(R.id.tv1, 18);
        sViewsWithIds.put(R.id.tv2, 19);
        sViewsWithIds.put(R.id.tvRegister, 20);
        sViewsWithIds.put(R.id.tvKefu, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 is the root slot plus twenty-one mapped views; a slot at or above 22 would
        // not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts check view types at runtime. If the layout declares edtPhone as anything other
        // than XZpPhoneEditText, or cvCaptcha as anything other than CaptchaView, construction
        // throws ClassCastException before any field is assigned.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.dralerix.xbaselib.widget.XZpPhoneEditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.sysavan.patient.widget.InfoEditText) bindings[7]
            , (com.fh.baselib.widget.CaptchaView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.sysavan.patient.widget.InfoEditText) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag removes the mapping marker read during the tree walk.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag means a rebind is pending; the value is read under the same
                // lock that invalidateAll and executeBindings hold.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so every id and value is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
