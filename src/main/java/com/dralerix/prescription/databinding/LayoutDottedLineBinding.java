/*
 * Wraps layout_dotted_line, whose binding keeps no child views, so it holds only the root. inflate
 * builds the view and hands it to bind, which wraps any non-null View without checking its type.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralerix.prescription.R;

public final class LayoutDottedLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutDottedLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDottedLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDottedLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is attached only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_dotted_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDottedLineBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and no child lookup would fail first on a null root,
    // so this check keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDottedLineBinding(rootView);
  }
}
