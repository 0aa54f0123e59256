/*
 * Binds layout_medical_record, whose binding keeps only its LinearLayout root. inflate builds the
 * view, attaches it only on request, and passes it to bind. bind rejects a null root and casts it
 * to LinearLayout.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralerix.prescription.R;

public final class LayoutMedicalRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutMedicalRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so root is the layout rather than parent; attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_medical_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicalRecordBinding bind(@NonNull View rootView) {
    // No child lookups run, so without this check a null root would not fail until the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new LayoutMedicalRecordBinding((LinearLayout) rootView);
  }
}
