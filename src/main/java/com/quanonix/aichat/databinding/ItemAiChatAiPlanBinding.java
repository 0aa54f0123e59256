/*
 * Gives typed access to the views of a plan card: a prescription container, a confirm text and
 * three text fields. inflate builds the layout without attaching it, optionally adds it to the
 * parent, and then calls bind. bind looks up each child by id and creates the binding only when
 * all five are present. A missing view ends the search at the first absent id and throws with that
 * id's resource name.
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
 * Instances come only from bind, so once created every field refers to a view that was actually
 * found.
 */
public final class ItemAiChatAiPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPrescription;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTcmDisease;

  @NonNull
  public final TextView tvTcmType;

  @NonNull
  public final TextView tvWestern;

  private ItemAiChatAiPlanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPrescription, @NonNull TextView tvConfirm,
      @NonNull TextView tvTcmDisease, @NonNull TextView tvTcmType, @NonNull TextView tvWestern) {
    this.rootView = rootView;
    this.layoutPrescription = layoutPrescription;
    this.tvConfirm = tvConfirm;
    this.tvTcmDisease = tvTcmDisease;
    this.tvTcmType = tvTcmType;
    this.tvWestern = tvWestern;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatAiPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the item is created detached and gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatAiPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the item's own root, which bind then casts.
    // Inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.item_ai_chat_ai_plan, parent, false);
    // attachToParent true needs a non-null parent, because the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatAiPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was absent.
    // Lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.layoutPrescription;
      LinearLayout layoutPrescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrescription == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTcmDisease;
      TextView tvTcmDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvTcmDisease == null) {
        break missingId;
      }

      id = R.id.tvTcmType;
      TextView tvTcmType = ViewBindings.findChildViewById(rootView, id);
      if (tvTcmType == null) {
        break missingId;
      }

      id = R.id.tvWestern;
      TextView tvWestern = ViewBindings.findChildViewById(rootView, id);
      if (tvWestern == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a LinearLayout.
      return new ItemAiChatAiPlanBinding((LinearLayout) rootView, layoutPrescription, tvConfirm,
          tvTcmDisease, tvTcmType, tvWestern);
    }
    // getResourceName turns the numeric id into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
