/*
 * Binds layout_mdt_medical_record_empty, whose binding keeps only its LinearLayout root. inflate
 * builds the view, optionally attaches it, and wraps it through bind. bind checks only that the
 * root is non-null and a LinearLayout.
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

public final class LayoutMdtMedicalRecordEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutMdtMedicalRecordEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMdtMedicalRecordEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMdtMedicalRecordEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout itself; when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.layout_mdt_medical_record_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMdtMedicalRecordEmptyBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check rejects a null root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout throws ClassCastException here.
    return new LayoutMdtMedicalRecordEmptyBinding((LinearLayout) rootView);
  }
}
