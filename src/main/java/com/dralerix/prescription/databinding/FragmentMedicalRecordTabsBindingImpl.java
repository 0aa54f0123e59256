/*
 * Concrete binding for fragment_medical_record_tabs. A static table maps five view ids to slots 1
 * to 5, mapBindings fills a six-slot array whose slot 0 is the root LinearLayout, and the private
 * constructor casts each slot into the base-class fields. There are no layout variables, so
 * setVariable stores nothing and executeBindings only resets the dirty flag that invalidateAll
 * sets.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

public class FragmentMedicalRecordTabsBindingImpl extends FragmentMedicalRecordTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes read in the private constructor; for example,
        // rgNewRecord is put at 2 and later read as bindings[2].
        sViewsWithIds.put(R.id.raMedicalRecord, 1);
        sViewsWithIds.put(R.id.rgNewRecord, 2);
        sViewsWithIds.put(R.id.rgHistory, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.flMedicalRecordContainer, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMedicalRecordTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is one root slot plus the five table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMedicalRecordTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (View) bindings[4]
            , (RadioGroup) bindings[1]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[2]
            );
        // The root has no field in the base class, so it is kept here as mboundView0 before its
        // tag is reset.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending for hasPendingBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
