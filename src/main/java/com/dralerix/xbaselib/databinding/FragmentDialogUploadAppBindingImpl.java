/*
 * Concrete binding for the upload-app dialog. Its FrameLayout root fills slot 0, and the eight
 * id'd views fill slots 1 to 8 of the array that mapBindings builds in one walk of the view tree.
 * The private constructor passes those slots to the superclass in parameter order, stores the
 * root, tags the root with this binding and marks everything dirty. Nothing is bound by
 * expression, so executeBindings only clears the dirty flag. hasPendingBindings is true from
 * construction until that clear runs.
 */
package com.dralerix.xbaselib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralerix.xbaselib.R;

public class FragmentDialogUploadAppBindingImpl extends FragmentDialogUploadAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the id's slot in the bindings array and must match the cast and argument
        // position in the private constructor. For example, btnOk is 2 and becomes the second view
        // argument.
        sViewsWithIds.put(R.id.btnLater, 1);
        sViewsWithIds.put(R.id.btnOk, 2);
        sViewsWithIds.put(R.id.guide, 3);
        sViewsWithIds.put(R.id.imgDeleteDialog, 4);
        sViewsWithIds.put(R.id.llytContentDialog, 5);
        sViewsWithIds.put(R.id.progressbar, 6);
        sViewsWithIds.put(R.id.tvDesc, 7);
        sViewsWithIds.put(R.id.viewSpace, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentDialogUploadAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDialogUploadAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (Banner) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set from here on, so any non-zero value means a rebind is
                // pending.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
