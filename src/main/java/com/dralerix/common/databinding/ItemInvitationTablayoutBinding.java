/*
 * Turns the item_invitation_tablayout layout, whose root is a single TextView, into a binding.
 * That root serves both as getRoot and as tvTab, so bind needs no ID lookups.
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

public final class ItemInvitationTablayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTab;

  /**
   * Private, so instances come only from bind, where both arguments are the same TextView.
   */
  private ItemInvitationTablayoutBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the addView below does the attaching, and that call needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invitation_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationTablayoutBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check a null root would be wrapped
    // silently. The check makes it fail at once, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTab and the root are the same object. A root of any other type throws ClassCastException
    // here.
    TextView tvTab = (TextView) rootView;

    return new ItemInvitationTablayoutBinding((TextView) rootView, tvTab);
  }
}
