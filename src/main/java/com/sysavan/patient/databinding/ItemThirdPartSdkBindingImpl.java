/*
 * Concrete binding for one third-party SDK entry. mapBindings fills five slots with the root and
 * four TextViews, all found without an id table because sViewsWithIds is null. setBean and
 * setIndex each OR their own bit into mDirtyFlags and request a rebind. executeBindings then takes
 * and clears the flags and rewrites all four texts together. The strings are built only from a
 * non-null bean, each with a fixed prefix, and the index appears only in the title.
 */
package com.sysavan.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysavan.patient.BR;
import com.sysavan.patient.bean.ThirdPartySdkBean;

/**
 * Binds "index、title", provider, purpose and collected information of a ThirdPartySdkBean.
 * Bit 0x1 is the bean, 0x2 the index and 0x4 invalidate-all.
 */
public class ItemThirdPartSdkBindingImpl extends ItemThirdPartSdkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemThirdPartSdkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemThirdPartSdkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is tvTitle, 2 tvServiceProvider, 3 tvApplicationAim and 4
        // tvInformationCollection. The parent takes them in a different order, so each cast names
        // its slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvApplicationAim.setTag(null);
        this.tvInformationCollection.setTag(null);
        this.tvServiceProvider.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.bean == variableId) {
            setBean((ThirdPartySdkBean) variable);
        }
        else if (BR.index == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable ThirdPartySdkBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // OR keeps a pending bean or invalidate-all bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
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
        ThirdPartySdkBean bean = mBean;
        Integer index = mIndex;
        java.lang.String title = null;
        java.lang.String serviceProvider = null;
        java.lang.String applicationAim = null;
        java.lang.String informationCollection = null;

        // Any of the three bits rebuilds all four strings, so changing only the index also
        // rewrites the provider, purpose and collection texts.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null bean leaves all four strings null and clears the views even when an index is
            // set. Otherwise the title joins the index, 、 and the bean's title: index 2 and title
            // A give 2、A. A null index gives null、A, because string concatenation prints null.
            if (bean != null) {
                // read bean.title ... bean.informationCollection
                title = index + "、" + bean.getTitle();
                // Each prefix is followed by the getter's value as is; a null value yields the
                // prefix followed by the text null.
                serviceProvider = "服务商：" + bean.getServiceProvider();
                applicationAim = "使用目的：" + bean.getApplicationAim();
                informationCollection = "收集信息：" + bean.getInformationCollection();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceProvider, serviceProvider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplicationAim, applicationAim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInformationCollection, informationCollection);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): index
        flag 2 (0x4L): null
    flag mapping end*/
}
