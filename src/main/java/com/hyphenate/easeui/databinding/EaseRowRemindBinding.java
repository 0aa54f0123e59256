/*
 * Binds the ease_row_remind layout to its ConstraintLayout root and two text views. inflate
 * inflates the layout and calls bind, which resolves timestamp then tvRemind and throws a
 * NullPointerException naming the first one absent.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class EaseRowRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout relRefund;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvRemind;

  private EaseRowRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relRefund, @NonNull TextView timestamp, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.relRefund = relRefund;
    this.timestamp = timestamp;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root; a given parent only supplies
    // layout params, and attaching happens via addView.
    View root = inflater.inflate(R.layout.ease_row_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowRemindBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it can never be the missing view; id is not yet
      // assigned here, which Java allows because no break comes before the next assignment.
      ConstraintLayout relRefund = (ConstraintLayout) rootView;

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      return new EaseRowRemindBinding((ConstraintLayout) rootView, relRefund, timestamp, tvRemind);
    }
    // Only timestamp or tvRemind can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
