/*
 * Concrete data binding for the item-with-text layout. The public constructor has mapBindings walk
 * the inflated tree and fill a 7-slot array: slot 0 is the root LinearLayout, slot 1 an optional
 * included divider, and slots 2 to 6 the views listed in sViewsWithIds. The private constructor
 * hands those slots to the superclass fields. No variables or observed fields are bound, so the
 * dirty flag only records whether executeBindings has run since the last invalidateAll.
 */
package com.fh.baselib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fh.baselib.R;

public class LayoutItemTextviewBindingImpl extends LayoutItemTextviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are taken by the root
        // and the include, so numbering starts at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_left, 2);
        sViewsWithIds.put(R.id.tv_item_name, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
        sViewsWithIds.put(R.id.tv_item_name_value, 5);
        sViewsWithIds.put(R.id.img_arrow, 6);
    }
    @NonNull
    private final LinearLayout mboundView01;
    // included divider line, absent when the layout has no include
    @Nullable
    private final ViewLineHBinding mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll sets it to 1; executeBindings clears
     * it to 0, and hasPendingBindings checks for any nonzero value.
     */
    private long mDirtyFlags = -1L;

    public LayoutItemTextviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutItemTextviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked; arguments
        // follow the superclass constructor's order, not slot order, so slot 6 (img_arrow) comes
        // first.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = bindings[1] != null ? ViewLineHBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read; setRootTag then records this binding on the
        // root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and returns true without storing the value; executeBindings reads no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
