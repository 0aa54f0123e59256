/*
 * Binds the item_take_medicine_price_llist layout, a LinearLayout root holding the TextViews
 * tvDrugType, tvPriceDetail and tvPriceSum. inflate creates the views and passes the root to bind.
 * bind finds each TextView by id and either returns a binding holding all three or throws with the
 * name of the first id it could not find.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysavan.patient.R;

public final class ItemTakeMedicinePriceLlistBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDrugType;

  @NonNull
  public final TextView tvPriceDetail;

  @NonNull
  public final TextView tvPriceSum;

  private ItemTakeMedicinePriceLlistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDrugType, @NonNull TextView tvPriceDetail, @NonNull TextView tvPriceSum) {
    this.rootView = rootView;
    this.tvDrugType = tvDrugType;
    this.tvPriceDetail = tvPriceDetail;
    this.tvPriceSum = tvPriceSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeMedicinePriceLlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeMedicinePriceLlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get its LayoutParams but never attaches there, so the returned
    // view is the layout root that bind expects. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_take_medicine_price_llist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeMedicinePriceLlistBinding bind(@NonNull View rootView) {
    // Track the id of each lookup so a missing view can be named in the exception.
    int id;
    // A failed lookup jumps past the return with id still naming that view. For example, a missing
    // tv_price_detail leaves id at R.id.tv_price_detail, and tv_price_sum is never searched.
    missingId: {
      id = R.id.tv_drug_type;
      TextView tvDrugType = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugType == null) {
        break missingId;
      }

      id = R.id.tv_price_detail;
      TextView tvPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDetail == null) {
        break missingId;
      }

      id = R.id.tv_price_sum;
      TextView tvPriceSum = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSum == null) {
        break missingId;
      }

      // Because the root is cast, bind also fails with ClassCastException when the root is not a
      // LinearLayout.
      return new ItemTakeMedicinePriceLlistBinding((LinearLayout) rootView, tvDrugType,
          tvPriceDetail, tvPriceSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
