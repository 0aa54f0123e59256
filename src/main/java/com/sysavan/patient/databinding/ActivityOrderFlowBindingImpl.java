/*
 * Concrete binding for activity_order_flow with no layout variables; its only observed state is
 * the included empty-state binding. mapBindings fills an 11-slot array from the static tables.
 * Slots 0 and 1 are the two LinearLayouts, slot 2 is the include, and slots 3 to 10 are the views
 * with ids; the private constructor casts these into the base fields. mDirtyFlags, guarded by this
 * object's lock, records pending work: invalidateAll sets 0x2, a full change in the include sets
 * 0x1, and executeBindings clears every bit and then runs the include's bindings.
 */
package com.sysavan.patient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysavan.patient.R;
import com.fh.baselib.databinding.LayoutRvEmptyBinding;
import com.fh.baselib.widget.NoScrollViewPager;

public class ActivityOrderFlowBindingImpl extends ActivityOrderFlowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 11 matches the slot count passed to mapBindings. setIncludes records that the container
        // in slot 1 holds layout_rv_empty, whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_rv_empty"},
            new int[] {2},
            new int[] {R.layout.layout_rv_empty});
        // These ids are listed even though no expression binds them, so that mapBindings finds the
        // views the constructor needs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.totalPrice, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.tab1, 6);
        sViewsWithIds.put(R.id.tab2, 7);
        sViewsWithIds.put(R.id.tab3, 8);
        sViewsWithIds.put(R.id.tab4, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * The field starts with all bits set, and the constructor's final invalidateAll call narrows
     * it to 0x2.
     */
    private long mDirtyFlags = -1L;


    public ActivityOrderFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOrderFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observer slot 0 for the included binding, which
        // onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (LayoutRvEmptyBinding) bindings[2]
            , (RadioGroup) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (TextView) bindings[4]
            , (NoScrollViewPager) bindings[10]
            );
        // Registers the include as a contained binding of this one, so the two work together when
        // rebinding.
        setContainedBinding(this.empty);
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings found this view by its tag; clearing the tag afterwards leaves the view
        // untagged.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can return this object
        // instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this class's bit for a full invalidate; hasPendingBindings treats any
                // nonzero value as pending.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include also counts, so true is returned even when this binding's
        // own flags are 0.
        if (empty.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings observe under one lifecycle.
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true result marks this binding dirty, and the base class then schedules
                // executeBindings.
                return onChangeEmpty((LayoutRvEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(LayoutRvEmptyBinding EmptyLayout, int fieldId) {
        // 0 means every field of the included binding changed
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
            // Flags are cleared under the lock before any work runs, so a change that arrives
            // during execution sets bits again and is not lost.
            mDirtyFlags = 0;
        }
        // The include's pending bindings run right away as part of this pass.
        executeBindingsOn(empty);
    }
}
