/*
 * Holds the two id'd views of activity_management_prescription, the TabLayout tbPrescription and
 * viewPager, and provides inflate and bind factories. Overloads without a component forward
 * DataBindingUtil's default component. The two-argument inflate forms inflate with no parent and
 * no attachment, and the bind forms wrap a tree already inflated from this layout.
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
 * activity_management_prescription: the views the screen's code reaches by id.
 */
public abstract class ActivityManagementPrescriptionBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tbPrescription;

    @NonNull
    public final com.fh.baselib.widget.NoScrollViewPager viewPager;

    /**
     * The subclass passes the views in the layout's slot order, tab layout first and viewPager
     * second; both fields are final.
     */
    protected ActivityManagementPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.tabs.TabLayout tbPrescription,
        com.fh.baselib.widget.NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbPrescription = tbPrescription;
        this.viewPager = viewPager;
    }

    /**
     * root may be null; the inflated tree is added to it only when root is non-null and
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityManagementPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityManagementPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityManagementPrescriptionBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_management_prescription, root, attachToRoot, component);
    }
    /**
     * Returns a detached tree; the caller adds getRoot() to a container.
     */
    @NonNull
    public static ActivityManagementPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityManagementPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityManagementPrescriptionBinding>inflateInternal(inflater, com.dralerix.mdt.R.layout.activity_management_prescription, null, false, component);
    }
    /**
     * The view must come from an activity_management_prescription tree, since the cast in the
     * two-argument form assumes the base bind returned this layout's binding.
     */
    public static ActivityManagementPrescriptionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityManagementPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityManagementPrescriptionBinding)bind(component, view, com.dralerix.mdt.R.layout.activity_management_prescription);
    }
}
