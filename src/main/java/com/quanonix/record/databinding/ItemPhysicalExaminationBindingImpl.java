/*
 * Binds a physical-examination list item: eight view slots are found once, then a nullable
 * RecordListBean supplies a creation date, a prefixed exam date and an institution name to three
 * text views. setBean and invalidateAll set bits in mDirtyFlags under the object lock and request
 * a rebind. executeBindings takes and clears the bits and rewrites all three texts if either bit
 * was set. The two image views are passed to the superclass but never written here, and changes
 * inside the bean are not observed.
 */
package com.quanonix.record.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.BR;
import com.quanonix.record.R;

public class ItemPhysicalExaminationBindingImpl extends ItemPhysicalExaminationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgPdf and imgRecord are mapped by id to slots 6 and 7; mapBindings places the views of
        // the remaining slots from the layout.
        sViewsWithIds.put(R.id.imgPdf, 6);
        sViewsWithIds.put(R.id.imgRecord, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.quanonix.record.databinding.TitleTipViewBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemPhysicalExaminationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots (0 to 7), all read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPhysicalExaminationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 7 and 3 become imgPdf, imgRecord and tvContentTitle, and the casts must match
        // the superclass parameter types.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.quanonix.record.widget.RecordImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 5 can be null; it is wrapped only when present because TitleTipViewBinding.bind
        // throws on null.
        this.mboundView11 = bindings[5] != null ? com.quanonix.record.databinding.TitleTipViewBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContentTitle.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings runs and writes all three texts, as nulls until a bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits; 0x2 alone satisfies the 0x3 mask, so every text is
                // refreshed.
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
        if (BR.bean == variableId) {
            // Only BR.bean is handled; other ids return false, and a non-RecordListBean value
            // throws ClassCastException at the cast.
            setBean((com.quanonix.record.bean.RecordListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quanonix.record.bean.RecordListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 local fields), so this is never asked to react to
        // one.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means a setBean during the writes leaves its
        // bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanExam_date = null;
        com.quanonix.record.bean.RecordListBean bean = mBean;
        java.lang.String beanCreated_at = null;
        java.lang.String _temp = null;
        java.lang.String beanInstitution_name = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.exam_date
                    beanExam_date = bean.getExam_date();
                    // read bean.Institution_name
                    beanInstitution_name = bean.getInstitution_name();
                    // read bean.CreatedAt
                    beanCreated_at = bean.getCreated_at();
                }
                // read ("体检时间：") + (beanExam_date)
                _temp = ("体检时间：") + (beanExam_date);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView2 shows the creation date, mboundView4 the prefixed exam date and
            // tvContentTitle the institution name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanCreated_at);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, _temp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentTitle, beanInstitution_name);
        }
    }
    /**
     * Starts all ones; the constructor's invalidateAll sets it to 0x2 before any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
