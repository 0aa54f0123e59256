/*
 * Concrete binding for the fragment_detate_disease layout, which has no variables and no
 * expressions. The constructor collects four views into an array and passes them up.
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a dirty mask,
 * since no view receives data.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;
import com.dralerix.prescription.widget.CustomLinearLayout;

public class FragmentDetateDiseaseBindingImpl extends FragmentDetateDiseaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three frame containers get slots 1 to 3; slot 0 is the root, found by its tag rather
        // than by id.
        sViewsWithIds.put(R.id.llytDisease, 1);
        sViewsWithIds.put(R.id.llytDialectics, 2);
        sViewsWithIds.put(R.id.llytDiagnose, 3);
    }

    public FragmentDetateDiseaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDetateDiseaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 feeds the root field, and slots 3, 2 and 1 follow the superclass parameter order,
        // so the id table and this list must change together.
        super(bindingComponent, root, 0
            , (CustomLinearLayout) bindings[0]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            );
        // Clearing the root's layout tag and then storing this binding on it lets a later bind of
        // the same root find this object.
        this.cllyt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, and executeBindings clears it without touching any
                // view.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
