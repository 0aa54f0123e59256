/*
 * Connects the item_basic_info_view layout to its binding. A static table tells mapBindings which
 * slot each view with an id goes into, and the constructor casts those slots into the superclass
 * fields. A dirty-flag word drives rebinding. The layout has no variables, so setVariable accepts
 * none and executeBindings only clears the flags without touching any view. The flag word is read
 * and written under the object's lock, so the snapshot-and-clear in executeBindings cannot
 * interleave with invalidateAll.
 */
package com.quanonix.record.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.BR;
import com.quanonix.record.R;

public class ItemBasicInfoViewBindingImpl extends ItemBasicInfoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so ids start at 1, and the highest index here, 7, is why the constructor asks for 8
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.llItem1, 2);
        sViewsWithIds.put(R.id.tvItem1, 3);
        sViewsWithIds.put(R.id.llItem2, 4);
        sViewsWithIds.put(R.id.tvItem2, 5);
        sViewsWithIds.put(R.id.tvItem3, 6);
        sViewsWithIds.put(R.id.tvItem4, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBasicInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the eight-slot view array first, because the private constructor needs the
        // located views to hand to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBasicInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, tvTime
        // sits in slot 1 but is passed as the last argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on that view finds this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x1, the only bit this class uses. The request
                // then leads to a pass of executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested and executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout declares no variable, so every id, BR ones included, is refused with false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. No view is bound afterwards, so this
            // only marks the pending work as done.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1 before any
     * rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
