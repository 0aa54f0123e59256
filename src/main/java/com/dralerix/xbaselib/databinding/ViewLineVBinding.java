/*
 * View binding for a vertical divider layout made of a single view. inflate creates the view,
 * optionally adds it to a parent, then passes it to bind. bind only rejects null and keeps the
 * root.
 */
package com.dralerix.xbaselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralerix.xbaselib.R;

/**
 * 纵向分割线
 */
public final class ViewLineVBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewLineVBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here. Attaching happens in the next lines, which
    // need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_line_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineVBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLineVBinding(rootView);
  }
}
