/*
 * Binds layout_empty_history_records: a LinearLayout root with one TextView and one ImageView
 * child. The inflate overloads inflate detached, attach by hand when asked, and pass the tree to
 * bind. bind finds both children by id in order and throws for the first one that is absent.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralerix.prescription.R;

public final class LayoutEmptyHistoryRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyViewMessage;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private LayoutEmptyHistoryRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyViewMessage, @NonNull ImageView ivEmpty) {
    this.rootView = rootView;
    this.emptyViewMessage = emptyViewMessage;
    this.ivEmpty = ivEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyHistoryRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyHistoryRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout itself. addView attaches it only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_empty_history_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyHistoryRecordsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early keeps in id the lookup that failed; if empty_view_message is
    // absent, iv_empty is never searched.
    missingId: {
      id = R.id.empty_view_message;
      TextView emptyViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewMessage == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      // findChildViewById is generic, so a view that exists under this id but is not an ImageView
      // fails with ClassCastException rather than the missing-view message.
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LayoutEmptyHistoryRecordsBinding((LinearLayout) rootView, emptyViewMessage,
          ivEmpty);
    }
    // getResourceName returns the full package:type/entry name, which makes the exception message
    // show the missing id by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
