/*
 * Binds the item_template_details_drugs layout: a LinearLayout root with three TextViews found by
 * the ids tvDrugs, tvLack and tvUnit. inflate builds the views and passes the root to bind. bind
 * checks the ids in that order and either returns a binding holding all three or throws with the
 * resource name of the first id that is missing.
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

public final class ItemTemplateDetailsDrugsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDrugs;

  @NonNull
  public final TextView tvLack;

  @NonNull
  public final TextView tvUnit;

  private ItemTemplateDetailsDrugsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDrugs, @NonNull TextView tvLack, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvDrugs = tvDrugs;
    this.tvLack = tvLack;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateDetailsDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateDetailsDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the item root. When attachToParent is
    // true, the root is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.item_template_details_drugs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateDetailsDrugsBinding bind(@NonNull View rootView) {
    // Track the id of each lookup so a missing view can be named in the exception.
    int id;
    // The labeled block is left on the first null lookup, with id still set to that view's id for
    // the message below.
    missingId: {
      // These ids are written in camel case (R.id.tvDrugs), so they are separate ids from
      // R.id.tv_drugs and R.id.tv_lack used by ItemTakeMedicineDrugsBinding.
      id = R.id.tvDrugs;
      TextView tvDrugs = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugs == null) {
        break missingId;
      }

      id = R.id.tvLack;
      TextView tvLack = ViewBindings.findChildViewById(rootView, id);
      if (tvLack == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemTemplateDetailsDrugsBinding((LinearLayout) rootView, tvDrugs, tvLack, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
