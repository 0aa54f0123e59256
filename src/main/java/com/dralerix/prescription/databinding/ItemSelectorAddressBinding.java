/*
 * Wraps the item_selector_address layout. inflate builds the views, and bind looks up the tick
 * image and the address text under a LinearLayout root, building the holder or throwing a
 * NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralerix.prescription.R;

/**
 * A view Binding object class for the layout item_selector_address.xml.
 */
public final class ItemSelectorAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView tvAddress;

  /**
   * Private, so only bind creates instances, with every view already checked.
   */
  private ItemSelectorAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTick,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_selector_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorAddressBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view is reported by name below.
    int id;
    missingId: {
      // img_tick is checked before tv_address, so if both are missing img_tick is the one
      // reported.
      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root is cast to LinearLayout.
      return new ItemSelectorAddressBinding((LinearLayout) rootView, imgTick, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
