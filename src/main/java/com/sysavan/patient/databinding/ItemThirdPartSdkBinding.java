/*
 * Declares the four public TextViews and the bean and index variables of one third-party SDK
 * entry. It also provides the static inflate and bind entry points for
 * R.layout.item_third_part_sdk. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or bind
 * with the layout id. The setters are abstract: the concrete binding stores mBean or mIndex, marks
 * a dirty bit and schedules the rebind that turns both into text.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;
import com.sysavan.patient.bean.ThirdPartySdkBean;

/**
 * Field holder for item_third_part_sdk: four bound TextViews and the variables bean and index.
 */
public abstract class ItemThirdPartSdkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvApplicationAim;
    @NonNull
    public final android.widget.TextView tvInformationCollection;
    @NonNull
    public final android.widget.TextView tvServiceProvider;
    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected ThirdPartySdkBean mBean;
    /**
     * Integer rather than int, so the index can be null, which is its value until setIndex runs.
     */
    @Bindable
    protected Integer mIndex;

    /**
     * The TextViews arrive in alphabetical parameter order, not slot order; the concrete binding
     * maps each slot index to the right parameter.
     */
    protected ItemThirdPartSdkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvApplicationAim
        , android.widget.TextView tvInformationCollection
        , android.widget.TextView tvServiceProvider
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvApplicationAim = tvApplicationAim;
        this.tvInformationCollection = tvInformationCollection;
        this.tvServiceProvider = tvServiceProvider;
        this.tvTitle = tvTitle;
    }

    public abstract void setBean(@Nullable ThirdPartySdkBean bean);

    @Nullable
    public ThirdPartySdkBean getBean() {
        return mBean;
    }

    /**
     * Both setters are needed for a full title, because the title text joins mIndex with the
     * bean's title.
     */
    public abstract void setIndex(@Nullable Integer index);

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }
    @NonNull
    public static ItemThirdPartSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemThirdPartSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemThirdPartSdkBinding>inflateInternal(inflater, R.layout.item_third_part_sdk, root, attachToRoot, component);
    }
    @NonNull
    public static ItemThirdPartSdkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemThirdPartSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemThirdPartSdkBinding>inflateInternal(inflater, R.layout.item_third_part_sdk, null, false, component);
    }
    public static ItemThirdPartSdkBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemThirdPartSdkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_third_part_sdk.
        return (ItemThirdPartSdkBinding)bind(component, view, R.layout.item_third_part_sdk);
    }
}
