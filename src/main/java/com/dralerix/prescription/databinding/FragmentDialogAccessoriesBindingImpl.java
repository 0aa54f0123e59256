/*
 * Concrete binding for the fragment_dialog_accessories layout, which has no variables. The
 * constructor gathers six slots from the view tree and passes the button, image and recycler view
 * to the superclass. It also wraps the two included line views in their own bindings and keeps the
 * root LinearLayout. The dirty mask is only set, tested and cleared, since no view receives data.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralerix.common.databinding.ViewLineHBinding;
import com.dralerix.prescription.R;
import com.dralerix.xbaselib.widget.MaxHeightRecyclerView;

public class FragmentDialogAccessoriesBindingImpl extends FragmentDialogAccessoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by id. Slot 0 is the root, and slots 1 and 2 are the two included
        // line views, found by tag.
        sViewsWithIds.put(R.id.imageClose, 3);
        sViewsWithIds.put(R.id.rv_access, 4);
        sViewsWithIds.put(R.id.btnConfirm, 5);
    }
    @Nullable
    private final ViewLineHBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final ViewLineHBinding mboundView02;

    public FragmentDialogAccessoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDialogAccessoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ImageView) bindings[3]
            , (MaxHeightRecyclerView) bindings[4]
            );
        // If an included view is absent its slot is null, so the nested binding stays null rather
        // than failing.
        this.mboundView0 = bindings[1] != null ? ViewLineHBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.mboundView01.setTag(null);
        this.mboundView02 = bindings[2] != null ? ViewLineHBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use. executeBindings clears it without touching any view,
                // and the two nested line bindings are never rebound from here.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
