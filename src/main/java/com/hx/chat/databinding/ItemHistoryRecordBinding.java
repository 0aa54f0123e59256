/*
 * Binds the item_history_record layout to typed fields, so callers can reach its consultation
 * rows, treatment-plan section and text views without repeated lookups. Callers either inflate the
 * layout, which then passes through bind, or hand an already inflated view straight to bind. bind
 * resolves every required child before it builds an instance, so a returned binding never holds a
 * missing view. The root is kept private and exposed through getRoot, to be added to a list row or
 * container.
 */
package com.hx.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hx.chat.R;

public final class ItemHistoryRecordBinding implements ViewBinding {
  /**
   * The same view bind casts to LinearLayout; getRoot returns it and nothing reassigns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineConsultationInfo;

  @NonNull
  public final LinearLayout lineTreatmentPlan;

  @NonNull
  public final TextView tvConsultationInfo;

  @NonNull
  public final TextView tvDetailsInquiry;

  @NonNull
  public final TextView tvDiagnosisConsultation;

  @NonNull
  public final TextView tvDiagnosisInquiry;

  /**
   * tvSign and tvSign2 are typed as plain View, so only View methods, such as visibility, are
   * available on them without a cast.
   */
  @NonNull
  public final View tvSign;

  @NonNull
  public final View tvSign2;

  @NonNull
  public final TextView tvTimeConsultation;

  @NonNull
  public final TextView tvTimeInquiry;

  @NonNull
  public final TextView tvTreatmentInquiry;

  /**
   * Private, so instances come only from bind, which passes each view here only after checking
   * that it is not null.
   */
  private ItemHistoryRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineConsultationInfo, @NonNull LinearLayout lineTreatmentPlan,
      @NonNull TextView tvConsultationInfo, @NonNull TextView tvDetailsInquiry,
      @NonNull TextView tvDiagnosisConsultation, @NonNull TextView tvDiagnosisInquiry,
      @NonNull View tvSign, @NonNull View tvSign2, @NonNull TextView tvTimeConsultation,
      @NonNull TextView tvTimeInquiry, @NonNull TextView tvTreatmentInquiry) {
    this.rootView = rootView;
    this.lineConsultationInfo = lineConsultationInfo;
    this.lineTreatmentPlan = lineTreatmentPlan;
    this.tvConsultationInfo = tvConsultationInfo;
    this.tvDetailsInquiry = tvDetailsInquiry;
    this.tvDiagnosisConsultation = tvDiagnosisConsultation;
    this.tvDiagnosisInquiry = tvDiagnosisInquiry;
    this.tvSign = tvSign;
    this.tvSign2 = tvSign2;
    this.tvTimeConsultation = tvTimeConsultation;
    this.tvTimeInquiry = tvTimeInquiry;
    this.tvTreatmentInquiry = tvTreatmentInquiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no layout params from a container and is not attached,
   * so the caller must place it.
   */
  @NonNull
  public static ItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent. A
    // given parent still supplies layout params, and attaching is done below instead.
    View root = inflater.inflate(R.layout.item_history_record, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried. Finishing the block means every view was found, and the method returns from inside
    // it. Example: if tvSign is absent, the first six lookups succeed, id equals R.id.tvSign, and
    // the exception names that resource.
    missingId: {
      id = R.id.lineConsultationInfo;
      LinearLayout lineConsultationInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineConsultationInfo == null) {
        break missingId;
      }

      id = R.id.lineTreatmentPlan;
      LinearLayout lineTreatmentPlan = ViewBindings.findChildViewById(rootView, id);
      if (lineTreatmentPlan == null) {
        break missingId;
      }

      id = R.id.tvConsultationInfo;
      TextView tvConsultationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationInfo == null) {
        break missingId;
      }

      id = R.id.tvDetailsInquiry;
      TextView tvDetailsInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsInquiry == null) {
        break missingId;
      }

      id = R.id.tvDiagnosisConsultation;
      TextView tvDiagnosisConsultation = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisConsultation == null) {
        break missingId;
      }

      id = R.id.tvDiagnosisInquiry;
      TextView tvDiagnosisInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisInquiry == null) {
        break missingId;
      }

      id = R.id.tvSign;
      View tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvSign2;
      View tvSign2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSign2 == null) {
        break missingId;
      }

      id = R.id.tvTimeConsultation;
      TextView tvTimeConsultation = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeConsultation == null) {
        break missingId;
      }

      id = R.id.tvTimeInquiry;
      TextView tvTimeInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInquiry == null) {
        break missingId;
      }

      id = R.id.tvTreatmentInquiry;
      TextView tvTreatmentInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentInquiry == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemHistoryRecordBinding((LinearLayout) rootView, lineConsultationInfo,
          lineTreatmentPlan, tvConsultationInfo, tvDetailsInquiry, tvDiagnosisConsultation,
          tvDiagnosisInquiry, tvSign, tvSign2, tvTimeConsultation, tvTimeInquiry,
          tvTreatmentInquiry);
    }
    // Reached only through a break. Turns the numeric ID into its package:type/name resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
