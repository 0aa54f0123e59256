/*
 * Typed binding for item_choose_disease. It exposes the imgBanner view and holds one XDiseaseBean.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, which builds the
 * concrete subclass. Callers then pass the bean through setBean; the binding itself never sets the
 * image.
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
 * item_choose_disease: the views the screen's code reaches by id.
 */
public abstract class ItemChooseDiseaseBinding extends ViewDataBinding {

    /**
     * This view has an id but no expression, so executeBindings never touches it. Whatever code
     * sets its image owns its content.
     */
    @NonNull
    public final android.widget.ImageView imgBanner;

    /**
     * Marked bindable, which yields BR.bean for setVariable and notifyPropertyChanged. It is null
     * until setBean runs.
     */
    @Bindable
    protected com.dralerix.common.bean.XDiseaseBean mBean;

    /**
     * Receives the view the subclass found at slot 1 of the array that mapBindings fills.
     */
    protected ItemChooseDiseaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imgBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBanner = imgBanner;
    }

    /**
     * The subclass flags the change and schedules a rebind, which a direct write to mBean would
     * not do.
     */
    public abstract void setBean(@Nullable com.dralerix.common.bean.XDiseaseBean bean);

    @Nullable
    public com.dralerix.common.bean.XDiseaseBean getBean() {
        return mBean;
    }

    /**
     * For adapters, pass the parent with attachToRoot false, so its layout parameters apply
     * without attaching the row.
     */
    @NonNull
    public static ItemChooseDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChooseDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemChooseDiseaseBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_choose_disease, root, attachToRoot, component);
    }
    /**
     * No parent is given, so layout_ attributes on the top element are ignored.
     */
    @NonNull
    public static ItemChooseDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChooseDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemChooseDiseaseBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.item_choose_disease, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_choose_disease, using the default component.
     */
    public static ItemChooseDiseaseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the layout id maps to this class.
     */
    @Deprecated
    public static ItemChooseDiseaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChooseDiseaseBinding)bind(component, view, com.dralerix.mdt.R.layout.item_choose_disease);
    }
}
