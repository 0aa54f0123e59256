/*
 * View binding for layout_rv_loading that exposes no child views, only the root LinearLayout.
 * inflate creates the layout, optionally adds it to parent, and bind wraps the root after a null
 * check.
 */
package com.fh.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fh.baselib.R;

public final class LayoutRvLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutRvLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; attachToParent true adds the view afterwards and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_rv_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast makes bind throw ClassCastException for a root that is not a LinearLayout.
    return new LayoutRvLoadingBinding((LinearLayout) rootView);
  }
}
