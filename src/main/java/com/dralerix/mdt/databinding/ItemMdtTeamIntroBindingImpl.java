/*
 * Concrete binding for item_mdt_team_intro that copies four strings from the doctor bean into four
 * text views without ids. setData marks bit 0x1 and invalidateAll marks bit 0x2. The next
 * executeBindings snapshots and clears the flags, reads name, position, hospital_name and
 * goodable, and sets them on views 3 to 6. The views in slots 1 and 2 go to the base class, and
 * this binding writes nothing to them.
 */
package com.dralerix.mdt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.mdt.R;

/**
 * A doctor of the team's introduction: name, title, hospital and skills (data); the adapter sets the picture and the introduction.
 */
public class ItemMdtTeamIntroBindingImpl extends ItemMdtTeamIntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to slots 1 and 2; the text views in slots 3 to 6 have no id and are
        // located by their binding tags.
        sViewsWithIds.put(R.id.imageDoctor, 1);
        sViewsWithIds.put(R.id.tvIntroduction, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 to mboundView6 receive name, position, hospital_name and goodable, in that
     * order.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMdtTeamIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 7 gives slots for the root, the two views with ids and the four bound text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMdtTeamIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.dralerix.mdt.widget.ExpandableTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each binding tag is cleared once its view is captured, which leaves the view tags free
        // for other code.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still passes the 0x3 mask in executeBindings, so a full invalidate
                // rewrites all four texts even when the bean has not changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value counts as pending until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id and leaves mData as it was.
        if (com.dralerix.mdt.BR.data == variableId) {
            setData((com.dralerix.mdt.bean.MdtTeamDoctorIntroBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dralerix.mdt.bean.MdtTeamDoctorIntroBean data) {
        this.mData = data;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dralerix.mdt.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setData that arrives while the texts are
            // written sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mData once into a local, so the whole pass uses one bean even if setData runs
        // meanwhile.
        com.dralerix.mdt.bean.MdtTeamDoctorIntroBean data = mData;
        java.lang.String dataName = null;
        java.lang.String dataPosition = null;
        java.lang.String dataHospitalName = null;
        java.lang.String dataGoodable = null;

        // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 = 1, so the bean is read;
        // the all-ones start value gives 3 and also runs this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the four strings stay null, and the text views are blanked
                // below.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.position
                    dataPosition = data.getPosition();
                    // read data.hospital_name
                    dataHospitalName = data.getHospital_name();
                    // read data.goodable
                    dataGoodable = data.getGoodable();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataHospitalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataGoodable);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
