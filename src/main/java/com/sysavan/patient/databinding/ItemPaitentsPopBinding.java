/*
 * Binds the item_paitents_pop layout, a LinearLayout root holding one TextView, tvPatientName.
 * inflate builds the tree and forwards it to bind. bind throws a NullPointerException naming the
 * id if that TextView is missing.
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

public final class ItemPaitentsPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPatientName;

  private ItemPaitentsPopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPatientName) {
    this.rootView = rootView;
    this.tvPatientName = tvPatientName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaitentsPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaitentsPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand below. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_paitents_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaitentsPopBinding bind(@NonNull View rootView) {
    // Only descendants of rootView are searched, so the TextView cannot be the root itself.
    TextView tvPatientName = ViewBindings.findChildViewById(rootView, R.id.tvPatientName);
    if (tvPatientName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvPatientName)));
    }
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new ItemPaitentsPopBinding((LinearLayout) rootView, tvPatientName);
  }
}
