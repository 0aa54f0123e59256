/*
 * Binds the team-introduction screen's views and keeps the team-name TextView in step with a
 * detail bean. The constructor maps the inflated view tree into a slot array, hands the views to
 * the parent class and then calls invalidateAll so a first bind is scheduled. setTeamDetail and
 * invalidateAll each set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and, if either one is set, writes the bean's
 * ct_name into tvTeamName.
 */
package com.dralerix.mdt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.mdt.BR;
import com.dralerix.mdt.R;

public class ActivityMdtTeamIntroBindingImpl extends ActivityMdtTeamIntroBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array for views that are looked up by id;
     * slot 0 (the root) and slot 1 (tvTeamName) are not listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgTop, 2);
        sViewsWithIds.put(R.id.tvIntroduction, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMdtTeamIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count: the root at 0, tvTeamName at 1 and the three id-mapped views at
        // 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMdtTeamIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dralerix.mdt.widget.ExpandableTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags only on the root and on tvTeamName, the views this class writes to or
        // holds privately.
        this.mboundView0.setTag(null);
        this.tvTeamName.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled first bind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is flag 1 in the mapping below; because executeBindings tests the mask 0x3, this
        // forces the name to be rewritten even when no bean has been set.
        synchronized(this) {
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
        if (BR.teamDetail == variableId) {
            setTeamDetail((com.dralerix.mdt.bean.MdtTeamDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0 (0x1) so that the next executeBindings rewrites the name; a null bean is
     * accepted and leads to null text.
     */
    public void setTeamDetail(@Nullable com.dralerix.mdt.bean.MdtTeamDetailBean TeamDetail) {
        this.mTeamDetail = TeamDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.teamDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock means a setter that runs during this
        // pass sets a fresh bit that the next pass still sees.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teamDetailCtName = null;
        com.dralerix.mdt.bean.MdtTeamDetailBean teamDetail = mTeamDetail;

        // Either bit triggers the read; with a null bean teamDetailCtName stays null, so
        // dirtyFlags 0x1 with no bean sets the text to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (teamDetail != null) {
                    // read teamDetail.ct_name
                    teamDetailCtName = teamDetail.getCt_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamName, teamDetailCtName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teamDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
