/*
 * Concrete binding for the add-patient layout: it collects the layout's views into a 21-slot array
 * with mapBindings, hands them to the parent constructor, and binds two included layouts. It then
 * tracks rebinding with a single dirty-flag word. No variables or observable fields are bound, so
 * a rebind pass only clears the flag.
 */
package com.dralerix.mdt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralerix.mdt.R;

public class ActivityAddPatientBindingImpl extends ActivityAddPatientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 3 (root LinearLayout,
        // llytGuardian and the two includes) have no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtName, 4);
        sViewsWithIds.put(R.id.edtIdCard, 5);
        sViewsWithIds.put(R.id.llytAgeSex, 6);
        sViewsWithIds.put(R.id.tvSex, 7);
        sViewsWithIds.put(R.id.tvAge, 8);
        sViewsWithIds.put(R.id.rdoGroup, 9);
        sViewsWithIds.put(R.id.rdoSelf, 10);
        sViewsWithIds.put(R.id.rdoParent, 11);
        sViewsWithIds.put(R.id.rdoLover, 12);
        sViewsWithIds.put(R.id.rdoChildren, 13);
        sViewsWithIds.put(R.id.rdoOther, 14);
        sViewsWithIds.put(R.id.edtPhone, 15);
        sViewsWithIds.put(R.id.edtGuardianName, 16);
        sViewsWithIds.put(R.id.edtGuardianPhone, 17);
        sViewsWithIds.put(R.id.ckbArgument, 18);
        sViewsWithIds.put(R.id.tvAgreement, 19);
        sViewsWithIds.put(R.id.btnConfirmAdd, 20);
    }
    // views
    @Nullable
    private final ViewInterval10Binding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final ViewInterval10Binding mboundView1;

    public ActivityAddPatientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 must be one more than the highest slot read (btnConfirmAdd at 20), or
        // reading bindings[20] would go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAddPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (com.dralerix.xbaselib.widget.XZpPhoneEditText) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.dralerix.xbaselib.widget.XZpPhoneEditText) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 1 is not in sViewsWithIds, so mapBindings filled it by another route; its tag, like
        // the root LinearLayout's below, is set to null after the lookup.
        this.llytGuardian.setTag(null);
        // included layouts without an id are bound from their root views
        Object includedView0 = bindings[2];
        // Either include may be absent from the inflated view, in which case its binding stays
        // null.
        this.mboundView0 = includedView0 != null ? ViewInterval10Binding.bind((View) includedView0) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        Object includedView1 = bindings[3];
        this.mboundView1 = includedView1 != null ? ViewInterval10Binding.bind((View) includedView1) : null;
        // Stores this binding on the root view so a later bind on the same view can find it;
        // invalidateAll then marks the binding dirty and schedules a pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The id is not checked and the value is not stored, yet true is returned for every call.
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
            // Nothing is bound, so the pass only marks the binding clean, and hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
