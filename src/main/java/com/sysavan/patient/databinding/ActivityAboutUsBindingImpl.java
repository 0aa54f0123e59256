/*
 * Concrete binding for the about-us layout. A static table gives each id'd view a slot number, and
 * mapBindings walks the inflated tree to fill a 16-slot array. The private constructor then casts
 * those slots into the parent's fields. The layout binds no variables or expressions, so a bind
 * pass only clears the dirty flag. That flag still decides what hasPendingBindings reports between
 * invalidateAll and executeBindings.
 */
package com.sysavan.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root, so ids start at 1. The highest slot is 15, which is why
     * mapBindings is asked for 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgLogo, 1);
        sViewsWithIds.put(R.id.tv_version_name, 2);
        sViewsWithIds.put(R.id.item_user_agreement, 3);
        sViewsWithIds.put(R.id.item_privacy_agreement, 4);
        sViewsWithIds.put(R.id.item_soft_update, 5);
        sViewsWithIds.put(R.id.item_clear_cache, 6);
        sViewsWithIds.put(R.id.item_synchronize_cloud_data, 7);
        sViewsWithIds.put(R.id.item_cancel_account, 8);
        sViewsWithIds.put(R.id.itemChangePassword, 9);
        sViewsWithIds.put(R.id.llytToken, 10);
        sViewsWithIds.put(R.id.edtToken, 11);
        sViewsWithIds.put(R.id.btnSaveToken, 12);
        sViewsWithIds.put(R.id.btn_drop_out, 13);
        sViewsWithIds.put(R.id.llyt_call, 14);
        sViewsWithIds.put(R.id.tv_phone_num, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree once, then hands the filled array to the private constructor, which does
        // the casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example,
        // btn_drop_out is slot 13 and goes first into btnDropOut, and imgLogo is slot 1 and goes
        // fourth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.fh.baselib.widget.ItemTextView) bindings[8]
            , (com.fh.baselib.widget.ItemTextView) bindings[9]
            , (com.fh.baselib.widget.ItemTextView) bindings[6]
            , (com.fh.baselib.widget.ItemTextView) bindings[4]
            , (com.fh.baselib.widget.ItemTextView) bindings[5]
            , (com.fh.baselib.widget.ItemTextView) bindings[7]
            , (com.fh.baselib.widget.ItemTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (com.fh.baselib.widget.ServciePhoneView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the layout root, a NestedScrollView. It is kept here because the parent has no
        // field for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit; it narrows the flags to bit 0
        // and asks for one bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. It stays set until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it on this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored for any id, and the result is true whatever id is given.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observables are registered, so no change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a bind pass only zeroes the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
