/*
 * Connects the opinion-details layout's views to typed fields and holds an info bean. The
 * constructor collects nine slots, passes seven id-mapped views to the parent, binds the included
 * line layout at slot 1 when it is present, keeps the root and then schedules a bind. setInfo only
 * stores the bean, and executeBindings writes no view, only clearing the dirty bits.
 */
package com.dralerix.mdt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.mdt.BR;
import com.dralerix.mdt.R;

public class ActivityOpinionsDetailsBindingImpl extends ActivityOpinionsDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;


    static {
        // Seven views are found by id in slots 2 to 8; slot 0 holds the root and slot 1 the
        // included layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editOpinion, 2);
        sViewsWithIds.put(R.id.llytConfirm, 3);
        sViewsWithIds.put(R.id.btnConfirm, 4);
        sViewsWithIds.put(R.id.viewLine, 5);
        sViewsWithIds.put(R.id.llytDoctorInfo, 6);
        sViewsWithIds.put(R.id.viewLineThree, 7);
        sViewsWithIds.put(R.id.imageDoctor, 8);
    }
    // views
    @Nullable
    private final com.dralerix.common.databinding.ViewLineHBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOpinionsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOpinionsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // included horizontal line layout, bound only when present
        this.mboundView1 = (bindings[1] != null) ? com.dralerix.common.databinding.ViewLineHBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings clears every bit without testing any, so this value matters only
                // to hasPendingBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.info is accepted; any other id returns false.
        if (BR.info == variableId) {
            setInfo((com.dralerix.mdt.bean.SuggetBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean without touching mDirtyFlags or requesting a rebind, so this call schedules
     * no bind pass.
     */
    public void setInfo(@Nullable com.dralerix.mdt.bean.SuggetBean Info) {
        this.mInfo = Info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write, so the pass only marks the binding clean and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
