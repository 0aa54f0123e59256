/*
 * Wraps the ease_row_supplement_inquiry layout, which binds only two children, timestamp and
 * tvRemind, plus the root. The root itself is exposed twice, as getRoot and as relRefund, so both
 * refer to one ConstraintLayout. Both inflate overloads end in bind, which throws and names the
 * first missing child id.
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

public final class EaseRowSupplementInquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout relRefund;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvRemind;

  private EaseRowSupplementInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relRefund, @NonNull TextView timestamp,
      @NonNull TextView tvRemind) {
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
  public static EaseRowSupplementInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row without a parent and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSupplementInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the row itself; layout params still come from parent when
    // one is given.
    View root = inflater.inflate(R.layout.ease_row_supplement_inquiry, parent, false);
    // A true flag needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSupplementInquiryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Taken from the root directly rather than looked up, so no id is set for it and it can
      // never trigger the missing-view exception; a root of another type fails this cast with
      // ClassCastException instead.
      ConstraintLayout relRefund = (ConstraintLayout) rootView;

      // If timestamp is absent, the message names timestamp even when tvRemind is also missing,
      // because the checks stop at the first miss.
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

      return new EaseRowSupplementInquiryBinding((ConstraintLayout) rootView, relRefund, timestamp,
          tvRemind);
    }
    // id holds whichever lookup broke out; getResourceName expands it to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
