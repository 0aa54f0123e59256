/*
 * Concrete binding for activity_ai_consult. Its static table gives each of six view ids a slot in
 * the array that mapBindings fills, with slot 0 holding the root LinearLayout. The private
 * constructor casts the slots into the parent's fields and then marks the binding dirty. With no
 * variables or observed fields, executeBindings touches no view and only clears the dirty bits.
 */
package com.quanonix.aichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.aichat.R;

public class ActivityAiConsultBindingImpl extends ActivityAiConsultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order here is layout order: tabLayout is slot 4 and tabDoctor is slot 5, which is
        // why the constructor below passes bindings[5] before bindings[4].
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.searchBar, 2);
        sViewsWithIds.put(R.id.edtSearch, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.tabDoctor, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public ActivityAiConsultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the six ids above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAiConsultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dralerix.xbaselib.widget.ClearEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.dralerix.xbaselib.widget.NoScrollViewPager) bindings[6]
            );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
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
        // Resetting to 0 under the lock makes hasPendingBindings turn false from this point until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set: everything is dirty until the first executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
