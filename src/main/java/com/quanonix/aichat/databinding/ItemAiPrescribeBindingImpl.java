/*
 * Concrete binding for item_ai_prescribe, in which the root view is the AiPrescribeItemLabelView
 * itself. mapBindings fills a one-slot array, and slot 0 becomes itemLabelView in the parent
 * class. The constructor then clears that view's tag, registers the binding on the root and marks
 * it dirty. Nothing is bound, so executeBindings only resets mDirtyFlags.
 */
package com.quanonix.aichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.aichat.widget.AiPrescribeItemLabelView;

public class ItemAiPrescribeBindingImpl extends ItemAiPrescribeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included and there are no child ids to map, which leaves slot 0 for the root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemAiPrescribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAiPrescribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so this cast fails if the layout's root is not an
        // AiPrescribeItemLabelView.
        super(bindingComponent, root, 0
            , (AiPrescribeItemLabelView) bindings[0]
            );
        this.itemLabelView.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer; this narrows it to 0x1 and asks for
        // a rebind.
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
        // Any nonzero flag means executeBindings has not yet run since the last invalidation.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, there is no observable that could report a change.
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
}
