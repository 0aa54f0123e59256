/*
 * Concrete binding for activity_video_pz: 14 view ids map to array slots, mapBindings fills an
 * array of 15 with the root FrameLayout in slot 0, and the private constructor casts each slot
 * into its field. A dirty flag set by invalidateAll and cleared by executeBindings is the only
 * state, and a pass changes no view.
 */
package com.tencent.liteav.trtccalling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.liteav.trtccalling.R;

public class ActivityVideoPzBindingImpl extends ActivityVideoPzBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 belongs to the root, so the ids use slots 1 to 14 and the array has 15 entries. For
     * example, R.id.chronometer is slot 5 and becomes the chronometer field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout1v1, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvPatientTime, 3);
        sViewsWithIds.put(R.id.rvVideo, 4);
        sViewsWithIds.put(R.id.chronometer, 5);
        sViewsWithIds.put(R.id.ll_button, 6);
        sViewsWithIds.put(R.id.llHangup, 7);
        sViewsWithIds.put(R.id.llSwitchCamera, 8);
        sViewsWithIds.put(R.id.llInvite, 9);
        sViewsWithIds.put(R.id.btnInvite, 10);
        sViewsWithIds.put(R.id.tvInvite, 11);
        sViewsWithIds.put(R.id.llCheckAll, 12);
        sViewsWithIds.put(R.id.llytToast, 13);
        sViewsWithIds.put(R.id.tvToast, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityVideoPzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and places each listed view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Chronometer) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.tencent.liteav.trtccalling.ui.videocall.pz.PzVideoLayoutManager) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root FrameLayout, which has no id entry; its tag is cleared, and
        // setRootTag then stores this binding on it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit; setting it replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flag set by construction or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class keeps no variables, so every id is answered with true and the value is unused.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No local fields were registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only clears the flag, since there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
