/*
 * Concrete binding for fragment_patient_info. A static table maps ten view ids to slots 1 to 10,
 * mapBindings fills an eleven-slot array with the root LinearLayout in slot 0, and the private
 * constructor casts the slots into the base-class fields. The isAi variable arrives through
 * setVariable or setIsAi and is kept in mIsAi. executeBindings applies nothing and only clears
 * mDirtyFlags, which invalidateAll sets and hasPendingBindings reads.
 */
package com.dralerix.prescription.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.BR;
import com.dralerix.prescription.R;
import com.dralerix.prescription.widget.AutoCompleteClearTextView;

public class FragmentPatientInfoBindingImpl extends FragmentPatientInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indexes follow layout order while constructor parameters are alphabetical, so each
        // read must use the index put here; aiThinking is put at 2 and is passed first in the
        // super call as bindings[2].
        sViewsWithIds.put(R.id.layoutInquiryTitle, 1);
        sViewsWithIds.put(R.id.aiThinking, 2);
        sViewsWithIds.put(R.id.llytInquiry, 3);
        sViewsWithIds.put(R.id.layoutPaitentInfo, 4);
        sViewsWithIds.put(R.id.autoTvPaitentName, 5);
        sViewsWithIds.put(R.id.edtAge, 6);
        sViewsWithIds.put(R.id.radioGroupSex, 7);
        sViewsWithIds.put(R.id.rdoBtnMan, 8);
        sViewsWithIds.put(R.id.rdoBtnWoman, 9);
        sViewsWithIds.put(R.id.tvSex, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPatientInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPatientInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (AutoCompleteClearTextView) bindings[5]
            , (EditText) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (RadioGroup) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is enough for hasPendingBindings to report pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.isAi is accepted, and the method returns false for any other id. The cast to
        // Boolean then unboxes, so a null variable throws NullPointerException and a non-Boolean
        // throws ClassCastException.
        if (BR.isAi == variableId) {
            setIsAi((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAi(boolean IsAi) {
        // Only the field is written: no dirty bit is set and no rebind is requested.
        this.mIsAi = IsAi;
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
