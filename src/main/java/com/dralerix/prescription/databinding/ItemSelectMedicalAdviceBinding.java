/*
 * Wraps the item_select_medical_advice layout. inflate builds the view tree and passes it to bind,
 * which finds five child views by id under a LinearLayout root and stores them in the holder.
 * Lookups run in a fixed order and stop at the first missing view, whose resource name goes into a
 * NullPointerException.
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
 * A view Binding object class for the layout item_select_medical_advice.xml.
 */
public final class ItemSelectMedicalAdviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPitchOn;

  @NonNull
  public final LinearLayout llytContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private ItemSelectMedicalAdviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPitchOn, @NonNull LinearLayout llytContent,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgPitchOn = imgPitchOn;
    this.llytContent = llytContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMedicalAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMedicalAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater, and the
    // binding is built from the inflated root in both cases.
    View root = inflater.inflate(R.layout.item_select_medical_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMedicalAdviceBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view is reported by name below.
    int id;
    missingId: {
      // The order of the five lookups decides which id is reported when several views are missing;
      // imgPitchOn is checked first.
      id = R.id.imgPitchOn;
      ImageView imgPitchOn = ViewBindings.findChildViewById(rootView, id);
      if (imgPitchOn == null) {
        break missingId;
      }

      id = R.id.llytContent;
      LinearLayout llytContent = ViewBindings.findChildViewById(rootView, id);
      if (llytContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemSelectMedicalAdviceBinding((LinearLayout) rootView, imgPitchOn, llytContent,
          tvContent, tvTitle, viewDivider);
    }
    // Resolves the last id tried, which is the one that failed, to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
