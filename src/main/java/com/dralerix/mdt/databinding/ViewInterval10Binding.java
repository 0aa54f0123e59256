/*
 * View binding for view_interval10, a layout with no children that have ids, so the binding holds
 * only its root view.
 */
package com.dralerix.mdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralerix.mdt.R;

/**
 * 10dp 间隔（view_interval10，included by activity_add_patient）
 */
public final class ViewInterval10Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewInterval10Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInterval10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInterval10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, yet it still takes layout params from parent; the view
    // is added by hand only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_interval10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInterval10Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewInterval10Binding(rootView);
  }
}
