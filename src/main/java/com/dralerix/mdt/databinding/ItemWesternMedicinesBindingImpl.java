/*
 * Binds one drug row of a list layout to a ContentBean. The constructor pulls the seven views out
 * of the layout's tags. setData stores the bean and marks it dirty. executeBindings later reads
 * the bean's fields and writes six text views. A single long of dirty bits, guarded by this
 * object's lock, tells executeBindings whether anything changed, and the base class schedules and
 * runs the rebind.
 */
package com.dralerix.mdt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralerix.mdt.R;

/**
 * One drug of the prescription to confirm: name, dose with unit, specification, price, maker and usage (data).
 */
public class ItemWesternMedicinesBindingImpl extends ItemWesternMedicinesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Left empty because none of the layout's views is looked up by id, so mapBindings finds
        // all seven by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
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

    public ItemWesternMedicinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root LinearLayout and slots 1 to 6 are the text views, in the
        // order executeBindings fills them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWesternMedicinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the bean itself is not observed, so only a new setData or
        // invalidateAll triggers a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate the view during mapBindings, so it is cleared once the
        // view is held in a field; the same is done for each view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for everything; with the data bit 0x1 it falls inside the 0x3
                // mask in executeBindings, so a full pass runs even if setData was never called.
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
        // Only the layout variable named data is accepted; any other id returns false so the
        // caller learns this layout has no such variable, and the value is ignored.
        if (com.dralerix.mdt.BR.data == variableId) {
            setData((com.fh.baselib.entity.Treatment.YaoInfoBean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.fh.baselib.entity.Treatment.YaoInfoBean.ContentBean data) {
        this.mData = data;
        synchronized(this) {
            // OR-ing keeps an invalidate-all bit that is already set, so a pending full rebind is
            // not narrowed to the data bit.
            mDirtyFlags |= 0x1L;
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
            // The flags are copied and cleared under the lock, so a setData that races with this
            // pass sets a fresh bit and causes one more pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fh.baselib.entity.Treatment.YaoInfoBean.ContentBean data = mData;
        java.lang.String dataNum = null;
        java.lang.String dataCompany = null;
        java.lang.String dataSalePrice = null;
        java.lang.String dataNikename = null;
        java.lang.String dataNumDataCompany = null;
        java.lang.String dataStand = null;
        java.lang.String dataSalePriceJavaLangString = null;
        java.lang.String dataFactory = null;
        java.lang.String dataUseLimit = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the single fields stay null, so views 1, 3, 5 and 6 receive null
                // text.
                if (data != null) {
                    // read data.num
                    dataNum = data.getNum();
                    // read data.company
                    dataCompany = data.getCompany();
                    // read data.sale_price
                    dataSalePrice = data.getSale_price();
                    // read data.nikename
                    dataNikename = data.getNikename();
                    // read data.stand
                    dataStand = data.getStand();
                    // read data.factory
                    dataFactory = data.getFactory();
                    // read data.use_limit
                    dataUseLimit = data.getUse_limit();
                }


                // read (data.num) + (data.company)
                dataNumDataCompany = (dataNum) + (dataCompany);


                // read (data.sale_price) + ("元")
                dataSalePriceJavaLangString = (dataSalePrice) + ("元");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataNikename);
            // View 2 shows num followed directly by company, e.g. num "2" and company "盒" give
            // "2盒"; view 4 shows sale_price with 元 appended, e.g. "12.50" gives "12.50元".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataNumDataCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataStand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSalePriceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataFactory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataUseLimit);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
