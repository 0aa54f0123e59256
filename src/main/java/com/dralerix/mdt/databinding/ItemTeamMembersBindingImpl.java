/*
 * Concrete binding for a team member row. It maps ten views in one tree walk: the root, five views
 * with ids and four text views without ids. setData raises the data bit and schedules a rebind.
 * executeBindings then snapshots and clears the flag mask under the instance lock. When either bit
 * is set, it reads five strings from the bean and writes them, all at once, into the four views
 * without ids and into tvCid.
 */
package com.dralerix.mdt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.mdt.R;

/**
 * A doctor of the team: name, title, hospital, department and second department (data); the adapter sets the picture, the leader mark, the skills and the introduction.
 */
public class ItemTeamMembersBindingImpl extends ItemTeamMembersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageChief, 1);
        sViewsWithIds.put(R.id.imageDoctor, 2);
        sViewsWithIds.put(R.id.tvCid, 3);
        sViewsWithIds.put(R.id.tvGoodAt, 4);
        // The root takes index 0 and these five take 1 to 5; indexes 6 to 9 belong to the views
        // without ids declared below.
        sViewsWithIds.put(R.id.tvIntroductions, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text view without an id at index 6; executeBindings fills it with data.getName().
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Text view without an id at index 7; executeBindings fills it with data.getPosition_name().
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Text view without an id at index 8; executeBindings fills it with data.getHospital_name().
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Text view without an id at index 9; executeBindings fills it with data.getDepartment_name().
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTeamMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 1 root, 5 views with ids and 4 views without ids; a wrong count would leave
        // views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTeamMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume the layout's views at indexes 1 to 5 have exactly these types, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.dralerix.mdt.widget.ExpandableTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the four views without ids are cleared once each has been found through it.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root so bind(root) reuses it for a recycled row.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2; since executeBindings checks 0x3, this
                // rewrites all five texts.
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
        // Generic setter by BR id; a value that is not a DocInfoBean makes the cast throw
        // ClassCastException, and other ids return false.
        if (com.dralerix.mdt.BR.data == variableId) {
            setData((com.dralerix.mdt.bean.DocInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dralerix.mdt.bean.DocInfoBean data) {
        this.mData = data;
        synchronized(this) {
            // Example: after construction the mask is 0x2; setData makes it 0x3, and the next pass
            // rewrites all five texts and resets the mask to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dralerix.mdt.BR.data);
        // Listeners on BR.data are told first, then a rebind is scheduled; several calls before
        // the frame merge into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setData during this pass sets new
            // bits and schedules another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerix.mdt.bean.DocInfoBean data = mData;
        java.lang.String dataTwodepartmentName = null;
        java.lang.String dataName = null;
        java.lang.String dataPositionName = null;
        java.lang.String dataHospitalName = null;
        java.lang.String dataDepartmentName = null;

        // A single 0x3 test guards every read, so one changed bit refreshes all five texts
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, all five strings stay null, so every bound view is cleared
                // instead of showing the previous doctor in a recycled row.
                if (data != null) {
                    // read data.twodepartment_name
                    dataTwodepartmentName = data.getTwodepartment_name();
                    // read data.name
                    dataName = data.getName();
                    // read data.position_name
                    dataPositionName = data.getPosition_name();
                    // read data.hospital_name
                    dataHospitalName = data.getHospital_name();
                    // read data.department_name
                    dataDepartmentName = data.getDepartment_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataPositionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataHospitalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataDepartmentName);
            // tvCid is exposed and bound both at once, so a caller that also sets its text
            // directly will be overwritten by the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCid, dataTwodepartmentName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
