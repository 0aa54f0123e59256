/*
 * Wraps an inflated dot_divider_view layout whose root is a LinearLayout, and exposes only that
 * root because the layout has no child views with ids. Both inflate overloads lead to bind, which
 * checks the root, casts it and wraps it.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanonix.aichat.R;

/**
 * View binding for R.layout.dot_divider_view, the dotted divider included in
 * fragment_ai_dialectical_prescription. It has no views of its own to look up.
 */
public final class DotDividerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DotDividerViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotDividerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotDividerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null because the view is then added to it by
    // hand.
    View root = inflater.inflate(R.layout.dot_divider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotDividerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new DotDividerViewBinding((LinearLayout) rootView);
  }
}
