/*
 * Wraps the item_search_drug layout. inflate creates the view tree, and bind looks up the drug
 * name and price text views under the root and builds the holder, or throws naming the first id it
 * could not find. The root LinearLayout is also exposed as lineSelectItem.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralerix.prescription.R;

/**
 * A view Binding object class for the layout item_search_drug.xml.
 */
public final class ItemSearchDrugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineSelectItem;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvDrugPrice;

  private ItemSearchDrugBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineSelectItem, @NonNull TextView tvDrugName,
      @NonNull TextView tvDrugPrice) {
    this.rootView = rootView;
    this.lineSelectItem = lineSelectItem;
    this.tvDrugName = tvDrugName;
    this.tvDrugPrice = tvDrugPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so the parent still supplies layout
    // parameters; the returned binding is built the same way in both cases.
    View root = inflater.inflate(R.layout.item_search_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDrugBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view is reported by name below.
    int id;
    missingId: {
      // The root itself is used as lineSelectItem, so no lookup can fail for it and both fields
      // point to the same view.
      LinearLayout lineSelectItem = (LinearLayout) rootView;

      id = R.id.tvDrugName;
      TextView tvDrugName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tvDrugPrice;
      TextView tvDrugPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugPrice == null) {
        break missingId;
      }

      return new ItemSearchDrugBinding((LinearLayout) rootView, lineSelectItem, tvDrugName,
          tvDrugPrice);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
