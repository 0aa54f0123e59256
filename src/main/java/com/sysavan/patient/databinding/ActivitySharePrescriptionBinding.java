/*
 * Abstract binding for the share-prescription layout. It holds eleven public view references,
 * which the constructor fills once from the values a concrete subclass extracts. Its static
 * factories either inflate the layout or bind an existing view. Each factory ends in
 * inflateInternal or bind with R.layout.activity_share_prescription, so callers get a typed handle
 * whose fields point into that layout.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;

public abstract class ActivitySharePrescriptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgArrowtop;
    @NonNull
    public final android.widget.ImageView imgPt;
    @NonNull
    public final android.widget.ImageView imgRecovery;
    @NonNull
    public final android.widget.ImageView imgWx;
    @NonNull
    public final android.widget.LinearLayout llPt;
    @NonNull
    public final android.widget.LinearLayout llRecovery;
    @NonNull
    public final android.widget.LinearLayout llWx;
    @NonNull
    public final android.widget.LinearLayout llytSendPaitent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPatient;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.view.View viewInterval;

    /**
     * Arguments are positional, and several share a type: four ImageViews and four LinearLayouts.
     * A caller passing them out of order still compiles but wires the wrong view to a field.
     */
    protected ActivitySharePrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgArrowtop
        , android.widget.ImageView imgPt
        , android.widget.ImageView imgRecovery
        , android.widget.ImageView imgWx
        , android.widget.LinearLayout llPt
        , android.widget.LinearLayout llRecovery
        , android.widget.LinearLayout llWx
        , android.widget.LinearLayout llytSendPaitent
        , androidx.recyclerview.widget.RecyclerView rvPatient
        , android.widget.TextView tvCancel
        , android.view.View viewInterval
    ) {
        // Java requires the superclass call first; the component, root and local field count go
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrowtop = imgArrowtop;
        this.imgPt = imgPt;
        this.imgRecovery = imgRecovery;
        this.imgWx = imgWx;
        this.llPt = llPt;
        this.llRecovery = llRecovery;
        this.llWx = llWx;
        this.llytSendPaitent = llytSendPaitent;
        this.rvPatient = rvPatient;
        this.tvCancel = tvCancel;
        this.viewInterval = viewInterval;
    }
    @NonNull
    public static ActivitySharePrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so this overload behaves like the deprecated one
        // when that one is given the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySharePrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the returned view is
        // not added to it.
        return ViewDataBinding.<ActivitySharePrescriptionBinding>inflateInternal(inflater, R.layout.activity_share_prescription, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySharePrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySharePrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, so the inflated view gets no layout parameters from
        // a container.
        return ViewDataBinding.<ActivitySharePrescriptionBinding>inflateInternal(inflater, R.layout.activity_share_prescription, null, false, component);
    }
    public static ActivitySharePrescriptionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySharePrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_share_prescription layout.
        return (ActivitySharePrescriptionBinding)bind(component, view, R.layout.activity_share_prescription);
    }
}
