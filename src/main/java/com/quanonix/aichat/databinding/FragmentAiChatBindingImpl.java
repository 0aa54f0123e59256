/*
 * Finds the views of a fragment_ai_chat layout by id, hands them to the parent constructor, and
 * keeps the dirty-flag bookkeeping that the binding framework checks. The constructor maps the
 * view tree once into a 19-slot array, casts each slot to its declared type and then marks the
 * binding dirty. requestRebind schedules executeBindings, which only clears the flag because no
 * expressions are bound. mDirtyFlags is read and written only inside synchronized blocks on this
 * binding, so hasPendingBindings and executeBindings see a consistent value.
 */
package com.quanonix.aichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.aichat.R;

/**
 * Concrete binding for fragment_ai_chat; no variables, the fragment sets the views itself.
 */
public class FragmentAiChatBindingImpl extends FragmentAiChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so ids start
        // at 1. For example, R.id.etMessage maps to 5, and bindings[5] is later cast to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnConfirmPrescription, 1);
        sViewsWithIds.put(R.id.btnEndConsult, 2);
        sViewsWithIds.put(R.id.btnPatientRecord, 3);
        sViewsWithIds.put(R.id.btnRefresh, 4);
        sViewsWithIds.put(R.id.etMessage, 5);
        sViewsWithIds.put(R.id.ivConfirmPrescription, 6);
        sViewsWithIds.put(R.id.ivQuick, 7);
        sViewsWithIds.put(R.id.ivSendPic, 8);
        sViewsWithIds.put(R.id.ivVoiceSwitch, 9);
        sViewsWithIds.put(R.id.layoutBottomActions, 10);
        sViewsWithIds.put(R.id.layoutInput, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.rvMessage, 13);
        sViewsWithIds.put(R.id.tvConfirmPrescription, 14);
        sViewsWithIds.put(R.id.tvPressSpeak, 15);
        sViewsWithIds.put(R.id.tvSend, 16);
        sViewsWithIds.put(R.id.viewBottom, 17);
        sViewsWithIds.put(R.id.voiceRecorder, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAiChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must cover the root plus all 18 mapped ids, which is slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAiChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields, which is why onFieldChange never has anything
        // to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (com.quanonix.aichat.widget.AiVoiceRecorderView) bindings[18]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag now that its slot has been filled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding with a rebind pending, so executeBindings runs once on the next
        // pending-bindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it replaces the all-ones starting value, so
                // after construction mDirtyFlags is 0x1 until executeBindings clears it.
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
            // There are no variables, so nothing is stored and every id is reported as accepted.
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
            // Resetting the flags to 0 under the lock is what makes hasPendingBindings return
            // false afterwards. There are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
