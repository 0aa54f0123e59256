/*
 * Binds the ease_row_refund layout: the root ConstraintLayout plus an image and three text views
 * looked up by ID. inflate inflates the layout and defers to bind, which throws a
 * NullPointerException naming the first absent ID and otherwise returns the filled holder.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class EaseRowRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image1;

  /**
   * Same object as the root returned by getRoot, since bind takes it from the root view rather
   * than from a lookup.
   */
  @NonNull
  public final ConstraintLayout relRefund;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefund;

  private EaseRowRefundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image1,
      @NonNull ConstraintLayout relRefund, @NonNull TextView timestamp, @NonNull TextView tvReason,
      @NonNull TextView tvRefund) {
    this.rootView = rootView;
    this.image1 = image1;
    this.relRefund = relRefund;
    this.timestamp = timestamp;
    this.tvReason = tvReason;
    this.tvRefund = tvRefund;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_row_refund, parent, false);
    // A true flag requires a non-null parent; inflation itself always uses attachToRoot false so
    // the row root, not the parent, comes back.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowRefundBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      // No lookup here: relRefund is the root itself, so this step cannot trigger the missing-view
      // exception, and a root that is not a ConstraintLayout fails with ClassCastException
      // instead.
      ConstraintLayout relRefund = (ConstraintLayout) rootView;

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      return new EaseRowRefundBinding((ConstraintLayout) rootView, image1, relRefund, timestamp,
          tvReason, tvRefund);
    }
    // id holds whichever of image1, timestamp, tvReason or tvRefund failed; its full resource name
    // forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
