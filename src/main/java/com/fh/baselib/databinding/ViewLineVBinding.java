/*
 * View binding for view_line_v that exposes only its root as a plain View, with no child lookups,
 * so bind accepts any view type. inflate creates the layout detached, optionally adds it to
 * parent, and then calls bind.
 */
package com.fh.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fh.baselib.R;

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
    // Inflated detached; when attachToParent is true the view is added to parent afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.view_line_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineVBinding bind(@NonNull View rootView) {
    // Null fails here with the parameter name; no cast or lookup follows that would catch it
    // later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLineVBinding(rootView);
  }
}
