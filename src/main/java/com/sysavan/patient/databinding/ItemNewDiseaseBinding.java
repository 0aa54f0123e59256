/*
 * Wraps the item_new_disease layout, whose root is a ConstraintLayout with five required children.
 * inflate creates the view tree and hands it to bind. bind looks up each child by id and returns a
 * binding only when all five are found. Otherwise it throws a NullPointerException naming the
 * first missing id, so an instance never holds a null view. Callers reach the views through the
 * public final fields and getRoot.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysavan.patient.R;
import com.sysavan.patient.widget.TouchLayout;

public final class ItemNewDiseaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editDiseaseInfo;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TouchLayout llyt;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvLength;

  private ItemNewDiseaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editDiseaseInfo, @NonNull ImageView imgDelete, @NonNull TouchLayout llyt,
      @NonNull RecyclerView rvLabel, @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.editDiseaseInfo = editDiseaseInfo;
    this.imgDelete = imgDelete;
    this.llyt = llyt;
    this.rvLabel = rvLabel;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view itself; parent
    // still supplies layout parameters. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_new_disease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewDiseaseBinding bind(@NonNull View rootView) {
    // id always holds the view currently being looked up, so after a break it names the missing
    // one. For example, if rvLabel is absent the message carries R.id.rvLabel's resource name.
    int id;
    // Any missing view breaks out of this labeled block to the error below. Views are checked in
    // this fixed order, so only the first missing one is reported.
    missingId: {
      id = R.id.editDiseaseInfo;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null for every id if rootView is not a ViewGroup.
      EditText editDiseaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (editDiseaseInfo == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.llyt;
      TouchLayout llyt = ViewBindings.findChildViewById(rootView, id);
      if (llyt == null) {
        break missingId;
      }

      id = R.id.rvLabel;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemNewDiseaseBinding((ConstraintLayout) rootView, editDiseaseInfo, imgDelete,
          llyt, rvLabel, tvLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
