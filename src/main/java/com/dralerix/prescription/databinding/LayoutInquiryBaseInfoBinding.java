/*
 * Binds layout_inquiry_base_info and keeps references to its ConstraintLayout root and twenty
 * child views: two ImageViews, one LinearLayout and seventeen TextViews. Each inflate overload
 * inflates detached and attaches only on request, then passes the tree to bind. bind looks up all
 * twenty ids in a fixed order and stops at the first one that is absent. It either returns a
 * binding with every field filled or throws, so callers never see a partly bound instance. The
 * fields are final and set once, so the binding always refers to the views found at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralerix.prescription.R;

public final class LayoutInquiryBaseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * imageAdress and imgTips are the only ImageView references; both must exist under their ids for
   * bind to succeed.
   */
  @NonNull
  public final ImageView imageAdress;

  @NonNull
  public final ImageView imgTips;

  /**
   * The only LinearLayout child; bind casts the view under llytAllergy to LinearLayout, so a view
   * of another class there fails binding.
   */
  @NonNull
  public final LinearLayout llytAllergy;

  /**
   * marriageHistory and tvMarriageHistory, like specialPeriod and tvSpecialPeriod, are separate
   * ids, each looked up and required on its own.
   */
  @NonNull
  public final TextView marriageHistory;

  @NonNull
  public final TextView specialPeriod;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAllergy;

  @NonNull
  public final TextView tvAllergyHistory;

  @NonNull
  public final TextView tvChiefComplaint;

  @NonNull
  public final TextView tvFamilyHistory;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHistoryPresent;

  @NonNull
  public final TextView tvMarriageHistory;

  @NonNull
  public final TextView tvPastMedicalHistory;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPersonalHistory;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSpecialPeriod;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so instances exist only after bind has found all twenty views. The argument order
   * must match the call in bind.
   */
  private LayoutInquiryBaseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageAdress, @NonNull ImageView imgTips, @NonNull LinearLayout llytAllergy,
      @NonNull TextView marriageHistory, @NonNull TextView specialPeriod, @NonNull TextView tvAdress,
      @NonNull TextView tvAge, @NonNull TextView tvAllergy, @NonNull TextView tvAllergyHistory,
      @NonNull TextView tvChiefComplaint, @NonNull TextView tvFamilyHistory,
      @NonNull TextView tvHeight, @NonNull TextView tvHistoryPresent,
      @NonNull TextView tvMarriageHistory, @NonNull TextView tvPastMedicalHistory,
      @NonNull TextView tvPatientName, @NonNull TextView tvPersonalHistory,
      @NonNull TextView tvSex, @NonNull TextView tvSpecialPeriod, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.imageAdress = imageAdress;
    this.imgTips = imgTips;
    this.llytAllergy = llytAllergy;
    this.marriageHistory = marriageHistory;
    this.specialPeriod = specialPeriod;
    this.tvAdress = tvAdress;
    this.tvAge = tvAge;
    this.tvAllergy = tvAllergy;
    this.tvAllergyHistory = tvAllergyHistory;
    this.tvChiefComplaint = tvChiefComplaint;
    this.tvFamilyHistory = tvFamilyHistory;
    this.tvHeight = tvHeight;
    this.tvHistoryPresent = tvHistoryPresent;
    this.tvMarriageHistory = tvMarriageHistory;
    this.tvPastMedicalHistory = tvPastMedicalHistory;
    this.tvPatientName = tvPatientName;
    this.tvPersonalHistory = tvPersonalHistory;
    this.tvSex = tvSex;
    this.tvSpecialPeriod = tvSpecialPeriod;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInquiryBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInquiryBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated layout even when parent is given; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.layout_inquiry_base_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInquiryBaseInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // For example, if tvAge is absent, the thirteen lookups after it are skipped and the message
    // names tvAge.
    missingId: {
      id = R.id.imageAdress;
      // findChildViewById returns a generic type, so a view that exists under the id but has a
      // different class throws ClassCastException at this assignment rather than reaching the
      // missing-id path.
      ImageView imageAdress = ViewBindings.findChildViewById(rootView, id);
      if (imageAdress == null) {
        break missingId;
      }

      id = R.id.imgTips;
      ImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.llytAllergy;
      LinearLayout llytAllergy = ViewBindings.findChildViewById(rootView, id);
      if (llytAllergy == null) {
        break missingId;
      }

      id = R.id.marriageHistory;
      TextView marriageHistory = ViewBindings.findChildViewById(rootView, id);
      if (marriageHistory == null) {
        break missingId;
      }

      id = R.id.specialPeriod;
      TextView specialPeriod = ViewBindings.findChildViewById(rootView, id);
      if (specialPeriod == null) {
        break missingId;
      }

      id = R.id.tvAdress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAllergy;
      TextView tvAllergy = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergy == null) {
        break missingId;
      }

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

      id = R.id.tvFamilyHistory;
      TextView tvFamilyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyHistory == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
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

      id = R.id.tvPastMedicalHistory;
      TextView tvPastMedicalHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvPastMedicalHistory == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvPersonalHistory;
      TextView tvPersonalHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalHistory == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSpecialPeriod;
      TextView tvSpecialPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialPeriod == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty views were found.
      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new LayoutInquiryBaseInfoBinding((ConstraintLayout) rootView, imageAdress, imgTips,
          llytAllergy, marriageHistory, specialPeriod, tvAdress, tvAge, tvAllergy, tvAllergyHistory,
          tvChiefComplaint, tvFamilyHistory, tvHeight, tvHistoryPresent, tvMarriageHistory,
          tvPastMedicalHistory, tvPatientName, tvPersonalHistory, tvSex, tvSpecialPeriod,
          tvWeight);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
