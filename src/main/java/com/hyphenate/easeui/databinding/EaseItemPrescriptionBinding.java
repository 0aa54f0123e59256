/*
 * View binding for the prescription item, holding its LinearLayout root and two text views.
 * inflate builds the layout and calls bind, which looks up the number view and then the type view
 * by id and builds the binding only when both exist. A missing view ends in a NullPointerException
 * carrying that id's resource name, so a layout edit that drops or renames either id fails when
 * bound rather than later.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class EaseItemPrescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrescriptionNum;

  @NonNull
  public final TextView tvPrescriptionType;

  private EaseItemPrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrescriptionNum, @NonNull TextView tvPrescriptionType) {
    this.rootView = rootView;
    this.tvPrescriptionNum = tvPrescriptionNum;
    this.tvPrescriptionType = tvPrescriptionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to the parent by hand, so the returned root is always
    // this layout.
    View root = inflater.inflate(R.layout.ease_item_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseItemPrescriptionBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out of this block with id set to the failing lookup; if both are missing,
    // tvPrescriptionNum is the one reported.
    missingId: {
      id = R.id.tvPrescriptionNum;
      TextView tvPrescriptionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionNum == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionType;
      TextView tvPrescriptionType = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws.
      return new EaseItemPrescriptionBinding((LinearLayout) rootView, tvPrescriptionNum, tvPrescriptionType);
    }
    // The name comes from the resources, so the message shows the readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
