/*
 * Binds the item_notice layout, a LinearLayout root with six TextView children, into final fields.
 * inflate builds the view tree and forwards it to bind. bind finds each child by id in a fixed
 * order and constructs the binding only when all six exist. If one is absent, it throws a
 * NullPointerException carrying that id's resource name.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysavan.patient.R;

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoToReview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrescribeType;

  @NonNull
  public final TextView tvSexAge;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  private ItemNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoToReview,
      @NonNull TextView tvName, @NonNull TextView tvPrescribeType, @NonNull TextView tvSexAge,
      @NonNull TextView tvTime, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvGoToReview = tvGoToReview;
    this.tvName = tvName;
    this.tvPrescribeType = tvPrescribeType;
    this.tvSexAge = tvSexAge;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below. parent still provides layout
    // parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the error after the labeled block can name it. If tvTime is
    // absent, for example, the message ends with the full resource name of R.id.tvTime.
    int id;
    // Each lookup that returns null leaves this block at once; later views are not checked.
    missingId: {
      id = R.id.tvGoToReview;
      // Only descendants of rootView are searched, so none of these TextViews can be the root
      // itself.
      TextView tvGoToReview = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToReview == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrescribeType;
      TextView tvPrescribeType = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescribeType == null) {
        break missingId;
      }

      id = R.id.tvSexAge;
      TextView tvSexAge = ViewBindings.findChildViewById(rootView, id);
      if (tvSexAge == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemNoticeBinding((LinearLayout) rootView, tvGoToReview, tvName, tvPrescribeType,
          tvSexAge, tvTime, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
