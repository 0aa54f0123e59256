/*
 * Binds a LinearLayout whose one required child is a RecyclerView, exposed as modeRv so callers
 * reach the list without their own lookup. inflate loads the layout and passes its root to bind.
 * If the RecyclerView is absent, bind throws a NullPointerException naming the id.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralerix.prescription.R;

public final class LayoutSelectedWesternMedicinemodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once bind returns, because bind throws instead of constructing when the lookup fails.
   */
  @NonNull
  public final RecyclerView modeRv;

  private LayoutSelectedWesternMedicinemodeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView modeRv) {
    this.rootView = rootView;
    this.modeRv = modeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedWesternMedicinemodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedWesternMedicinemodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so bind gets the LinearLayout root. The root is added to
    // parent afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_selected_western_medicinemode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedWesternMedicinemodeBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing id is reported.
    int id;
    missingId: {
      id = R.id.modeRv;
      RecyclerView modeRv = ViewBindings.findChildViewById(rootView, id);
      if (modeRv == null) {
        break missingId;
      }

      // Casting the root assumes bind was given this layout's LinearLayout; any other view type
      // throws ClassCastException.
      return new LayoutSelectedWesternMedicinemodeBinding((LinearLayout) rootView, modeRv);
    }
    // Only one id is checked, so whenever this line runs the message names modeRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
