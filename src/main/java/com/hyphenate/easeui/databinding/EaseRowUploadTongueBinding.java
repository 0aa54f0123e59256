/*
 * Binds the ease_row_upload_tongue layout the same way: a ConstraintLayout root with a
 * LinearLayout under the ID lineUploadRecords and a timestamp TextView. bind looks these up in
 * order. It either returns a binding with both set or throws with the first missing ID's resource
 * name.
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
 * Its fields and IDs match EaseRowUploadRecordsBinding, but each class inflates and binds its own
 * layout, and the two types are not interchangeable.
 */
public final class EaseRowUploadTongueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lineUploadRecords;

  @NonNull
  public final TextView timestamp;

  private EaseRowUploadTongueBinding(@NonNull ConstraintLayout rootView,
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
  public static EaseRowUploadTongueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowUploadTongueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the explicit addView below keeps the returned root
    // equal to the layout root passed to bind.
    View root = inflater.inflate(R.layout.ease_row_upload_tongue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowUploadTongueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported below.
    int id;
    missingId: {
      id = R.id.lineUploadRecords;
      LinearLayout lineUploadRecords = ViewBindings.findChildViewById(rootView, id);
      if (lineUploadRecords == null) {
        break missingId;
      }

      // Reached only once lineUploadRecords was found; a missing timestamp leaves id at
      // R.id.timestamp for the error below.
      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new EaseRowUploadTongueBinding((ConstraintLayout) rootView, lineUploadRecords,
          timestamp);
    }
    // getResourceName converts the stored numeric ID into a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
