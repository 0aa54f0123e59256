/*
 * Writes a DocInfo's name, position, hospital and department, plus two strings from a
 * WorkbenchBean, into six text views of the workbench layout. Three dirty bits track pending work:
 * 0x1 after setBean, 0x2 after setData and 0x4 after invalidateAll. executeBindings takes and
 * clears the bits under the lock, then reads the getters of whichever inputs are dirty. It writes
 * the bean texts for mask 0x5 and the data texts for mask 0x6, so one setter refreshes only its
 * own views.
 */
package com.dralerix.mdt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.mdt.R;

/**
 * The MDT workbench: the doctor's name, title, hospital and department (bean) and the counts of opinions and prescriptions to confirm (data); the screen loads the picture and the tiles.
 */
public class ActivityWorkBenchBindingImpl extends ActivityWorkBenchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids take slots 1 to 6; the text views in slots 7 to 11 have no id and are
        // reached by their binding tags, then kept in the private mboundView fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.imgBackLeft, 2);
        sViewsWithIds.put(R.id.llytConfirmPrescription, 3);
        sViewsWithIds.put(R.id.llytTreatmentOpinions, 4);
        sViewsWithIds.put(R.id.rvWorkbench, 5);
        sViewsWithIds.put(R.id.tvDepartment, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWorkBenchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, ids at 1 to 6, and tagged text views at 7 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWorkBenchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 go to the superclass in its field order, which here matches slot order:
        // avatar, imgBackLeft, the two LinearLayouts, rvWorkbench, tvDepartment.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each tagged view's tag is cleared once it is stored, as was done for the root.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks, 0x5 and 0x6, so a full invalidation rewrites all six
                // texts.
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
        // A matching BR.bean id goes through setBean, so dirty marking and notification match a
        // direct call; a value of the wrong type throws ClassCastException.
        if (com.dralerix.mdt.BR.bean == variableId) {
            setBean((com.dralerix.mdt.bean.DocInfo) variable);
        }
        else if (com.dralerix.mdt.BR.data == variableId) {
            setData((com.dralerix.mdt.bean.WorkbenchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dralerix.mdt.bean.DocInfo bean) {
        this.mBean = bean;
        synchronized(this) {
            // The bit is OR-ed in so that a pending data or full pass is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dralerix.mdt.BR.bean);
        super.requestRebind();
    }
    public void setData(@Nullable com.dralerix.mdt.bean.WorkbenchBean data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dralerix.mdt.BR.data);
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
            // Copying and clearing in one locked step keeps any bit set afterwards for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerix.mdt.bean.DocInfo bean = mBean;
        com.dralerix.mdt.bean.WorkbenchBean data = mData;
        java.lang.String beanDepartmentName = null;
        java.lang.String beanName = null;
        java.lang.String beanPositionName = null;
        java.lang.String beanHospitalName = null;
        java.lang.String dataSuggestNum = null;
        java.lang.String dataYaofangNum = null;

        // 0x5 means bean (0x1) or a full pass (0x4). For example, setBean alone leaves 0x1: 0x1 &
        // 0x5 is 1, so the four bean getters run, while 0x1 & 0x6 is 0, so the two data views keep
        // their text.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves all four strings null, and those nulls are still passed to
                // setText below.
                if (bean != null) {
                    // read bean.department_name
                    beanDepartmentName = bean.getDepartment_name();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.position_name
                    beanPositionName = bean.getPosition_name();
                    // read bean.hospital_name
                    beanHospitalName = bean.getHospital_name();
                }
        }
        // 0x6 means data (0x2) or a full pass (0x4). For example, setData alone gives 0x2 & 0x6 =
        // 2, so only suggestNum and yaofangNum are read and written.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.suggestNum
                    dataSuggestNum = data.getSuggestNum();
                    // read data.yaofangNum
                    dataYaofangNum = data.getYaofangNum();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanName);
            // mboundView8 receives position_name and mboundView9 receives hospital_name;
            // tvDepartment is the id-bearing field inherited from the base class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanPositionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanHospitalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartment, beanDepartmentName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataSuggestNum);
            // mboundView10 gets suggestNum and mboundView11 gets yaofangNum, exactly as the
            // getters return them, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataYaofangNum);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
