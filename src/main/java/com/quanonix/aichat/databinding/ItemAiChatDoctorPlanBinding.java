/*
 * Gives typed access to a doctor's plan card with eighteen views: a header, a body, a card
 * container, a prescription area, a reject section, status and hint texts, a money field, an
 * action text, and three label-and-value pairs. inflate creates the layout detached, optionally
 * attaches it, and then calls bind. bind looks up the seventeen children one by one in a fixed
 * order. It builds the binding only when all are present; otherwise it throws for the first id not
 * found.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanonix.aichat.R;

/**
 * Each field is final and set once by the private constructor, so a binding always reflects the
 * view tree it was created from.
 */
public final class ItemAiChatDoctorPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five LinearLayout fields are containers, which callers can show, hide or fill as whole
   * sections.
   */
  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutPrescription;

  @NonNull
  public final LinearLayout layoutReject;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvStatus;

  /**
   * Each value view has its own label view, such as tvTcmDisease and tvTcmDiseaseLabel. A label
   * can therefore be hidden or restyled apart from its value.
   */
  @NonNull
  public final TextView tvTcmDisease;

  @NonNull
  public final TextView tvTcmDiseaseLabel;

  @NonNull
  public final TextView tvTcmType;

  @NonNull
  public final TextView tvTcmTypeLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWestern;

  @NonNull
  public final TextView tvWesternLabel;

  /**
   * The parameter order must match the argument order in bind. Swapping two TextView parameters
   * would compile but wire the wrong views.
   */
  private ItemAiChatDoctorPlanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBody, @NonNull LinearLayout layoutCard,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutPrescription,
      @NonNull LinearLayout layoutReject, @NonNull TextView tvAction, @NonNull TextView tvHint,
      @NonNull TextView tvMoney, @NonNull TextView tvReject, @NonNull TextView tvStatus,
      @NonNull TextView tvTcmDisease, @NonNull TextView tvTcmDiseaseLabel,
      @NonNull TextView tvTcmType, @NonNull TextView tvTcmTypeLabel, @NonNull TextView tvTitle,
      @NonNull TextView tvWestern, @NonNull TextView tvWesternLabel) {
    this.rootView = rootView;
    this.layoutBody = layoutBody;
    this.layoutCard = layoutCard;
    this.layoutHeader = layoutHeader;
    this.layoutPrescription = layoutPrescription;
    this.layoutReject = layoutReject;
    this.tvAction = tvAction;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
    this.tvReject = tvReject;
    this.tvStatus = tvStatus;
    this.tvTcmDisease = tvTcmDisease;
    this.tvTcmDiseaseLabel = tvTcmDiseaseLabel;
    this.tvTcmType = tvTcmType;
    this.tvTcmTypeLabel = tvTcmTypeLabel;
    this.tvTitle = tvTitle;
    this.tvWestern = tvWestern;
    this.tvWesternLabel = tvWesternLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatDoctorPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatDoctorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives the item root, which it casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_ai_chat_doctor_plan, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatDoctorPlanBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, skipping
    // construction. id always holds the id of the view being searched for at that moment.
    missingId: {
      // Containers are looked up first and text views second. If several views are missing, the
      // one reported is the first in this order.
      id = R.id.layoutBody;
      LinearLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutPrescription;
      LinearLayout layoutPrescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrescription == null) {
        break missingId;
      }

      id = R.id.layoutReject;
      LinearLayout layoutReject = ViewBindings.findChildViewById(rootView, id);
      if (layoutReject == null) {
        break missingId;
      }

      // A view found under the expected id but of another class would fail on assignment with
      // ClassCastException, not on the null check.
      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTcmDisease;
      TextView tvTcmDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvTcmDisease == null) {
        break missingId;
      }

      id = R.id.tvTcmDiseaseLabel;
      TextView tvTcmDiseaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTcmDiseaseLabel == null) {
        break missingId;
      }

      id = R.id.tvTcmType;
      TextView tvTcmType = ViewBindings.findChildViewById(rootView, id);
      if (tvTcmType == null) {
        break missingId;
      }

      id = R.id.tvTcmTypeLabel;
      TextView tvTcmTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTcmTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWestern;
      TextView tvWestern = ViewBindings.findChildViewById(rootView, id);
      if (tvWestern == null) {
        break missingId;
      }

      id = R.id.tvWesternLabel;
      TextView tvWesternLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWesternLabel == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views; the root itself is passed
      // as rootView.
      return new ItemAiChatDoctorPlanBinding((LinearLayout) rootView, layoutBody, layoutCard,
          layoutHeader, layoutPrescription, layoutReject, tvAction, tvHint, tvMoney, tvReject,
          tvStatus, tvTcmDisease, tvTcmDiseaseLabel, tvTcmType, tvTcmTypeLabel, tvTitle, tvWestern,
          tvWesternLabel);
    }
    // Reports only the first missing id; later missing views go unreported until this one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
