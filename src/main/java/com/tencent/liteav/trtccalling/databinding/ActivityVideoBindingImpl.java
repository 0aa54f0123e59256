/*
 * Concrete binding for activity_video that turns an inflated view tree into the fields of
 * ActivityVideoBinding. A static table gives each view id a slot, mapBindings fills an array of 25
 * views with the root in slot 0, and the private constructor casts each slot into its field. The
 * only shared state is the dirty flag: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without changing any view.
 */
package com.tencent.liteav.trtccalling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.liteav.trtccalling.R;

public class ActivityVideoBindingImpl extends ActivityVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root, so the 24 ids take slots 1 to 24 and the array length below
     * is 25. For example, R.id.dot_view maps to slot 10, which the private constructor casts to
     * ThreeDotView for dotView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gl_horizontal_top, 1);
        sViewsWithIds.put(R.id.group_sponsor, 2);
        sViewsWithIds.put(R.id.trtc_layout_manager, 3);
        sViewsWithIds.put(R.id.shade_sponsor, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tv_patientTime, 6);
        sViewsWithIds.put(R.id.iv_sponsor_avatar, 7);
        sViewsWithIds.put(R.id.tv_sponsor_user_name, 8);
        sViewsWithIds.put(R.id.tv_wait, 9);
        sViewsWithIds.put(R.id.dot_view, 10);
        sViewsWithIds.put(R.id.group_inviting, 11);
        sViewsWithIds.put(R.id.tv_inviting_tag, 12);
        sViewsWithIds.put(R.id.ll_img_container, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.ll_button, 15);
        sViewsWithIds.put(R.id.ll_hangup, 16);
        sViewsWithIds.put(R.id.iv_hangup, 17);
        sViewsWithIds.put(R.id.ll_switchCamera, 18);
        sViewsWithIds.put(R.id.iv_switchCamera, 19);
        sViewsWithIds.put(R.id.ll_dialing, 20);
        sViewsWithIds.put(R.id.iv_dialing, 21);
        sViewsWithIds.put(R.id.gl_horizontal_bottom, 22);
        sViewsWithIds.put(R.id.llytToast, 23);
        sViewsWithIds.put(R.id.tvToast, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and puts each view whose id is in the table
        // into that id's slot, producing the array the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.liteav.trtccalling.ui.videocall.videolayout.ThreeDotView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[4]
            , (com.tencent.liteav.trtccalling.ui.videocall.videolayout.TRTCVideoLayoutManager) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 holds the root ConstraintLayout; it has no entry in the id table and is kept here
        // only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so a later bind on that view can find
        // it; invalidateAll then queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0 alone, which is the only dirty
                // bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings runs, because
            // only those methods write the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class has no variable fields, so the value is dropped and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The constructor registers 0 local fields, so no observed field can call this or ask for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so resetting the flag is the whole pass and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
