/*
 * Binds the item_take_medicine_price_llist_xiyao layout, whose root is a ConstraintLayout holding
 * the TextViews tvDrugName and tvPriceSum. inflate creates the hierarchy and hands its root to
 * bind. bind checks the two ids in order and returns the binding only if both are found; otherwise
 * it throws with the name of the missing id.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysavan.patient.R;

public final class ItemTakeMedicinePriceLlistXiyaoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout root of ItemTakeMedicinePriceLlistBinding,
   * so getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvPriceSum;

  private ItemTakeMedicinePriceLlistXiyaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDrugName, @NonNull TextView tvPriceSum) {
    this.rootView = rootView;
    this.tvDrugName = tvDrugName;
    this.tvPriceSum = tvPriceSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeMedicinePriceLlistXiyaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeMedicinePriceLlistXiyaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the item root, not parent. Attaching
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_take_medicine_price_llist_xiyao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeMedicinePriceLlistXiyaoBinding bind(@NonNull View rootView) {
    // Track the id of each lookup so a missing view can be named in the exception.
    int id;
    // tv_drug_name is checked before tv_price_sum, so when both are absent the exception names
    // tv_drug_name.
    missingId: {
      id = R.id.tv_drug_name;
      TextView tvDrugName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tv_price_sum;
      TextView tvPriceSum = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSum == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another class throws ClassCastException
      // instead of the missing-view exception.
      return new ItemTakeMedicinePriceLlistXiyaoBinding((ConstraintLayout) rootView, tvDrugName,
          tvPriceSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
