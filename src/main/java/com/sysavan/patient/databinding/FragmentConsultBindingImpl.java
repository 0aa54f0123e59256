/*
 * Binds fragment_consult, whose tree includes layout_search_view, so this binding owns a nested
 * LayoutSearchViewBinding alongside its own views. mapBindings fills a four-slot array using both
 * sIncludes and the id map, and the private constructor casts the slots into the fields and adopts
 * the nested binding. Afterwards each lifecycle step forwards to the child: invalidateAll
 * invalidates it, hasPendingBindings asks it, setLifecycleOwner passes the owner on and
 * executeBindings runs its pending bindings.
 */
package com.sysavan.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysavan.patient.R;

/**
 * Binding for fragment_consult: the root in slot 0, the views with ids and the included layouts in slots 1..3; no expressions.
 */
public class FragmentConsultBindingImpl extends FragmentConsultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The count of 4 matches the binding array size the public constructor gives mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits under the view in slot 0, the root, and its binding goes into slot 2;
        // this is why the id map skips 2 and why the cast at slot 2 expects
        // LayoutSearchViewBinding.
        sIncludes.setIncludes(0,
            new String[] {"layout_search_view"},
            new int[] {2},
            new int[] {R.layout.layout_search_view});
        sViewsWithIds.put(R.id.consultPager, 1);
        sViewsWithIds.put(R.id.titleBar, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentConsultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentConsultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dralerix.xbaselib.widget.NoScrollViewPager) bindings[1]
            , (com.sysavan.patient.databinding.LayoutSearchViewBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        // Registers the included binding as a child of this one before invalidateAll triggers the
        // first rebind.
        setContainedBinding(this.searchView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child here means one call marks both bindings dirty.
        searchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent still counts as pending while the included binding has work, even after its
        // own flags are cleared.
        if (searchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included binding on the same lifecycle as the parent.
        searchView.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // The parent pass also runs the included binding's pending work, so the search layout's
        // bindings are executed through this binding.
        executeBindingsOn(searchView);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
