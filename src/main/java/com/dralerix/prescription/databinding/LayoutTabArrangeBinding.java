/*
 * Binds a layout made of a single TextView root and exposes it both through getRoot and as tvTab,
 * so the two refer to the same object. bind casts the root without any child lookup.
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

public final class LayoutTabArrangeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same instance as rootView, so a change made through either reference affects the one view.
   */
  @NonNull
  public final TextView tvTab;

  private LayoutTabArrangeBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabArrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the TextView itself; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_arrange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabArrangeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself carries the tvTab id, so no child search is done; a root that is not a
    // TextView throws ClassCastException here.
    TextView tvTab = (TextView) rootView;

    return new LayoutTabArrangeBinding((TextView) rootView, tvTab);
  }
}
