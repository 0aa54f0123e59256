/*
 * Concrete binding for the herbal layout: the constructor makes one mapBindings pass over the
 * ConstraintLayout root into thirteen slots, casts slots 1 to 12 to the superclass fields, clears
 * the root tag and marks the binding dirty. There are no variables or observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.R;

/**
 * The layout binds no expressions to its views; only the id lookups are made.
 */
public class FragmentHerbalBindingImpl extends FragmentHerbalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table, digitKeyboard at 1 up to viewDivider at 12; a new id needs an
        // entry here, a larger array size and a cast in the constructor.
        sViewsWithIds.put(R.id.digitKeyboard, 1);
        sViewsWithIds.put(R.id.keyboardFlyt, 2);
        sViewsWithIds.put(R.id.letterKeyboard, 3);
        sViewsWithIds.put(R.id.llytLetter, 4);
        sViewsWithIds.put(R.id.nsv, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.rvSearch, 7);
        sViewsWithIds.put(R.id.searchDrugLayout, 8);
        sViewsWithIds.put(R.id.systemKeyboardHeight, 9);
        sViewsWithIds.put(R.id.tvDoseCommonUsage, 10);
        sViewsWithIds.put(R.id.tvNoSearchDrugs, 11);
        sViewsWithIds.put(R.id.viewDivider, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHerbalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is slot 0 for the root plus the twelve id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHerbalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; each cast reads the slot its id was given above, so bindings[9]
        // becomes systemKeyboardHeight.
        super(bindingComponent, root, 0
            , (com.dralerix.prescription.keyboard.SystemKeyboard) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.dralerix.prescription.keyboard.SystemKeyboard) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after lookup; setRootTag then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x1, the only bit, then asks for a rebind.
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
        // With no variables, any id is reported as set and nothing is kept.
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
            // Clearing the bit is the whole rebind; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
