/*
 * Holds typed references to every view with an id in the fragment_workbench layout, plus two
 * bindable values: a waiting count and a StatisticsBean. A concrete subclass writes those values
 * into the views. Static inflate overloads build the view tree from the layout resource, while
 * bind overloads attach to a tree that already exists. Both go through ViewDataBinding and return
 * an instance whose view fields are already filled. The constructor is the only place the view
 * fields are set, so they stay fixed for the life of the binding. The two value fields are read
 * back through plain getters.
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

/**
 * Field holder for fragment_workbench: one field per view with an id (in the order FragmentWorkbenchBindingImpl passes
 * them) and the waiting count shown in the list header.
 */
public abstract class FragmentWorkbenchBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clytAiConsult;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clytTop;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collToollbar;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coorLayout;
    @NonNull
    public final android.view.View dividerSearch;
    @NonNull
    public final android.widget.LinearLayout flytCalendar;
    @NonNull
    public final android.widget.FrameLayout flytNotice;
    @NonNull
    public final android.widget.FrameLayout flytQuickInquiryNotice;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView imgAi;
    @NonNull
    public final android.widget.ImageView imgAvatar;
    @NonNull
    public final android.widget.ImageView imgIncomeQuery;
    @NonNull
    public final android.widget.ImageView imgWelcome;
    /**
     * This is the binding object of an included layout, not a View, so the included views are
     * reached through this field's own fields.
     */
    @NonNull
    public final com.sysavan.patient.databinding.LayoutInquiryServiceTypeBinding includeType;
    @NonNull
    public final android.widget.LinearLayout llytGird;
    @NonNull
    public final android.widget.LinearLayout llytIncome;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llytItem;
    @NonNull
    public final android.widget.LinearLayout llytSearch;
    @NonNull
    public final androidx.core.widget.NestedScrollView nst;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGrid;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPatient;
    @NonNull
    public final android.widget.TextView templateSearchInput;
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final android.widget.TextView tvAiSubContent;
    @NonNull
    public final android.widget.TextView tvAiTitle;
    /**
     * Declared as an ImageView, so only image and general view calls apply to it.
     */
    @NonNull
    public final android.widget.ImageView tvApprove;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvDoctorName;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @NonNull
    public final android.widget.TextView tvPatientNum;
    @NonNull
    public final android.widget.TextView tvPatientNumAdd;
    @NonNull
    public final android.widget.TextView tvPatientNumLabel;
    @NonNull
    public final android.widget.TextView tvPrescriptionNum;
    @NonNull
    public final android.widget.TextView tvPrescriptionNumAdd;
    @NonNull
    public final android.widget.TextView tvPrescriptionNumLabel;
    @NonNull
    public final android.widget.TextView tvTodaysEarnings;
    @NonNull
    public final android.widget.TextView tvUnconfirmedLabel;
    @NonNull
    public final android.widget.TextView tvUnconfirmedNum;
    @NonNull
    public final android.widget.TextView tvUnconfirmedNumAdd;
    @NonNull
    public final android.view.View viewPatient;
    @NonNull
    public final android.view.View viewPrescription;
    @NonNull
    public final android.view.View viewUnconfirmed;

    @Bindable
    protected java.lang.Integer mWaitingNumber;

    /**
     * Null until the subclass stores a value through setSBean.
     */
    @Bindable
    protected com.sysavan.patient.bean.StatisticsBean mSBean;

    /**
     * Only a subclass calls this, and it must pass the views in exactly this parameter order. Many
     * parameters share a type, so a swapped pair would still compile and silently bind the wrong
     * view. _localFieldCount tells the base class how many observable fields to track.
     */
    protected FragmentWorkbenchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , androidx.constraintlayout.widget.ConstraintLayout clytAiConsult
        , androidx.constraintlayout.widget.ConstraintLayout clytTop
        , com.google.android.material.appbar.CollapsingToolbarLayout collToollbar
        , androidx.coordinatorlayout.widget.CoordinatorLayout coorLayout
        , android.view.View dividerSearch
        , android.widget.LinearLayout flytCalendar
        , android.widget.FrameLayout flytNotice
        , android.widget.FrameLayout flytQuickInquiryNotice
        , android.widget.ImageView image
        , android.widget.ImageView imgAi
        , android.widget.ImageView imgAvatar
        , android.widget.ImageView imgIncomeQuery
        , android.widget.ImageView imgWelcome
        , com.sysavan.patient.databinding.LayoutInquiryServiceTypeBinding includeType
        , android.widget.LinearLayout llytGird
        , android.widget.LinearLayout llytIncome
        , androidx.constraintlayout.widget.ConstraintLayout llytItem
        , android.widget.LinearLayout llytSearch
        , androidx.core.widget.NestedScrollView nst
        , androidx.recyclerview.widget.RecyclerView rvGrid
        , androidx.recyclerview.widget.RecyclerView rvPatient
        , android.widget.TextView templateSearchInput
        , android.widget.LinearLayout topLayout
        , android.widget.TextView tvAiSubContent
        , android.widget.TextView tvAiTitle
        , android.widget.ImageView tvApprove
        , android.widget.TextView tvDate
        , android.widget.TextView tvDoctorName
        , android.widget.TextView tvEmpty
        , android.widget.TextView tvPatientNum
        , android.widget.TextView tvPatientNumAdd
        , android.widget.TextView tvPatientNumLabel
        , android.widget.TextView tvPrescriptionNum
        , android.widget.TextView tvPrescriptionNumAdd
        , android.widget.TextView tvPrescriptionNumLabel
        , android.widget.TextView tvTodaysEarnings
        , android.widget.TextView tvUnconfirmedLabel
        , android.widget.TextView tvUnconfirmedNum
        , android.widget.TextView tvUnconfirmedNumAdd
        , android.view.View viewPatient
        , android.view.View viewPrescription
        , android.view.View viewUnconfirmed
    ) {
        // The base class records the component and the root view before any field is filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.clytAiConsult = clytAiConsult;
        this.clytTop = clytTop;
        this.collToollbar = collToollbar;
        this.coorLayout = coorLayout;
        this.dividerSearch = dividerSearch;
        this.flytCalendar = flytCalendar;
        this.flytNotice = flytNotice;
        this.flytQuickInquiryNotice = flytQuickInquiryNotice;
        this.image = image;
        this.imgAi = imgAi;
        this.imgAvatar = imgAvatar;
        this.imgIncomeQuery = imgIncomeQuery;
        this.imgWelcome = imgWelcome;
        this.includeType = includeType;
        this.llytGird = llytGird;
        this.llytIncome = llytIncome;
        this.llytItem = llytItem;
        this.llytSearch = llytSearch;
        this.nst = nst;
        this.rvGrid = rvGrid;
        this.rvPatient = rvPatient;
        this.templateSearchInput = templateSearchInput;
        this.topLayout = topLayout;
        this.tvAiSubContent = tvAiSubContent;
        this.tvAiTitle = tvAiTitle;
        this.tvApprove = tvApprove;
        this.tvDate = tvDate;
        this.tvDoctorName = tvDoctorName;
        this.tvEmpty = tvEmpty;
        this.tvPatientNum = tvPatientNum;
        this.tvPatientNumAdd = tvPatientNumAdd;
        this.tvPatientNumLabel = tvPatientNumLabel;
        this.tvPrescriptionNum = tvPrescriptionNum;
        this.tvPrescriptionNumAdd = tvPrescriptionNumAdd;
        this.tvPrescriptionNumLabel = tvPrescriptionNumLabel;
        this.tvTodaysEarnings = tvTodaysEarnings;
        this.tvUnconfirmedLabel = tvUnconfirmedLabel;
        this.tvUnconfirmedNum = tvUnconfirmedNum;
        this.tvUnconfirmedNumAdd = tvUnconfirmedNumAdd;
        this.viewPatient = viewPatient;
        this.viewPrescription = viewPrescription;
        this.viewUnconfirmed = viewUnconfirmed;
    }

    /**
     * The body lives in the concrete subclass; getWaitingNumber sees a value only once that body
     * has stored it in mWaitingNumber.
     */
    public abstract void setWaitingNumber(@Nullable java.lang.Integer waitingNumber);

    /**
     * Same contract as setWaitingNumber, applied to mSBean; null is accepted.
     */
    public abstract void setSBean(@Nullable com.sysavan.patient.bean.StatisticsBean sBean);

    /**
     * Returns the stored field directly, so it gives null before any setSBean call.
     */
    @Nullable
    public com.sysavan.patient.bean.StatisticsBean getSBean() {
        return mSBean;
    }

    /**
     * Returns null until a waiting count has been set, so a caller unboxing it to int must check
     * for null first.
     */
    @Nullable
    public java.lang.Integer getWaitingNumber() {
        return mWaitingNumber;
    }
    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.fragment_workbench. With attachToRoot true the tree is added to root; with
     * false, root only supplies layout params and the caller adds the returned view itself.
     */
    @NonNull
    @Deprecated
    public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWorkbenchBinding>inflateInternal(inflater, R.layout.fragment_workbench, root, attachToRoot, component);
    }
    /**
     * Delegates with the default component to the overload below, which inflates without a parent.
     */
    @NonNull
    public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the layout's root layout params are not
        // resolved against any parent, and the view comes back unattached.
        return ViewDataBinding.<FragmentWorkbenchBinding>inflateInternal(inflater, R.layout.fragment_workbench, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_workbench instead of inflating a new tree.
     */
    public static FragmentWorkbenchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWorkbenchBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for the given layout id, and the cast holds because
        // that id is fragment_workbench.
        return (FragmentWorkbenchBinding)bind(component, view, R.layout.fragment_workbench);
    }
}
