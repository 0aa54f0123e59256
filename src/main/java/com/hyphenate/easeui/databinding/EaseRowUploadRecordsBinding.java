/*
 * Binds the ease_row_upload_records layout: a ConstraintLayout root holding a LinearLayout and a
 * timestamp TextView. inflate creates the tree and passes its root to bind. bind finds both
 * children by ID, in that order, and throws naming the first one that is absent.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

/**
 * Holds only view references, fixed at construction, so each instance belongs to a single inflated
 * row.
 */
public final class EaseRowUploadRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lineUploadRecords;

  @NonNull
  public final TextView timestamp;

  private EaseRowUploadRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lineUploadRecords, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.lineUploadRecords = lineUploadRecords;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowUploadRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowUploadRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root rather than the
    // parent. The root is attached by hand below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ease_row_upload_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowUploadRecordsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported below.
    int id;
    // If lineUploadRecords is missing, control breaks out before timestamp is looked up, so id is
    // R.id.lineUploadRecords and only that name appears in the message.
    missingId: {
      id = R.id.lineUploadRecords;
      LinearLayout lineUploadRecords = ViewBindings.findChildViewById(rootView, id);
      if (lineUploadRecords == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new EaseRowUploadRecordsBinding((ConstraintLayout) rootView, lineUploadRecords,
          timestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
