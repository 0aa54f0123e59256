/*
 * Binds the western-drug fragment layout. A static table gives fifteen ids slots 1 to 15 of the
 * array that mapBindings fills, and slot 0 holds the root LinearLayout. The mapped views include
 * two SystemKeyboard views, an EditText, two RecyclerViews and a NestedScrollView, and the
 * constructor passes them to the base class in slot order. Two variables, drug and editorType, can
 * be set directly or through setVariable. Each setter stores the value, raises its own dirty bit,
 * notifies listeners for its BR id and asks for a rebind. No view expression reads the variables,
 * so executeBindings only resets the bits.
 */
package com.dralerix.prescription.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dralerix.common.bean.XDrugBean;
import com.dralerix.prescription.keyboard.SystemKeyboard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;

/**
 * The layout binds no expressions to its views; the variables are kept for the code that reads them back.
 */
public class FragmentWesternBindingImpl extends FragmentWesternBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the cast at the same index in the private constructor; slot
        // 0 is kept for the root.
        sViewsWithIds.put(R.id.digitKeyboard, 1);
        sViewsWithIds.put(R.id.edtWesternDrug, 2);
        sViewsWithIds.put(R.id.keyInterval, 3);
        sViewsWithIds.put(R.id.keyboardFlyt, 4);
        sViewsWithIds.put(R.id.letterKeyboard, 5);
        sViewsWithIds.put(R.id.llytLetter, 6);
        sViewsWithIds.put(R.id.llytWesternEdt, 7);
        sViewsWithIds.put(R.id.nstSvWestern, 8);
        sViewsWithIds.put(R.id.rvWestern, 9);
        sViewsWithIds.put(R.id.rvWesternSearch, 10);
        sViewsWithIds.put(R.id.searchEmptyLayout, 11);
        sViewsWithIds.put(R.id.systemKeyboardHeight, 12);
        sViewsWithIds.put(R.id.tvEmpirical, 13);
        sViewsWithIds.put(R.id.viewDivider, 14);
        sViewsWithIds.put(R.id.viewDividerTop, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWesternBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentWesternBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers from the static table, so the base constructor gets
        // digitKeyboard first and viewDividerTop last.
        super(bindingComponent, root, 0
            , (SystemKeyboard) bindings[1]
            , (EditText) bindings[2]
            , (View) bindings[3]
            , (FrameLayout) bindings[4]
            , (SystemKeyboard) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (NestedScrollView) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (LinearLayout) bindings[11]
            , (View) bindings[12]
            , (TextView) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's tag is cleared, setRootTag stores this binding on the root so it can be
        // found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), the whole-layout bit, which replaces any variable bits
                // already raised.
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
        // Unknown ids fall through and return false. A non-null value of the wrong type throws
        // ClassCastException at the cast, while null passes and is stored.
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
            // The OR keeps bits raised by other setters: setting drug and then editorType before
            // the rebind runs gives 0x1 | 0x2 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.drug hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.drug);
        super.requestRebind();
    }

    public void setEditorType(@Nullable Boolean EditorType) {
        this.mEditorType = EditorType;
        synchronized(this) {
            // Raises bit 0x2 for editorType; null is accepted and stored as is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editorType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no observable is registered and there
        // is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All three bits go to zero together, so hasPendingBindings stays false until the next
            // setter or invalidateAll.
            mDirtyFlags = 0;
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
