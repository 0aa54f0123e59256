/*
 * View binding for layout_ai_consult_tab_doctor, whose whole layout is a single TextView. bind
 * casts the given root to TextView and stores it twice, as the root and as tvAiConsultDoctorTab,
 * so both refer to the same view. inflate builds the tree and hands it to bind.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanonix.aichat.R;

public final class LayoutAiConsultTabDoctorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAiConsultDoctorTab;

  private LayoutAiConsultTabDoctorBinding(@NonNull TextView rootView,
      @NonNull TextView tvAiConsultDoctorTab) {
    this.rootView = rootView;
    this.tvAiConsultDoctorTab = tvAiConsultDoctorTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiConsultTabDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiConsultTabDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through the addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_ai_consult_tab_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiConsultTabDoctorBinding bind(@NonNull View rootView) {
    // Rejects a null root with a message naming the parameter, since no child lookup is made.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the tab view, so no child lookup is made.
    TextView tvAiConsultDoctorTab = (TextView) rootView;

    return new LayoutAiConsultTabDoctorBinding((TextView) rootView, tvAiConsultDoctorTab);
  }
}
