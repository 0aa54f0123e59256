/*
 * Concrete binding for an accessory row, keeping the root LinearLayout plus the base class's three
 * id'd text views from a four-slot binding array. setData raises dirty bit 0x1 and invalidateAll
 * raises 0x2. When the library later runs executeBindings, it takes and clears the mask under the
 * lock. If either bit was set, it reads show_name and drug_num from the data and writes them into
 * tvShowName and tvDrugNum. tvUnitName gets no value in this class, and no observable fields are
 * watched, so only setData or invalidateAll trigger a refresh.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

/**
 * One accessory of a prescription: its shown name and amount (data); the adapter sets the unit and the change
 * marks.
 */
public class ItemPrescriptionAccessoriesBindingImpl extends ItemPrescriptionAccessoriesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slots 1 to 3 the id'd views, which matches the four slots passed
        // to mapBindings.
        sViewsWithIds.put(R.id.tvDrugNum, 1);
        sViewsWithIds.put(R.id.tvShowName, 2);
        sViewsWithIds.put(R.id.tvUnitName, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPrescriptionAccessoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the tree fills the slot array, which the private constructor then casts into
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPrescriptionAccessoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the lookup tag from the root now that it is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so both texts are set, to null values if no data has been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x2 together with the 0x3 test
                // refreshes every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts BR.data only; other ids return false. A wrong-type value fails the cast with
        // ClassCastException.
        if (BR.data == variableId) {
            setData((com.dralerix.prescription.bean.PrescriptionDetailBean.PrescriptionsDTO.PrescriptionItemsDTO.AuxiliaryListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dralerix.prescription.bean.PrescriptionDetailBean.PrescriptionsDTO.PrescriptionItemsDTO.AuxiliaryListDTO Data) {
        this.mData = Data;
        synchronized(this) {
            // OR so a waiting full-refresh bit survives a data change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // The rebind is deferred, so repeated setData calls before the pass collapse into one
        // update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the mask and zeroing it inside the lock lets a concurrent setData mark the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerix.prescription.bean.PrescriptionDetailBean.PrescriptionsDTO.PrescriptionItemsDTO.AuxiliaryListDTO data = mData;
        java.lang.String dataShowName = null;
        java.lang.String dataDrugNum = null;

        // Mask 0x1 after setData or 0x2 after invalidateAll both pass the 0x3 test. A null data
        // item leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.show_name
                    dataShowName = data.getShow_name();
                    // read data.drug_num
                    dataDrugNum = data.getDrug_num();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrugNum, dataDrugNum);
            // Both setters run together because both reads sit under the same dirty test.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowName, dataShowName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
