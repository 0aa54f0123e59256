/*
 * Binds an order number onto a list row. The constructor locates the row's views, and setData
 * holds an OrderSn in mData. The binding pass shows a fixed prefix followed by that object's
 * order_sn in tvOrderNum. Setting the data or invalidating sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later copies and clears those bits under the lock, and writes the text
 * only when bit 0x1 or 0x2 is set. tvViewPrescription is located but never written here.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

public class ItemPrescriptionOrderBindingImpl extends ItemPrescriptionOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts this view in fixed slot 2 of the bindings array because it is found by its ID;
        // slots 0 and 1 (root and tvOrderNum) are found through binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvViewPrescription, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPrescriptionOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 views into an array whose indices match the casts in the private constructor:
        // 0 is the root layout, 1 is tvOrderNum and 2 is tvViewPrescription.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPrescriptionOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, which leaves
        // the tag property free for other use.
        this.rootLayout.setTag(null);
        this.tvOrderNum.setTag(null);
        setRootTag(root);
        // Marks the whole row dirty so the first binding pass writes the text even if no data is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them; bit 0x2 alone is enough, because
                // executeBindings treats 0x2 and 0x1 alike.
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
        if (BR.data == variableId) {
            // A value that is neither null nor an OrderSn fails this cast with a
            // ClassCastException.
            setData((com.dralerix.prescription.bean.OrderSn) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that ID.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dralerix.prescription.bean.OrderSn Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 records that the data changed, and it stays set until executeBindings takes
            // and clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setData that arrives during the pass
            // sets its bit again for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataComOrderSn = null;
        com.dralerix.prescription.bean.OrderSn Data = mData;
        java.lang.String androidDatabindingStringBuilderDataComOrderSn = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data, dataComOrderSn stays null, and Java string concatenation renders
                // it as the word null, so the row shows the prefix followed by null.
                if (Data != null) {
                    // read data.order_sn
                    dataComOrderSn = Data.getOrder_sn();
                }

                // read ("处方订单：" + data.order_sn)
                androidDatabindingStringBuilderDataComOrderSn = ("处方订单："
        + (dataComOrderSn));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, androidDatabindingStringBuilderDataComOrderSn);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
