/*
 * Typed binding for item_treatment_opinions that exposes the LinearLayout llytOpinion and holds
 * two variables, a SuggestInfo as bean and a SuggetListBean as data. Each variable is stored by an
 * abstract setter that the subclass implements and is read back by its getter. The inflate
 * overloads pass this layout id to ViewDataBinding.inflateInternal, and the bind overloads pass it
 * to ViewDataBinding.bind. Those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dralerix.mdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/**
 * item_treatment_opinions: the views the screen's code reaches by id.
 */
public abstract class ItemTreatmentOpinionsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llytOpinion;

    @Bindable
    protected com.dralerix.mdt.bean.SuggestInfo mBean;

    @Bindable
    protected com.dralerix.mdt.bean.SuggetListBean mData;

    protected ItemTreatmentOpinionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout llytOpinion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llytOpinion = llytOpinion;
    }

    /**
     * The subclass raises bit 0x1, notifies BR.bean and requests a rebind.
     */
    public abstract void setBean(@Nullable com.dralerix.mdt.bean.SuggestInfo bean);

    @Nullable
    public com.dralerix.mdt.bean.SuggestInfo getBean() {
        return mBean;
    }

    /**
     * The subclass raises bit 0x2 and requests a rebind. Its redraw mask 0x5 does not include that
     * bit.
     */
    public abstract void setData(@Nullable com.dralerix.mdt.bean.SuggetListBean data);

    @Nullable
    public com.dralerix.mdt.bean.SuggetListBean getData() {
        return mData;
    }

    @NonNull
    public static ItemTreatmentOpinionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTreatmentOpinionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The only overload that can attach: with attachToRoot true, the inflated view is added to
        // root.
        return androidx.databinding.ViewDataBinding.<ItemTreatmentOpinionsBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_treatment_opinions, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTreatmentOpinionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTreatmentOpinionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTreatmentOpinionsBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_treatment_opinions, null, false, component);
    }
    public static ItemTreatmentOpinionsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTreatmentOpinionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTreatmentOpinionsBinding)bind(component, view, com.dralerix.mdt.R.layout.item_treatment_opinions);
    }
}
