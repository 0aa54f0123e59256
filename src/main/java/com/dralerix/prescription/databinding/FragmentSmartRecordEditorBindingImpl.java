/*
 * Concrete binding for fragment_smart_record_editor. A static table gives each id-bearing view a
 * slot in the array that mapBindings fills by walking the view tree. The private constructor casts
 * those slots into the base-class fields and keeps slot 0 as the root RelativeLayout. Pending work
 * is tracked in mDirtyFlags under synchronized(this): invalidateAll sets it, hasPendingBindings
 * tests it, and executeBindings clears it. setVariable sends the drug and editorType ids to their
 * setters, which only store the values.
 */
package com.dralerix.prescription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

public class FragmentSmartRecordEditorBindingImpl extends FragmentSmartRecordEditorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slot indexes, not ids. For example, R.id.rv goes to slot 1 and reappears
        // in the constructor as bindings[1], cast to RecyclerView for the rv field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.keyboardFlyt, 2);
        sViewsWithIds.put(R.id.llytLetter, 3);
        sViewsWithIds.put(R.id.searchDrugLayout, 4);
        sViewsWithIds.put(R.id.tvDoseCommonUsage, 5);
        sViewsWithIds.put(R.id.viewDivider, 6);
        sViewsWithIds.put(R.id.rvSearch, 7);
        sViewsWithIds.put(R.id.tvNoSearchDrugs, 8);
        sViewsWithIds.put(R.id.drugEdit, 9);
        sViewsWithIds.put(R.id.letterKeyboard, 10);
        sViewsWithIds.put(R.id.digitKeyboard, 11);
        sViewsWithIds.put(R.id.systemKeyboardHeight, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSmartRecordEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 for the root plus the twelve mapped views in slots 1
        // through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSmartRecordEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dralerix.prescription.keyboard.SystemKeyboard) bindings[11]
            , (com.dralerix.prescription.widget.DrugEditView) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (com.dralerix.prescription.keyboard.SystemKeyboard) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Clearing the root's tag and then calling setRootTag stores this binding on the root
        // view, so a later bind on the same view can find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so a first binding pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so after invalidation only this bit is set; any
                // nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, and the read takes the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id other than drug and editorType, which tells the caller this
        // layout does not declare that variable.
        boolean variableSet = true;
        if (BR.drug == variableId) {
            // A value that is not an XDrugBean throws ClassCastException here; null passes
            // through.
            setDrug((com.dralerix.common.bean.XDrugBean) variable);
        }
        else if (BR.editorType == variableId) {
            setEditorType((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrug(@Nullable com.dralerix.common.bean.XDrugBean Drug) {
        this.mDrug = Drug;
    }
    public void setEditorType(@Nullable java.lang.Boolean EditorType) {
        this.mEditorType = EditorType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags to 0 is what makes hasPendingBindings return false after a
            // binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
