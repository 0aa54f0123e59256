/*
 * Binds the ease_row_update_treatment layout, whose root is itself the only bound view, a
 * TextView; inflate builds it and bind wraps it without any ID lookup.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;

public final class EaseRowUpdateTreatmentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvUpdateTreatment;

  private EaseRowUpdateTreatmentBinding(@NonNull TextView rootView,
      @NonNull TextView tvUpdateTreatment) {
    this.rootView = rootView;
    this.tvUpdateTreatment = tvUpdateTreatment;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowUpdateTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowUpdateTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_row_update_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowUpdateTreatmentBinding bind(@NonNull View rootView) {
    // Checked explicitly, because bind does no child lookup that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as tvUpdateTreatment, so getRoot and the field return the same object; a
    // root that is not a TextView throws ClassCastException here.
    TextView tvUpdateTreatment = (TextView) rootView;

    return new EaseRowUpdateTreatmentBinding((TextView) rootView, tvUpdateTreatment);
  }
}
