/*
 * Holds typed references to the ten child views of the item_arrange_add layout under a FrameLayout
 * root. inflate creates the tree and hands it to bind. bind looks up each child by id in a fixed
 * order, then either builds the instance or throws naming the first id it could not find. The
 * constructor is private and only bind calls it after all ten null checks pass, so every instance
 * carries ten non-null views.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysavan.patient.R;

public final class ItemArrangeAddBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox ckLimit;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etTotalCount;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final View lineMoney;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSellTotalCount;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View viewClick;

  /**
   * Private, so bind is the only way to build one, and bind rejects any missing view before
   * calling this.
   */
  private ItemArrangeAddBinding(@NonNull FrameLayout rootView, @NonNull CheckBox ckLimit,
      @NonNull EditText etMoney, @NonNull EditText etTotalCount, @NonNull ImageView ivDelete,
      @NonNull View lineMoney, @NonNull LinearLayout llMoney, @NonNull TextView tvEndTime,
      @NonNull TextView tvSellTotalCount, @NonNull TextView tvStartTime, @NonNull View viewClick) {
    this.rootView = rootView;
    this.ckLimit = ckLimit;
    this.etMoney = etMoney;
    this.etTotalCount = etTotalCount;
    this.ivDelete = ivDelete;
    this.lineMoney = lineMoney;
    this.llMoney = llMoney;
    this.tvEndTime = tvEndTime;
    this.tvSellTotalCount = tvSellTotalCount;
    this.tvStartTime = tvStartTime;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArrangeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArrangeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the view is added afterwards, and a
    // null parent then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_arrange_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArrangeAddBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the exception below can name the one that failed.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. Example: if
      // etMoney and viewClick are both absent, the message names etMoney because it is checked
      // first.
      id = R.id.ckLimit;
      CheckBox ckLimit = ViewBindings.findChildViewById(rootView, id);
      if (ckLimit == null) {
        break missingId;
      }

      id = R.id.etMoney;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.etTotalCount;
      EditText etTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (etTotalCount == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.lineMoney;
      View lineMoney = ViewBindings.findChildViewById(rootView, id);
      if (lineMoney == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvSellTotalCount;
      TextView tvSellTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemArrangeAddBinding((FrameLayout) rootView, ckLimit, etMoney, etTotalCount,
          ivDelete, lineMoney, llMoney, tvEndTime, tvSellTotalCount, tvStartTime, viewClick);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
