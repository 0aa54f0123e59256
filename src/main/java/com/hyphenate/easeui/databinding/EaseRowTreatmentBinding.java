/*
 * Wraps the views of the ease_row_treatment layout in one object, so callers reach each child
 * through a final field instead of repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up every required child by ID in a fixed order and fails
 * fast with the resource name of the first one it cannot find. The instance holds nothing but
 * these references, all set once by the constructor, so it stays tied to the one view tree it was
 * bound to.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

/**
 * Implements ViewBinding, so getRoot is what a caller adds to a window, dialog or list item; the
 * public fields belong to that same tree.
 */
public final class EaseRowTreatmentBinding implements ViewBinding {
  /**
   * The FrameLayout that bind received, kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final ConstraintLayout llytPrescription;

  @NonNull
  public final ConstraintLayout relTreatment;

  /**
   * Typed as RecyclerView, so the view under rvPrescription must be a RecyclerView or a subclass;
   * any other type makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final RecyclerView rvPrescription;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvBuyTips;

  @NonNull
  public final TextView tvDebateDisease;

  @NonNull
  public final TextView tvDebateDiseaseInfo;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvDiagnosisInfo;

  @NonNull
  public final TextView tvDiagnosisMoney;

  @NonNull
  public final TextView tvDialectics;

  @NonNull
  public final TextView tvDialecticsInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * Declared as plain View, so any widget type under viewFailure is accepted.
   */
  @NonNull
  public final View viewFailure;

  @NonNull
  public final View viewLineOne;

  /**
   * Private: instances come only from bind, which passes every argument only after its null check,
   * so no field is ever null.
   */
  private EaseRowTreatmentBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout bubble,
      @NonNull FrameLayout flView, @NonNull ConstraintLayout llytPrescription,
      @NonNull ConstraintLayout relTreatment, @NonNull RecyclerView rvPrescription,
      @NonNull TextView timestamp, @NonNull TextView tvBuyTips, @NonNull TextView tvDebateDisease,
      @NonNull TextView tvDebateDiseaseInfo, @NonNull TextView tvDiagnosis,
      @NonNull TextView tvDiagnosisInfo, @NonNull TextView tvDiagnosisMoney,
      @NonNull TextView tvDialectics, @NonNull TextView tvDialecticsInfo, @NonNull TextView tvMoney,
      @NonNull TextView tvPatientName, @NonNull TextView tvRemind, @NonNull TextView tvStatus,
      @NonNull TextView tvTips, @NonNull TextView tvViewDetails, @NonNull View viewFailure,
      @NonNull View viewLineOne) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.flView = flView;
    this.llytPrescription = llytPrescription;
    this.relTreatment = relTreatment;
    this.rvPrescription = rvPrescription;
    this.timestamp = timestamp;
    this.tvBuyTips = tvBuyTips;
    this.tvDebateDisease = tvDebateDisease;
    this.tvDebateDiseaseInfo = tvDebateDiseaseInfo;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDiagnosisInfo = tvDiagnosisInfo;
    this.tvDiagnosisMoney = tvDiagnosisMoney;
    this.tvDialectics = tvDialectics;
    this.tvDialecticsInfo = tvDialecticsInfo;
    this.tvMoney = tvMoney;
    this.tvPatientName = tvPatientName;
    this.tvRemind = tvRemind;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
    this.tvViewDetails = tvViewDetails;
    this.viewFailure = viewFailure;
    this.viewLineOne = viewLineOne;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from the XML are not resolved against a
    // container; use the three-argument overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, so parent only shapes
    // the root's layout params. The root is added separately below, which keeps bind receiving the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.ease_row_treatment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException despite the Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a FrameLayout with all twenty-two listed children under it. On success
   * every field is set; otherwise a NullPointerException is thrown and no binding is created.
   */
  @NonNull
  public static EaseRowTreatmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the view that failed. The
      // lookups run top to bottom, so only the first missing view is reported. For example, if
      // bubble and flView are found but llytPrescription is not, id still holds
      // R.id.llytPrescription when control leaves the block.
      id = R.id.bubble;
      ConstraintLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.flView;
      FrameLayout flView = ViewBindings.findChildViewById(rootView, id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.llytPrescription;
      ConstraintLayout llytPrescription = ViewBindings.findChildViewById(rootView, id);
      if (llytPrescription == null) {
        break missingId;
      }

      id = R.id.relTreatment;
      ConstraintLayout relTreatment = ViewBindings.findChildViewById(rootView, id);
      if (relTreatment == null) {
        break missingId;
      }

      id = R.id.rvPrescription;
      RecyclerView rvPrescription = ViewBindings.findChildViewById(rootView, id);
      if (rvPrescription == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tvBuyTips;
      TextView tvBuyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTips == null) {
        break missingId;
      }

      id = R.id.tvDebateDisease;
      TextView tvDebateDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvDebateDisease == null) {
        break missingId;
      }

      id = R.id.tvDebateDiseaseInfo;
      TextView tvDebateDiseaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDebateDiseaseInfo == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvDiagnosisInfo;
      TextView tvDiagnosisInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisInfo == null) {
        break missingId;
      }

      id = R.id.tvDiagnosisMoney;
      TextView tvDiagnosisMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisMoney == null) {
        break missingId;
      }

      id = R.id.tvDialectics;
      TextView tvDialectics = ViewBindings.findChildViewById(rootView, id);
      if (tvDialectics == null) {
        break missingId;
      }

      id = R.id.tvDialecticsInfo;
      TextView tvDialecticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialecticsInfo == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvViewDetails;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      id = R.id.viewFailure;
      View viewFailure = ViewBindings.findChildViewById(rootView, id);
      if (viewFailure == null) {
        break missingId;
      }

      id = R.id.viewLineOne;
      View viewLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOne == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws a ClassCastException if the
      // layout root is not a FrameLayout.
      return new EaseRowTreatmentBinding((FrameLayout) rootView, bubble, flView, llytPrescription,
          relTreatment, rvPrescription, timestamp, tvBuyTips, tvDebateDisease, tvDebateDiseaseInfo,
          tvDiagnosis, tvDiagnosisInfo, tvDiagnosisMoney, tvDialectics, tvDialecticsInfo, tvMoney,
          tvPatientName, tvRemind, tvStatus, tvTips, tvViewDetails, viewFailure, viewLineOne);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, ending in id/tvMoney for that view, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
