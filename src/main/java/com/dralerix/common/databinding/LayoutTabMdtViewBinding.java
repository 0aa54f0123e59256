/*
 * Turns the layout_tab_mdt_view layout, whose root is a single TextView, into a binding. The root
 * serves both as getRoot and as tvTab, so bind performs no ID lookups.
 */
package com.dralerix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralerix.common.R;

public final class LayoutTabMdtViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTab;

  /**
   * Private, so instances come only from bind, where both arguments are the same TextView.
   */
  private LayoutTabMdtViewBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabMdtViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabMdtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the addView below does the attaching; with attachToParent true, a null
    // parent throws there.
    View root = inflater.inflate(R.layout.layout_tab_mdt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabMdtViewBinding bind(@NonNull View rootView) {
    // A null cast would not throw, so this check is what makes a null root fail at once, with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTab is the root itself. A root that is not a TextView throws ClassCastException here.
    TextView tvTab = (TextView) rootView;

    return new LayoutTabMdtViewBinding((TextView) rootView, tvTab);
  }
}
