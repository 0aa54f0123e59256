/*
 * Declares the view references and the single bindable flag for the activity_ordonnance layout,
 * leaving setIsShowAiTips and the binding logic to a concrete subclass. Every view field is final
 * and filled once by the constructor, so the references stay fixed for the life of the binding.
 * The static inflate and bind methods pass the layout resource to ViewDataBinding.inflateInternal
 * or bind, with DataBindingUtil's default component when none is given, and cast the resulting
 * binding to this type.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;

public abstract class ActivityOrdonnanceBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSignatureConfirmation;
    @NonNull
    public final EditText edtComplaint;
    @NonNull
    public final EditText etHistory;
    @NonNull
    public final FrameLayout frameAllergy;
    @NonNull
    public final ConstraintLayout llHistory;
    @NonNull
    public final LinearLayout llImgTitle;
    @NonNull
    public final LinearLayout llytAddPrescrition;
    @NonNull
    public final LinearLayout llytCharge;
    @NonNull
    public final LinearLayout llytComplaint;
    @NonNull
    public final FrameLayout llytDiseaseInfo;
    @NonNull
    public final FrameLayout llytInspectionData;
    @NonNull
    public final FrameLayout llytPatientInfo;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final RecyclerView rvOrdonnance;
    @NonNull
    public final TextView tvAllergy;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvHistoryCheck;
    @NonNull
    public final TextView tvHistoryShow;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final TextView tvShowAll;
    @NonNull
    public final View viewPlaceholder;

    /**
     * Stays false until the subclass setter runs; getIsShowAiTips only reads it.
     */
    @Bindable
    protected boolean mIsShowAiTips;

    /**
     * Views are assigned in parameter order, and long runs share a type, such as six TextViews in
     * a row, so a caller that passes them in the wrong order still compiles but ties fields to the
     * wrong views.
     */
    protected ActivityOrdonnanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSignatureConfirmation, EditText edtComplaint, EditText etHistory,
        FrameLayout frameAllergy, ConstraintLayout llHistory, LinearLayout llImgTitle,
        LinearLayout llytAddPrescrition, LinearLayout llytCharge, LinearLayout llytComplaint,
        FrameLayout llytDiseaseInfo, FrameLayout llytInspectionData, FrameLayout llytPatientInfo,
        NestedScrollView nsv, RecyclerView rvOrdonnance, TextView tvAllergy, TextView tvHistory,
        TextView tvHistoryCheck, TextView tvHistoryShow, TextView tvRecord, TextView tvShowAll,
        View viewPlaceholder) {
        // The local field count passes straight to the base class; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignatureConfirmation = btnSignatureConfirmation;
        this.edtComplaint = edtComplaint;
        this.etHistory = etHistory;
        this.frameAllergy = frameAllergy;
        this.llHistory = llHistory;
        this.llImgTitle = llImgTitle;
        this.llytAddPrescrition = llytAddPrescrition;
        this.llytCharge = llytCharge;
        this.llytComplaint = llytComplaint;
        this.llytDiseaseInfo = llytDiseaseInfo;
        this.llytInspectionData = llytInspectionData;
        this.llytPatientInfo = llytPatientInfo;
        this.nsv = nsv;
        this.rvOrdonnance = rvOrdonnance;
        this.tvAllergy = tvAllergy;
        this.tvHistory = tvHistory;
        this.tvHistoryCheck = tvHistoryCheck;
        this.tvHistoryShow = tvHistoryShow;
        this.tvRecord = tvRecord;
        this.tvShowAll = tvShowAll;
        this.viewPlaceholder = viewPlaceholder;
    }

    /**
     * The concrete implementation stores the flag, marks it dirty and requests a rebind.
     */
    public abstract void setIsShowAiTips(boolean isShowAiTips);
    public boolean getIsShowAiTips() {
        return mIsShowAiTips;
    }

    @NonNull
    public static ActivityOrdonnanceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not use the deprecated four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrdonnanceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated hierarchy is added to root; with false root only
        // supplies the parent context.
        return ViewDataBinding.<ActivityOrdonnanceBinding>inflateInternal(inflater, R.layout.activity_ordonnance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrdonnanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrdonnanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the hierarchy is returned detached.
        return ViewDataBinding.<ActivityOrdonnanceBinding>inflateInternal(inflater, R.layout.activity_ordonnance, null, false, bindingComponent);
    }
    public static ActivityOrdonnanceBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrdonnanceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of an inflated activity_ordonnance layout.
        return (ActivityOrdonnanceBinding)bind(bindingComponent, view, R.layout.activity_ordonnance);
    }
}
