/*
 * Gives typed access to the ease_row_remind_tongue layout, which binds the same root and two text
 * IDs as the remind row. Whether inflated here or passed in, the root reaches bind. bind checks
 * timestamp and tvRemind in that order and either returns the holder or throws a
 * NullPointerException with the missing name.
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

public final class EaseRowRemindTongueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind assigns the root view here, so relRefund and getRoot() refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout relRefund;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvRemind;

  private EaseRowRemindTongueBinding(@NonNull ConstraintLayout rootView,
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
  public static EaseRowRemindTongueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowRemindTongueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_row_remind_tongue, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowRemindTongueBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a ConstraintLayout, before any ID
      // check.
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

      return new EaseRowRemindTongueBinding((ConstraintLayout) rootView, relRefund, timestamp,
          tvRemind);
    }
    // Resolves the stored int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
