/*
 * Wraps the item_docclasstime layout, a LinearLayout root with count and date TextViews, as a
 * plain view binding with no data variables. inflate creates the views and calls bind. bind looks
 * up both children by id and builds the binding, or throws if either child is absent.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralerix.prescription.R;

public final class ItemDocclasstimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCliCount;

  @NonNull
  public final TextView tvCliDate;

  private ItemDocclasstimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCliCount,
      @NonNull TextView tvCliDate) {
    this.rootView = rootView;
    this.tvCliCount = tvCliCount;
    this.tvCliDate = tvCliDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocclasstimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocclasstimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout params are applied without
    // attaching, and adds the root afterwards only when asked. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_docclasstime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocclasstimeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump to the error path while id still holds the
    // id that was missing. For example, if tv_cli_date is absent, id is R.id.tv_cli_date.
    missingId: {
      id = R.id.tv_cli_count;
      TextView tvCliCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCliCount == null) {
        break missingId;
      }

      id = R.id.tv_cli_date;
      TextView tvCliDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCliDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDocclasstimeBinding((LinearLayout) rootView, tvCliCount, tvCliDate);
    }
    // Turns the id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
