/*
 * Declares typed references to the opinion-details layout's views, an info bean variable, and
 * static factories that inflate the layout or attach to a view built from it. The constructor
 * stores seven views handed in by the subclass that located them, so callers can reach the button,
 * the edit field and the containers directly. mInfo is read through getInfo, while setInfo is left
 * to the subclass. The factory overloads without a component argument forward the default
 * component from DataBindingUtil.
 */
package com.dralerix.mdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOpinionsDetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnConfirm;

    @NonNull
    public final android.widget.EditText editOpinion;

    @NonNull
    public final android.widget.ImageView imageDoctor;

    @NonNull
    public final android.widget.LinearLayout llytConfirm;

    @NonNull
    public final android.widget.LinearLayout llytDoctorInfo;

    @NonNull
    public final android.view.View viewLine;

    @NonNull
    public final android.view.View viewLineThree;


      /**
       * Assigned by the subclass's setInfo; getInfo returns whatever was stored last, or null
       * before any call.
       */
      @Bindable
      protected com.dralerix.mdt.bean.SuggetBean mInfo;

    /**
     * The argument order must match the order the subclass passes; the two View and two
     * LinearLayout parameters share types, so swapping them would still compile but would mix up
     * the fields.
     */
    protected ActivityOpinionsDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.Button btnConfirm, android.widget.EditText editOpinion,
        android.widget.ImageView imageDoctor, android.widget.LinearLayout llytConfirm,
        android.widget.LinearLayout llytDoctorInfo, android.view.View viewLine,
        android.view.View viewLineThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.editOpinion = editOpinion;
        this.imageDoctor = imageDoctor;
        this.llytConfirm = llytConfirm;
        this.llytDoctorInfo = llytDoctorInfo;
        this.viewLine = viewLine;
        this.viewLineThree = viewLineThree;
    }

    /**
     * Left abstract so that the layout-specific subclass decides how the bean is stored.
     */
    public abstract void setInfo(@Nullable com.dralerix.mdt.bean.SuggetBean Info);

    @Nullable
    public com.dralerix.mdt.bean.SuggetBean getInfo() {
        return mInfo;
    }

    /**
     * Forwards with the default component; attachToRoot decides whether the new view joins root.
     */
    @NonNull
    public static ActivityOpinionsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOpinionsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityOpinionsDetailsBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_opinions_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOpinionsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOpinionsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<ActivityOpinionsDetailsBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_opinions_details, null, false, component);
    }
    public static ActivityOpinionsDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOpinionsDetailsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_opinions_details.
        return (ActivityOpinionsDetailsBinding)bind(component, view, com.dralerix.mdt.R.layout.activity_opinions_details);
    }


}
