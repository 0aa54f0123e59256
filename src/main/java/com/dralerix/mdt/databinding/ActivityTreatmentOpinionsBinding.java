/*
 * Declares the opinions screen's tab layout and view pager as public fields and offers static ways
 * to obtain a binding for activity_treatment_opinions. The inflate overloads without a component
 * pass the library's default component to the deprecated ones, which inflate the layout through
 * inflateInternal. bind does the same for a view that is already inflated. The concrete class
 * fills the two fields through the protected constructor.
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
 * activity_treatment_opinions: the views the screen's code reaches by id.
 */
public abstract class ActivityTreatmentOpinionsBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tbOpinions;

    @NonNull
    public final com.fh.baselib.widget.NoScrollViewPager viewPager;

    protected ActivityTreatmentOpinionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.tabs.TabLayout tbOpinions,
        com.fh.baselib.widget.NoScrollViewPager viewPager) {
        // _localFieldCount is the number of observable fields the binding tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tbOpinions = tbOpinions;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityTreatmentOpinionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTreatmentOpinionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityTreatmentOpinionsBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_treatment_opinions, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTreatmentOpinionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTreatmentOpinionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root comes back unattached; the
        // caller must add it to a window or container.
        return androidx.databinding.ViewDataBinding.<ActivityTreatmentOpinionsBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_treatment_opinions, null, false, component);
    }
    public static ActivityTreatmentOpinionsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTreatmentOpinionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view inflated from this layout and casts it to this type.
        return (ActivityTreatmentOpinionsBinding)bind(component, view, com.dralerix.mdt.R.layout.activity_treatment_opinions);
    }
}
