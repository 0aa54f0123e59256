/*
 * Maps an inflated activity_forget_password tree into ten slots. The root FrameLayout takes slot
 * 0, and the nine views with ids take slots 1 to 9, which become the superclass fields. llytRoot
 * is a separate LinearLayout with its own id, not the root. After construction the binding is
 * tagged on the root and marked dirty. executeBindings later clears that flag without touching any
 * view, and hasPendingBindings reports it under the shared lock.
 */
package com.sysavan.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysavan.patient.R;

/**
 * Binding for activity_forget_password: the root in slot 0, the views with ids in slots 1..9; no expressions.
 */
public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices follow the superclass parameter order. For example, R.id.cvCaptcha maps to 5 and is
     * cast to CaptchaView, and R.id.btnSubmit maps to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llytRoot, 1);
        sViewsWithIds.put(R.id.edtPhone, 2);
        sViewsWithIds.put(R.id.imgDelete, 3);
        sViewsWithIds.put(R.id.edtCaptcha, 4);
        sViewsWithIds.put(R.id.cvCaptcha, 5);
        sViewsWithIds.put(R.id.pvPassword, 6);
        sViewsWithIds.put(R.id.pvAgainPassword, 7);
        sViewsWithIds.put(R.id.viewSpacing, 8);
        sViewsWithIds.put(R.id.btnSubmit, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus nine ids. Index 9 would fall outside a smaller array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view with an unexpected type under any of these ids throws ClassCastException. This
        // includes a non-LinearLayout under llytRoot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.dralerix.xbaselib.widget.XZpPhoneEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.sysavan.patient.widget.InfoEditText) bindings[4]
            , (com.fh.baselib.widget.CaptchaView) bindings[5]
            , (com.sysavan.patient.widget.PasswordView) bindings[6]
            , (com.sysavan.patient.widget.PasswordView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[9]
            );
        // The root here is a FrameLayout, unlike the LinearLayout roots of the other layouts.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs after all fields are assigned and sets the flag to 0x1 for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x1 is used. It stays set until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag, including the all-ones starting value, means a rebind is
                // pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass: from 0x1 to 0, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
