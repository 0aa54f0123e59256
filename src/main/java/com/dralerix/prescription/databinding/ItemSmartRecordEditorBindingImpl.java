/*
 * Binds one herb row of the smart record editor to an XDrugBean, and writes only two values: the
 * bean's display name and its tag text, each into a TextView. The public constructor maps 14 views
 * of the inflated layout. Slot 0 is the root LinearLayout, and slots 1 to 13 are the id views
 * listed in sViewsWithIds. setDrug or setVariable stores the bean, sets a dirty bit and asks for a
 * rebind. executeBindings then reads the bean once and writes both texts. The dirty word is shared
 * between the caller's thread and the rebind, so it is only read or changed under the instance
 * lock.
 */
package com.dralerix.prescription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.dralerix.common.bean.XDrugBean;
import com.dralerix.prescription.widget.CursorChangeEditText;
import com.dralerix.prescription.widget.CustomLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

/**
 * One herb of the smart record editor: its name (drug.show_name) and badge text (drug.drugTagValue(), shown by
 * the adapter for particles); the adapter sets amount, unit, price, decoction and the buttons.
 */
public class ItemSmartRecordEditorBindingImpl extends ItemSmartRecordEditorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the array that mapBindings fills. The
        // numbers must match the indices cast in the private constructor, or a view would be
        // handed to the wrong field or cast to the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtNum, 1);
        sViewsWithIds.put(R.id.imgDeleteItem, 2);
        sViewsWithIds.put(R.id.llytBottom, 3);
        sViewsWithIds.put(R.id.llytItem, 4);
        sViewsWithIds.put(R.id.tvDecoction, 5);
        sViewsWithIds.put(R.id.tvDrugBadge, 6);
        sViewsWithIds.put(R.id.tvLack, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvPrice, 9);
        sViewsWithIds.put(R.id.tvReplace, 10);
        sViewsWithIds.put(R.id.tvTotalGram, 11);
        sViewsWithIds.put(R.id.tvUnit, 12);
        sViewsWithIds.put(R.id.viewNumMask, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSmartRecordEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the 13 id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSmartRecordEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CursorChangeEditText) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (CustomLinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, after the root's own tag has been
        // cleared.
        setRootTag(root);
        // Replaces the all-ones field value with only the full-rebind bit 0x2 and schedules the
        // first bind. Both texts are therefore written, as null, even if setDrug is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR, so any pending drug bit is dropped. The 0x3 mask in
                // executeBindings treats both bits the same, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.drug is accepted, and any other id returns false. A value that is not an
        // XDrugBean makes the cast throw ClassCastException.
        if (BR.drug == variableId) {
            setDrug((XDrugBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrug(@Nullable XDrugBean Drug) {
        // The field is written before the dirty bit is set, so a rebind that sees the bit also
        // reads the new bean.
        this.mDrug = Drug;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks hear of the change first. requestRebind then schedules
        // executeBindings instead of running it at once, so several setter calls before the next
        // pass cost one bind.
        notifyPropertyChanged(BR.drug);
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
            // The word is copied and zeroed in one locked step. A setter that runs during this
            // bind therefore sets a fresh bit and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerix.common.bean.XDrugBean drug = mDrug;
        java.lang.String drugShowName = null;
        java.lang.String drugDrugTagValue = null;

        // 0x3 covers the drug bit and the full-rebind bit. Example: after setDrug the word is 0x1,
        // and 0x1 & 0x3 = 1, so both texts are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null drug both strings stay null, so setText empties the two views
                // instead of keeping an earlier bean's values.
                if (drug != null) {
                    // read drug.show_name
                    drugShowName = drug.getShow_name();
                    // read drug.drugTagValue()
                    drugDrugTagValue = drug.drugTagValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrugBadge, drugDrugTagValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, drugShowName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drug
        flag 1 (0x2L): null
    flag mapping end*/
}
