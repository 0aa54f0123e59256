/*
 * Concrete binding for activity_reception with no variables or observed fields. mapBindings fills
 * seven slots from the id table, with slots 0 and 1 holding the two LinearLayouts that are
 * untagged afterwards. The constructor casts slots 3 to 6 into base fields and builds the
 * include's binding from the View in slot 2. mDirtyFlags, guarded by this object's lock, is the
 * only state the rebind methods share.
 */
package com.sysavan.patient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavan.patient.R;
import com.dralerix.xbaselib.widget.ClearEditText;

public class ActivityReceptionBindingImpl extends ActivityReceptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The include is listed by id here rather than through sIncludes, so mapBindings stores a
        // plain View in slot 2, and the constructor then binds it.
        sViewsWithIds.put(R.id.includeReception, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.edtSearch, 4);
        sViewsWithIds.put(R.id.tvSearch, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    private long mDirtyFlags = -1L;


    public ActivityReceptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReceptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means the include binding is not observed, and onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (ClearEditText) bindings[4]
            , (ImageView) bindings[3]
            , (bindings[2] != null) ? LayoutInquiryServiceTypeBinding.bind((View) bindings[2]) : null
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which here only clears the flag.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the single dirty bit; no values are written to views.
            mDirtyFlags = 0;
        }
    }
}
