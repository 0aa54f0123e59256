/*
 * Concrete binding for the patient list row. It maps nine view slots and stores the PatientBean.
 * On rebind it writes the bean's name remark, age and creation time into three texts, and shows or
 * hides the health-record block. setBean marks bit 0x1 in mDirtyFlags and requests a rebind,
 * invalidateAll sets bit 0x2, and executeBindings takes and clears the bits and updates the views
 * when either bit is set.
 */
package com.sysavan.patient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;

public class ItemPatientsListBindingImpl extends ItemPatientsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 are views looked up by id; slots 0 to 4 come from binding tags.
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.sexImage, 6);
        sViewsWithIds.put(R.id.tvType, 7);
        sViewsWithIds.put(R.id.tvHealthRecord, 8);
    }

    /**
     * Starts with every bit set; the constructor then narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ItemPatientsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, which covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPatientsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags of the views that were reached through tags.
        this.lineContact.setTag(null);
        this.llytHealthRecord.setTag(null);
        this.tvInfo.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is covered by the 0x3 mask in executeBindings, so it refreshes every bound
                // view.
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
        // Only this variable id is handled; any other id returns false.
        if (2 == variableId) {
            setBean((com.dralerix.common.bean.PatientBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, notifies observers under the same id, then schedules a rebind.
     */
    public void setBean(@Nullable com.dralerix.common.bean.PatientBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock keeps a change made during the rebind for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralerix.common.bean.PatientBean bean = mBean;
        int beanHeathBool = 0;
        java.lang.String beanCreatedAt = null;
        boolean beanHeathBool1 = false;
        java.lang.String beanNameRemark = null;
        java.lang.String beanAge = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves the texts null and heathBool false, so the health-record block is
            // hidden.
            if(bean != null) {
                    // read bean.heathBool
                    beanHeathBool1 = bean.isHeathBool();
                    // read bean.created_at
                    beanCreatedAt = bean.getCreated_at();
                    // read bean.age
                    beanAge = bean.getAge();
                    // read bean.nameRemark
                    beanNameRemark = bean.getNameRemark();
            }
            // These bits only record which branch was taken; nothing later reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanHeathBool1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // 0 is View.VISIBLE and 8 is View.GONE, so a true heathBool shows the
                // health-record row and a false one removes it from layout.
                if(beanHeathBool1) {
                        beanHeathBool = 0;
                }
                else {
                        beanHeathBool = 8;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views update together whenever the bean changes or a full refresh runs.
            this.llytHealthRecord.setVisibility(beanHeathBool);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, beanAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNameRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanCreatedAt);
        }
    }
}
