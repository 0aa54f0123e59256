/*
 * Looks up eighteen views of an item_ai_consult_patient_ass row by id, casts each one to its type
 * and passes them by position to the parent constructor, keeping the root LinearLayout in slot 0.
 * No variables are handled, so the only state is the dirty flag. The constructor sets the flag,
 * requestRebind schedules executeBindings, and executeBindings clears the flag without touching
 * any view. mDirtyFlags is read and written only inside synchronized blocks on this binding.
 */
package com.quanonix.aichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.aichat.R;

/**
 * Concrete binding for item_ai_consult_patient_ass (assistant build); no variables.
 */
public class ItemAiConsultPatientAssBindingImpl extends ItemAiConsultPatientAssBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the slot its view occupies in the bindings array. For example, R.id.tv_name
        // is slot 14, so bindings[14] is cast to TextView and passed as the fourteenth view
        // argument.
        sViewsWithIds.put(R.id.barrier_info_bottom, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_sex, 4);
        sViewsWithIds.put(R.id.line_message, 5);
        sViewsWithIds.put(R.id.llytDoctorInfo, 6);
        sViewsWithIds.put(R.id.llyt_remarks, 7);
        sViewsWithIds.put(R.id.message, 8);
        sViewsWithIds.put(R.id.msg_state, 9);
        sViewsWithIds.put(R.id.time, 10);
        sViewsWithIds.put(R.id.tvAge, 11);
        sViewsWithIds.put(R.id.tv_doctor_name, 12);
        sViewsWithIds.put(R.id.tv_join_time, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.tv_phone_copy, 15);
        sViewsWithIds.put(R.id.tvRemarks, 16);
        sViewsWithIds.put(R.id.tv_telphone, 17);
        sViewsWithIds.put(R.id.tv_visit_tag, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAiConsultPatientAssBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: slot 0 for the root and slots 1 through 18 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemAiConsultPatientAssBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must stay in slot order 1 to 18 with matching casts. Slot 1 holds a
        // ConstraintLayout Barrier and slot 2 a plain View.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root view's tag, so the binding can later be retrieved from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 replaces the all-ones starting value. The nonzero flag keeps
                // hasPendingBindings true until the next executeBindings.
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
        boolean variableSet = true;
            // With no variables to store, every id is reported as set.
            return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
