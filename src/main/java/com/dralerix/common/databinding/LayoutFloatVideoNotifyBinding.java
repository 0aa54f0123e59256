/*
 * Turns the layout_float_video_notify layout into typed references: two TextViews, into and
 * message, under a LinearLayout root. inflate builds the tree and passes it to bind. bind looks up
 * into and then message, and throws naming the first one that is missing.
 */
package com.dralerix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralerix.common.R;

public final class LayoutFloatVideoNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView into;

  @NonNull
  public final TextView message;

  /**
   * Private, so every instance comes from bind with both views found.
   */
  private LayoutFloatVideoNotifyBinding(@NonNull LinearLayout rootView, @NonNull TextView into,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.into = into;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatVideoNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatVideoNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, with attaching left to addView. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_float_video_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatVideoNotifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // into is checked before message, so if both are absent the exception names into.
      id = R.id.into;
      TextView into = ViewBindings.findChildViewById(rootView, id);
      if (into == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutFloatVideoNotifyBinding((LinearLayout) rootView, into, message);
    }
    // id holds the ID from the failed lookup, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
