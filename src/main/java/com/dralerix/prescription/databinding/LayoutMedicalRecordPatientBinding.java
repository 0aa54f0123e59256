/*
 * Binds a ConstraintLayout that holds eleven TextViews for a patient's complaint, histories,
 * diagnosis, opinions and similar entries. inflate loads the layout and passes its root to bind.
 * bind looks up the eleven children by id in a fixed order and either builds the binding with all
 * of them or throws, naming the first id it could not find. Callers then work with the views
 * through the public fields; the binding stores references only.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralerix.prescription.R;

/**
 * The binding is immutable: every field is final and set once in the private constructor, which
 * only bind calls.
 */
public final class LayoutMedicalRecordPatientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAllergyHistory;

  @NonNull
  public final TextView tvChiefComplaint;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvFamilyHistory;

  @NonNull
  public final TextView tvHistoryPresent;

  @NonNull
  public final TextView tvMarriageHistory;

  @NonNull
  public final TextView tvOpinions;

  @NonNull
  public final TextView tvPastMedicalHistory;

  @NonNull
  public final TextView tvPatientCondition;

  @NonNull
  public final TextView tvPersonalHistory;

  @NonNull
  public final TextView tvSpecialPeriod;

  /**
   * Parameters follow the same order as the fields and the lookups in bind. Reordering one side
   * without the other would swap views silently, because every view after the root has the same
   * TextView type.
   */
  private LayoutMedicalRecordPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAllergyHistory, @NonNull TextView tvChiefComplaint,
      @NonNull TextView tvDiagnosis, @NonNull TextView tvFamilyHistory,
      @NonNull TextView tvHistoryPresent, @NonNull TextView tvMarriageHistory,
      @NonNull TextView tvOpinions, @NonNull TextView tvPastMedicalHistory,
      @NonNull TextView tvPatientCondition, @NonNull TextView tvPersonalHistory,
      @NonNull TextView tvSpecialPeriod) {
    this.rootView = rootView;
    this.tvAllergyHistory = tvAllergyHistory;
    this.tvChiefComplaint = tvChiefComplaint;
    this.tvDiagnosis = tvDiagnosis;
    this.tvFamilyHistory = tvFamilyHistory;
    this.tvHistoryPresent = tvHistoryPresent;
    this.tvMarriageHistory = tvMarriageHistory;
    this.tvOpinions = tvOpinions;
    this.tvPastMedicalHistory = tvPastMedicalHistory;
    this.tvPatientCondition = tvPatientCondition;
    this.tvPersonalHistory = tvPersonalHistory;
    this.tvSpecialPeriod = tvSpecialPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicalRecordPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for standalone inflation: null parent and no attach, so the view is not
    // placed anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicalRecordPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root. When attachToParent
    // is true the root is added afterwards, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_medical_record_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicalRecordPatientBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below without
    // eleven nested ifs. Reaching the return means every child was found.
    missingId: {
      id = R.id.tvAllergyHistory;
      TextView tvAllergyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergyHistory == null) {
        break missingId;
      }

      id = R.id.tvChiefComplaint;
      TextView tvChiefComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvChiefComplaint == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvFamilyHistory;
      TextView tvFamilyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyHistory == null) {
        break missingId;
      }

      id = R.id.tvHistoryPresent;
      TextView tvHistoryPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryPresent == null) {
        break missingId;
      }

      id = R.id.tvMarriageHistory;
      TextView tvMarriageHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvMarriageHistory == null) {
        break missingId;
      }

      id = R.id.tvOpinions;
      TextView tvOpinions = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinions == null) {
        break missingId;
      }

      id = R.id.tvPastMedicalHistory;
      TextView tvPastMedicalHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvPastMedicalHistory == null) {
        break missingId;
      }

      id = R.id.tvPatientCondition;
      TextView tvPatientCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientCondition == null) {
        break missingId;
      }

      id = R.id.tvPersonalHistory;
      TextView tvPersonalHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalHistory == null) {
        break missingId;
      }

      id = R.id.tvSpecialPeriod;
      TextView tvSpecialPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialPeriod == null) {
        break missingId;
      }

      // The root cast assumes bind was given this layout's ConstraintLayout root; any other view
      // type throws ClassCastException.
      return new LayoutMedicalRecordPatientBinding((ConstraintLayout) rootView, tvAllergyHistory,
          tvChiefComplaint, tvDiagnosis, tvFamilyHistory, tvHistoryPresent, tvMarriageHistory,
          tvOpinions, tvPastMedicalHistory, tvPatientCondition, tvPersonalHistory,
          tvSpecialPeriod);
    }
    // id is the last value assigned before the break. For example, a layout lacking both
    // tvDiagnosis and tvOpinions reports only tvDiagnosis, because it is checked third and the
    // search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
