/*
 * Produces the inquiry-settings binding: the public constructor has mapBindings walk the root into
 * an eleven-slot array. The private constructor casts slots 1 to 10 into the base fields and keeps
 * slot 0 as the LinearLayout root. No variables or observed fields exist, so the rebind cycle only
 * sets, reads and clears one dirty word under this object's lock, and executeBindings applies
 * nothing to the views.
 */
package com.sysavan.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysavan.patient.R;

/**
 * Binding for activity_inquiry_setting: the root in slot 0, the views with ids and the included layouts in slots 1..10; no expressions.
 */
public class ActivityInquirySettingBindingImpl extends ActivityInquirySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These indices drive the casts below. For example, slot 5 must hold a RadioButton and
        // slot 7 a RadioGroup, or construction throws ClassCastException.
        sViewsWithIds.put(R.id.btn, 1);
        sViewsWithIds.put(R.id.llInquirySetting, 2);
        sViewsWithIds.put(R.id.llytAi, 3);
        sViewsWithIds.put(R.id.llytDefault, 4);
        sViewsWithIds.put(R.id.rdoAi, 5);
        sViewsWithIds.put(R.id.rdoDefault, 6);
        sViewsWithIds.put(R.id.rdoGroup, 7);
        sViewsWithIds.put(R.id.rvInquiry, 8);
        sViewsWithIds.put(R.id.switchInquiryAuto, 9);
        sViewsWithIds.put(R.id.switchTonguePic, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInquirySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInquirySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and requests a rebind, so the binding is
        // pending when construction ends.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so there is no observed field whose
        // change could call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so an invalidateAll on another thread
        // lands either wholly before or wholly after it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
