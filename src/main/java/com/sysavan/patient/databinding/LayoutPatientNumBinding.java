/*
 * View binding for layout_patient_num, whose root view is itself the TextView exposed as tvTitle,
 * so both fields refer to the same object. Inflation follows the same inflate, optional addView,
 * then bind path as the other view bindings.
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

public final class LayoutPatientNumBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private LayoutPatientNumBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added manually, so the returned root is the new
    // TextView; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_patient_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatientNumBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly to TextView; a root of any other type fails here with
    // ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new LayoutPatientNumBinding((TextView) rootView, tvTitle);
  }
}
