/*
 * Declares the four TextViews and the bindable XDrugBean of the drug search result row, plus
 * factories for the item_western_search_drug layout. The inflate overloads go through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view of that layout. The short forms
 * pass DataBindingUtil.getDefaultComponent(). The implementing class's setDrug stores the bean in
 * mDrug and schedules the view update; getDrug returns the stored bean, or null.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.common.bean.XDrugBean;

public abstract class ItemWesternSearchDrugBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvDrugName;
    /**
     * Located by id only. The implementing class binds no expression to it.
     */
    @NonNull
    public final android.widget.TextView tvDrugProducer;
    /**
     * The implementing class writes the drug's spec_name into this view. The price line goes to a
     * private TextView instead.
     */
    @NonNull
    public final android.widget.TextView tvPrice;
    /**
     * Set to VISIBLE when the drug reports isLackValue, and to GONE otherwise.
     */
    @NonNull
    public final android.widget.TextView tvStockout;
    /**
     * Null until setDrug runs; read by the implementing class on every binding pass.
     */
    @Bindable
    protected XDrugBean mDrug;

    protected ItemWesternSearchDrugBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDrugName
        , android.widget.TextView tvDrugProducer
        , android.widget.TextView tvPrice
        , android.widget.TextView tvStockout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDrugName = tvDrugName;
        this.tvDrugProducer = tvDrugProducer;
        this.tvPrice = tvPrice;
        this.tvStockout = tvStockout;
    }

    public abstract void setDrug(@Nullable XDrugBean drug);

    @Nullable
    public XDrugBean getDrug() {
        return mDrug;
    }

    @NonNull
    public static ItemWesternSearchDrugBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWesternSearchDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated row is also added to root.
        return ViewDataBinding.<ItemWesternSearchDrugBinding>inflateInternal(inflater, com.dralerix.prescription.R.layout.item_western_search_drug, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWesternSearchDrugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWesternSearchDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemWesternSearchDrugBinding>inflateInternal(inflater, com.dralerix.prescription.R.layout.item_western_search_drug, null, false, component);
    }
    @NonNull
    public static ItemWesternSearchDrugBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWesternSearchDrugBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_western_search_drug.
        return (ItemWesternSearchDrugBinding)bind(component, view, com.dralerix.prescription.R.layout.item_western_search_drug);
    }
}
