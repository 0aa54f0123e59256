/*
 * Binds one nullable Boolean, isSuccess, to the message text view of a four-slot dialog layout;
 * the cancel and confirm views are only looked up by id. setIsSuccess stores the value, ORs bit
 * 0x1 into mDirtyFlags and asks for a rebind. executeBindings later takes and clears the bits
 * under the object lock, and rewrites the text when bit 0x1 or 0x2 is set. The constructor ends
 * with invalidateAll, so the text is written on the first pass even if the variable is never set.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

/**
 * Binds isSuccess to the dialog's message (slot 3): the success notice, or the question before booking.
 */
public class DialogSubsequentVisitBindingImpl extends DialogSubsequentVisitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no binding expression to its slot in the bindings
        // array; slots 1 and 2 become the base class's cancel and confirm fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogSubsequentVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the two id'd views at 1 and 2, and the message view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSubsequentVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the message; with isSuccess still null, that is
        // the second string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, because a full rebind covers every bit; 0x2 falls inside the
                // 0x3 mask that guards the text.
                mDirtyFlags = 0x2L;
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
        // Only isSuccess belongs to this layout; any other id returns false and leaves the binding
        // unchanged.
        if (BR.isSuccess == variableId) {
            setIsSuccess((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSuccess(@Nullable java.lang.Boolean IsSuccess) {
        this.mIsSuccess = IsSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSuccess);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The setters use the same lock, so a value set during this pass sets a new bit and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSuccess = mIsSuccess;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSuccess = false;
        java.lang.String isSuccessText = null;

        // Example: after setIsSuccess(true) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // text is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isSuccess)
                androidxDatabindingViewDataBindingSafeUnboxIsSuccess = androidx.databinding.ViewDataBinding.safeUnbox(isSuccess);
                // Unboxing turns null into false, so a null isSuccess shows the same second string
                // as false; only true picks the first.
                isSuccessText = androidxDatabindingViewDataBindingSafeUnboxIsSuccess ? "复诊预约成功" : "确认为患者预约复诊？";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, isSuccessText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSuccess
        flag 1 (0x2L): null
    flag mapping end*/
}
