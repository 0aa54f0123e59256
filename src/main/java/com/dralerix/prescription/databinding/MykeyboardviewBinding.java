/*
 * Binds a layout whose root is the custom MyKeyboardView. The binding has no child fields; it only
 * inflates the layout and returns that view, typed as MyKeyboardView, through getRoot.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralerix.prescription.R;
import com.dralerix.prescription.keyboard.MyKeyboardView;

public final class MykeyboardviewBinding implements ViewBinding {
  @NonNull
  private final MyKeyboardView rootView;

  private MykeyboardviewBinding(@NonNull MyKeyboardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyKeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MykeyboardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MykeyboardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the keyboard view itself rather than parent.
    // attachToParent true then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mykeyboardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MykeyboardviewBinding bind(@NonNull View rootView) {
    // Rejects null by name, because a cast of null would succeed and leave null stored in the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the view is a MyKeyboardView.
    return new MykeyboardviewBinding((MyKeyboardView) rootView);
  }
}
