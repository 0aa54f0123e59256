/*
 * Turns a RecordDetailsBean into the texts of three TextViews for the
 * fragment_hospitalization_information layout. setBean, also reached through setVariable with
 * BR.bean, stores the bean, sets dirty bit 0, notifies observers and requests a rebind.
 * executeBindings later reads the bean once, builds the hospital name and two prefixed strings,
 * and writes them to the TextViews in slots 1 to 3. The two image views are only mapped by id and
 * get no values here.
 */
package com.quanonix.record.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.BR;
import com.quanonix.record.R;

public class FragmentHospitalizationInformationBindingImpl extends FragmentHospitalizationInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.imgPdf, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentHospitalizationInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root LinearLayout at 0, the three TextViews at 1 to 3, and
        // img and imgPdf at 4 and 5 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHospitalizationInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Any other variable id is refused with false and leaves the bean unchanged.
        if (BR.bean == variableId) {
            setBean((com.quanonix.record.bean.RecordDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quanonix.record.bean.RecordDetailsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps a pending full-refresh bit. notifyPropertyChanged then tells listeners
            // registered on this binding that bean changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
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
        com.quanonix.record.bean.RecordDetailsBean bean = mBean;
        java.lang.String _v0 = null;
        java.lang.String _v1 = null;
        java.lang.String _v2 = null;

        // Mask 0x3 covers both the bean bit and the invalidateAll bit, so either one triggers
        // recomputation. For example, after setBean the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all three strings null, so the views are cleared rather than
                // left stale. A null department or hospitalization time becomes the text null
                // after its prefix, through string concatenation.
                if (bean != null) {
                    _v0 = bean.getHospital_name();
                    _v1 = ("科室：") + (bean.getDepartment());
                    _v2 = ("住院天数：") + (bean.getHospitalization_time());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on the same condition as the computation above, so the texts are written only
            // when something was marked dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, _v0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, _v1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, _v2);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
