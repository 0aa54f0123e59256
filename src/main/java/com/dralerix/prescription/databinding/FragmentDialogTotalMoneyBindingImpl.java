/*
 * Connects the fragment_dialog_total_money views to their binding and accepts one variable, the
 * dialog fragment, as the page. The constructor collects seven slots through mapBindings, passes
 * the five id-mapped views to the superclass, binds the included line layout if it is present, and
 * calls invalidateAll. setVariable routes BR.page to setPage, which only stores the fragment.
 * Because executeBindings does no view work, a binding pass just clears mDirtyFlags.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralerix.common.databinding.ViewLineHBinding;
import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;
import com.dralerix.prescription.ui.dialog.TotalMoneyDialogFragment;
import com.dralerix.xbaselib.widget.MaxHeightRecyclerView;

public class FragmentDialogTotalMoneyBindingImpl extends FragmentDialogTotalMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are found by id; slot 0 (the root) and slot 1 (the include) come from
        // binding tags.
        sViewsWithIds.put(R.id.tvTotalNum, 2);
        sViewsWithIds.put(R.id.imageClose, 3);
        sViewsWithIds.put(R.id.rv_drugs, 4);
        sViewsWithIds.put(R.id.llHospitalFee, 5);
        sViewsWithIds.put(R.id.tvHospitalFee, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final ViewLineHBinding mboundView01;

    public FragmentDialogTotalMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, the highest being tvHospitalFee at slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDialogTotalMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order; a slot holding
        // another view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (MaxHeightRecyclerView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // the included line layout is only bound when present
        this.mboundView01 = bindings[1] != null ? ViewLineHBinding.bind((View) bindings[1]) : null;
        // Clearing the root's tag removes the marker mapBindings used to find it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll always sets 0x2, and no setter sets any other bit.
                mDirtyFlags = 0x2L;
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
        // Only BR.page is accepted; any other id returns false, and a non-fragment value throws
        // ClassCastException in the cast.
        if (BR.page == variableId) {
            setPage((TotalMoneyDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment without marking a dirty bit or requesting a rebind; executeBindings
     * never reads mPage, so no view changes.
     */
    public void setPage(@Nullable TotalMoneyDialogFragment Page) {
        this.mPage = Page;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a binding pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
