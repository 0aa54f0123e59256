/*
 * Binds the template editor layout: the constructor maps the root and 22 views with ids into a
 * 23-slot array, hands slots 1..22 to the parent class and keeps the root. Two variables can be
 * set, directly or through setVariable; each setter stores the value, sets its dirty bit and
 * schedules a rebind. executeBindings then takes and clears the dirty bits under the lock and
 * recomputes the visibility of tvModifyMultiple only when the editorType or full-rebind bit is
 * set.
 */
package com.sysavan.patient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysavan.patient.BR;
import com.sysavan.patient.R;
import com.dralerix.common.bean.XDrugBean;

/**
 * The template editor screen: dirty bits 0x1L drug, 0x2L editorType, 0x4L a full rebind. editorType shows the
 * "修改倍数" button (tv_modify_multiple) only when true, as on the herbal editor (ActivityHerbalBindingImpl); drug
 * binds no view. Every other view is looked up by id and set by the screen.
 */
public class ActivityTemplateEditorBindingImpl extends ActivityTemplateEditorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the puts below; the highest, 22, fixes the array size
        // of 23 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ckbKeyBoard, 1);
        sViewsWithIds.put(R.id.clytTitle, 2);
        sViewsWithIds.put(R.id.digitKeyboard, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.imgExplain, 5);
        sViewsWithIds.put(R.id.keyboardFlyt, 6);
        sViewsWithIds.put(R.id.letterKeyboard, 7);
        sViewsWithIds.put(R.id.llytCount, 8);
        sViewsWithIds.put(R.id.llytLetter, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.rvSearch, 11);
        sViewsWithIds.put(R.id.searchDrugLayout, 12);
        sViewsWithIds.put(R.id.systemKeyboardHeight, 13);
        sViewsWithIds.put(R.id.tv_clear, 14);
        sViewsWithIds.put(R.id.tvComplete, 15);
        sViewsWithIds.put(R.id.tvGoBackIM, 16);
        sViewsWithIds.put(R.id.tv_gram, 17);
        sViewsWithIds.put(R.id.tv_modify_multiple, 18);
        sViewsWithIds.put(R.id.tvMoney, 19);
        sViewsWithIds.put(R.id.tvNoSearchDrugs, 20);
        sViewsWithIds.put(R.id.tv_num, 21);
        sViewsWithIds.put(R.id.tvStateStore, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityTemplateEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityTemplateEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameter list; each cast throws
        // ClassCastException if the layout's view at that id has another type.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dralerix.prescription.keyboard.SystemKeyboard) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.dralerix.prescription.keyboard.SystemKeyboard) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with only the full-rebind bit 0x4 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Values are cast to the variable's type, so a value of the wrong type throws
        // ClassCastException; an unknown id returns false and changes nothing.
        if (BR.drug == variableId) {
            setDrug((XDrugBean) variable);
        }
        else if (BR.editorType == variableId) {
            setEditorType((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrug(@Nullable XDrugBean Drug) {
        this.mDrug = Drug;
        synchronized(this) {
            // executeBindings reads no view from drug, so this bit alone leads to a rebind that
            // changes nothing on screen.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding's drug property are told before the scheduled rebind runs.
        notifyPropertyChanged(BR.drug);
        super.requestRebind();
    }

    public void setEditorType(@Nullable Boolean EditorType) {
        // A null value is allowed; executeBindings unboxes it to false.
        this.mEditorType = EditorType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editorType);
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
            // Copying and clearing the flags in one locked step means a setter called during the
            // rebind sets a fresh bit that drives the next rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // editorType is read once into a local, so the unboxing and the chosen visibility use the
        // same value even if the setter runs meanwhile.
        java.lang.Boolean editorType = mEditorType;
        // safeUnbox turns null into false, so a null editorType leads to GONE.
        boolean androidxDatabindingViewDataBindingSafeUnboxEditorType = false;
        int editorTypeViewVISIBLEViewGONE = 0;

        // 0x6 is editorType (0x2) or full rebind (0x4). Example: after setEditorType(true) the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so the button turns VISIBLE; after only setDrug the
        // flags are 0x1, and 0x1 & 0x6 = 0, so the view is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(editorType)
                androidxDatabindingViewDataBindingSafeUnboxEditorType = androidx.databinding.ViewDataBinding.safeUnbox(editorType);
                // read androidx.databinding.ViewDataBinding.safeUnbox(editorType) ? View.VISIBLE : View.GONE
                editorTypeViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxEditorType ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.tvModifyMultiple.setVisibility(editorTypeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drug
        flag 1 (0x2L): editorType
        flag 2 (0x4L): null
    flag mapping end*/
}
