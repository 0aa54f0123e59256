/*
 * Declares final references to the views of activity_prescription_details and one bindable
 * PrescriptionDetailBean, leaving setData and the binding logic to a concrete subclass. The
 * constructor fills each view field once, so the references stay fixed for the life of the
 * binding. The static inflate and bind methods pass R.layout.activity_prescription_details to
 * ViewDataBinding.inflateInternal or bind, with DataBindingUtil's default component when none is
 * given, and cast the result to this type. The bean is read through getData and written only by
 * the subclass setter.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dralerix.prescription.bean.PrescriptionDetailBean;

public abstract class ActivityPrescriptionDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageDoctorSignature;
    @NonNull
    public final ConstraintLayout llytDoctorSignature;
    @NonNull
    public final LinearLayout llytDrugCost;
    @NonNull
    public final NestedScrollView nsView;
    @NonNull
    public final RecyclerView rvDrugCost;
    @NonNull
    public final RecyclerView rvPrescription;
    @NonNull
    public final TextView tvChiefComplaint;
    @NonNull
    public final TextView tvChiefComplaintInfo;
    @NonNull
    public final TextView tvConfee;
    @NonNull
    public final TextView tvConfeename;
    @NonNull
    public final TextView tvDebateDisease;
    @NonNull
    public final TextView tvDebateDiseaseInfo;
    @NonNull
    public final TextView tvDiagnosis;
    @NonNull
    public final TextView tvDiagnosisInfo;
    @NonNull
    public final TextView tvDoctorSignature;
    @NonNull
    public final TextView tvDrugCost;
    @NonNull
    public final TextView tvDrugCostInfo;
    @NonNull
    public final TextView tvDrugCostTotal;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPatientName;
    @NonNull
    public final TextView tvSyndromeDifferentiation;
    @NonNull
    public final TextView tvSyndromeDifferentiationInfo;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View viewDoctorSignature;
    @NonNull
    public final View viewDrugCost;

    @Bindable
    protected PrescriptionDetailBean mData;

    /**
     * Parameters follow field-name order and include a long run of TextViews, so a subclass that
     * misorders them still compiles but attaches labels such as tvDiagnosis and tvDiagnosisInfo to
     * each other's views.
     */
    protected ActivityPrescriptionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageDoctorSignature, ConstraintLayout llytDoctorSignature,
        LinearLayout llytDrugCost, NestedScrollView nsView, RecyclerView rvDrugCost,
        RecyclerView rvPrescription, TextView tvChiefComplaint, TextView tvChiefComplaintInfo,
        TextView tvConfee, TextView tvConfeename, TextView tvDebateDisease,
        TextView tvDebateDiseaseInfo, TextView tvDiagnosis, TextView tvDiagnosisInfo,
        TextView tvDoctorSignature, TextView tvDrugCost, TextView tvDrugCostInfo,
        TextView tvDrugCostTotal, TextView tvName, TextView tvPatientName,
        TextView tvSyndromeDifferentiation, TextView tvSyndromeDifferentiationInfo,
        TextView tvTime, View viewDoctorSignature, View viewDrugCost) {
        // The local field count passes straight to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDoctorSignature = imageDoctorSignature;
        this.llytDoctorSignature = llytDoctorSignature;
        this.llytDrugCost = llytDrugCost;
        this.nsView = nsView;
        this.rvDrugCost = rvDrugCost;
        this.rvPrescription = rvPrescription;
        this.tvChiefComplaint = tvChiefComplaint;
        this.tvChiefComplaintInfo = tvChiefComplaintInfo;
        this.tvConfee = tvConfee;
        this.tvConfeename = tvConfeename;
        this.tvDebateDisease = tvDebateDisease;
        this.tvDebateDiseaseInfo = tvDebateDiseaseInfo;
        this.tvDiagnosis = tvDiagnosis;
        this.tvDiagnosisInfo = tvDiagnosisInfo;
        this.tvDoctorSignature = tvDoctorSignature;
        this.tvDrugCost = tvDrugCost;
        this.tvDrugCostInfo = tvDrugCostInfo;
        this.tvDrugCostTotal = tvDrugCostTotal;
        this.tvName = tvName;
        this.tvPatientName = tvPatientName;
        this.tvSyndromeDifferentiation = tvSyndromeDifferentiation;
        this.tvSyndromeDifferentiationInfo = tvSyndromeDifferentiationInfo;
        this.tvTime = tvTime;
        this.viewDoctorSignature = viewDoctorSignature;
        this.viewDrugCost = viewDrugCost;
    }

    /**
     * Accepts null; the subclass decides what the views show then.
     */
    public abstract void setData(@Nullable PrescriptionDetailBean data);
    @Nullable
    public PrescriptionDetailBean getData() {
        return mData;
    }

    @NonNull
    public static ActivityPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers avoid the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated hierarchy is added to root; with false root only
        // supplies the parent context.
        return ViewDataBinding.<ActivityPrescriptionDetailsBinding>inflateInternal(inflater, R.layout.activity_prescription_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, like the other non-deprecated overloads.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the hierarchy is returned detached.
        return ViewDataBinding.<ActivityPrescriptionDetailsBinding>inflateInternal(inflater, R.layout.activity_prescription_details, null, false, bindingComponent);
    }
    public static ActivityPrescriptionDetailsBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrescriptionDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of an inflated activity_prescription_details
        // layout.
        return (ActivityPrescriptionDetailsBinding)bind(bindingComponent, view, R.layout.activity_prescription_details);
    }
}
