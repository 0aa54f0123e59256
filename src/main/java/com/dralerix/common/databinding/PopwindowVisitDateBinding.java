/*
 * Turns the popwindow_visit_date layout into typed references: two TextViews, an ImageView, a
 * nested LinearLayout and a RecyclerView under a LinearLayout root. inflate builds the tree and
 * passes it to bind. bind looks up all five views by ID and either returns a binding holding all
 * of them or throws naming the first one that is missing.
 */
package com.dralerix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralerix.common.R;

public final class PopwindowVisitDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final ImageView ivClose;

  /**
   * llBottom is a LinearLayout found by ID below the root, so it is a different object from the
   * one getRoot returns.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so every instance comes from bind, which supplies all five views.
   */
  private PopwindowVisitDateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClear,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBottom, @NonNull RecyclerView rv,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.rv = rv;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowVisitDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowVisitDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so layout params match it while addView does
    // the attaching. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.popwindow_visit_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowVisitDateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_clear, iv_close, llBottom, rv, tv_ok, and stop at the first
    // miss. For example, with llBottom and tv_ok both absent, the message names llBottom.
    missingId: {
      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when all
      // five views were found.
      return new PopwindowVisitDateBinding((LinearLayout) rootView, btnClear, ivClose, llBottom, rv,
          tvOk);
    }
    // getResourceName turns the ID still held in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
