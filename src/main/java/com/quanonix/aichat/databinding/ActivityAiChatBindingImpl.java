/*
 * Concrete binding for activity_ai_chat. A static id-to-slot table drives mapBindings, which fills
 * an eleven-element array with the root FrameLayout at slot 0 and the ten id-bearing views after
 * it. The private constructor casts each slot into the parent's fields. The layout declares no
 * variables or observable fields, so the only state is a dirty-bit word that invalidateAll sets
 * and executeBindings clears.
 */
package com.quanonix.aichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.aichat.R;

public class ActivityAiChatBindingImpl extends ActivityAiChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table, so ivBack is slot 1 and btnBackEdit is slot 10; the
        // count of 11 given to mapBindings is these ten plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvSexAge, 3);
        sViewsWithIds.put(R.id.tvInfo, 4);
        sViewsWithIds.put(R.id.tvRemark, 5);
        sViewsWithIds.put(R.id.tvInterrogation, 6);
        sViewsWithIds.put(R.id.tvBuyMedicine, 7);
        sViewsWithIds.put(R.id.tvConsultBanner, 8);
        sViewsWithIds.put(R.id.flChatContainer, 9);
        sViewsWithIds.put(R.id.btnBackEdit, 10);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    public ActivityAiChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAiChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of numeric order because they follow the parent constructor's
        // alphabetical parameters: btnBackEdit comes first but lives in slot 10.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set: everything is dirty until the first executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
