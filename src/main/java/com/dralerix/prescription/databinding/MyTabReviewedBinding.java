/*
 * Binds a layout made of a single TextView that serves as both root and tvTab. inflate loads it,
 * and bind wraps it without searching for children.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralerix.prescription.R;

public final class MyTabReviewedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Points at the same TextView as rootView, so getRoot() and tvTab can be used interchangeably.
   */
  @NonNull
  public final TextView tvTab;

  private MyTabReviewedBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTabReviewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTabReviewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the returned view is the TextView. It is added to parent
    // afterwards only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.my_tab_reviewed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTabReviewedBinding bind(@NonNull View rootView) {
    // Null is rejected by name here, because the casts below would accept null without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTab = (TextView) rootView;

    return new MyTabReviewedBinding((TextView) rootView, tvTab);
  }
}
