/*
 * Connects the fragment_dialog_setup_fee views to their binding without any bound variables or
 * expressions. The constructor collects seven slots through mapBindings: three views by id, two
 * LinearLayouts and two included line layouts. executeBindings does no view work, so the
 * dirty-flag handling only serves hasPendingBindings, which is true until the first binding pass
 * clears the flags.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fh.baselib.databinding.ViewLineVBinding;
import com.dralerix.common.databinding.ViewLineHBinding;
import com.dralerix.prescription.R;

public class FragmentDialogSetupFeeBindingImpl extends FragmentDialogSetupFeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 to 6 are found by id; slots 0 to 3 come from the layout's binding tags.
        sViewsWithIds.put(R.id.edt_consultationfee, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_finish, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final ViewLineHBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final ViewLineVBinding mboundView11;

    public FragmentDialogSetupFeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, the highest being the tv_finish view at slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDialogSetupFeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // included line layouts are only bound when present
        this.mboundView01 = bindings[2] != null ? ViewLineHBinding.bind((View) bindings[2]) : null;
        // Slot 0 is the root and slot 1 an inner LinearLayout; clearing their tags removes the
        // markers mapBindings used to find them.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 3 is an included layout bound as a ViewLineVBinding; when the slot is empty the
        // field stays null.
        this.mboundView11 = bindings[3] != null ? ViewLineVBinding.bind((View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here; any nonzero value makes hasPendingBindings report
                // true.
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
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a binding pass only clears the flags, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
