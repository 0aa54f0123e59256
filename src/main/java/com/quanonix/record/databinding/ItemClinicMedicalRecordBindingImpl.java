/*
 * Writes the item's creation time into the row's one bound text and hands the six views that have
 * ids to the superclass. setItem and setVariable store the RecordListBean and set bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes the flags under the lock and, when either bit
 * is set, reads getCreated_at and sets the text. The binding never touches the title, the three
 * lines or the images; callers fill them through the public fields.
 */
package com.quanonix.record.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.BR;
import com.quanonix.record.R;

public class ItemClinicMedicalRecordBindingImpl extends ItemClinicMedicalRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContentTitle, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.tv3, 5);
        sViewsWithIds.put(R.id.imgPdf, 6);
        // Ids map to slots 2 through 7. Slot 1 is the bound text and slot 0 the root, which gives
        // the 8 slots requested below.
        sViewsWithIds.put(R.id.imgRecord, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemClinicMedicalRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemClinicMedicalRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 6, the PDF icon,
        // comes first, and slot 2, the content title, comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.quanonix.record.widget.RecordImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tags on the root and the bound text once mapBindings has found them.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets bit 0x2, which executeBindings treats the same as a
                // changed item.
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
        // Only the item id is accepted. Its value is cast to RecordListBean, so a non-null value
        // of another type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.quanonix.record.bean.RecordListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quanonix.record.bean.RecordListBean Item) {
        // Stores the item first and then flags bit 0x1, so the queued rebind sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps the whole pass on one item even if setItem is called meanwhile.
        com.quanonix.record.bean.RecordListBean item = mItem;
        java.lang.String _v0 = null;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 is 1, so the text is
        // rewritten. With flags 0, nothing happens.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the text receives null.
                if (item != null) {
                    _v0 = item.getCreated_at();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, _v0);
        }
    }
    /**
     * Every bit is set initially. The constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
