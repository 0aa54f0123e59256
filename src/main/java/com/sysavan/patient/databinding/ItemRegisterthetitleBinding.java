/*
 * View binding for a LinearLayout item that holds one required TextView. inflate creates the
 * layout and bind finds the text view by id, failing at once when it is absent.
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

public final class ItemRegisterthetitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvThetitle;

  private ItemRegisterthetitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvThetitle) {
    this.rootView = rootView;
    this.tvThetitle = tvThetitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterthetitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterthetitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when asked; attachToParent set to true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.item_registerthetitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterthetitleBinding bind(@NonNull View rootView) {
    // Returns null when no view below the root has this id.
    TextView tvThetitle = ViewBindings.findChildViewById(rootView, R.id.tv_thetitle);
    if (tvThetitle == null) {
      // The exception message carries the missing view's resource name, which points to the layout
      // at fault.
      String missingId = rootView.getResources().getResourceName(R.id.tv_thetitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout; any other type fails with ClassCastException.
    return new ItemRegisterthetitleBinding((LinearLayout) rootView, tvThetitle);
  }
}
