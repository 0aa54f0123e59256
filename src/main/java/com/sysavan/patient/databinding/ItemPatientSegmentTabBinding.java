/*
 * Binds the item_patient_segment_tab layout, whose root view is itself the TextView, so getRoot
 * and tvSegmentTab return the same object.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysavan.patient.R;

public final class ItemPatientSegmentTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSegmentTab;

  private ItemPatientSegmentTabBinding(@NonNull TextView rootView,
      @NonNull TextView tvSegmentTab) {
    this.rootView = rootView;
    this.tvSegmentTab = tvSegmentTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientSegmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientSegmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added to parent. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_patient_segment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientSegmentTabBinding bind(@NonNull View rootView) {
    // No child lookup is needed; the only check is for a null view, which is reported with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView tvSegmentTab = (TextView) rootView;

    return new ItemPatientSegmentTabBinding((TextView) rootView, tvSegmentTab);
  }
}
