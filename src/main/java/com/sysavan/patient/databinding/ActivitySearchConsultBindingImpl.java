/*
 * Concrete binding for activity_search_consult that maps the inflated views into fields and hands
 * rebind work down to the included search bar. The public constructor runs mapBindings over four
 * slots, using sIncludes and sViewsWithIds to place each view, and the private constructor casts
 * those slots into the parent's fields. One long value, mDirtyFlags, records pending work.
 * invalidateAll sets bit 0x2, a change reported by searchView sets bit 0x1, and executeBindings
 * clears every bit before running the nested binding.
 */
package com.sysavan.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchConsultBindingImpl extends ActivitySearchConsultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: slot 0 is the root LinearLayout, whose include of layout_common_seach
        // lands in slot 1, and the ids swipeMail and rvConsult take slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_seach"},
            new int[] {1},
            new int[] {com.sysavan.patient.R.layout.layout_common_seach});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysavan.patient.R.id.swipeMail, 2);
        sViewsWithIds.put(com.sysavan.patient.R.id.rvConsult, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchConsultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySearchConsultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, with searchView as field 0. For example, bindings[3] is
        // the RecyclerView because sViewsWithIds maps R.id.rvConsult to 3.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.sysavan.patient.databinding.LayoutCommonSeachBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers searchView as a child, so its changes come back through onFieldChange as local
        // field 0.
        setContainedBinding(this.searchView);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, so the
        // constructor ends with only bit 0x2 set and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means its views are rebound in the same pass.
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
        // Pending work in the included binding also counts, even when this binding's own flags are
        // 0.
        if (searchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes the same lifecycle as its parent.
        searchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchView((com.sysavan.patient.databinding.LayoutCommonSeachBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchView(com.sysavan.patient.databinding.LayoutCommonSeachBinding SearchView, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports true; any other id leaves the flags unchanged
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child runs, so a change that arrives
            // during the run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchView
        flag 1 (0x2L): null
    flag mapping end*/
}
