/*
 * Holds typed references to a row layout with a constraint-layout root and its description, image,
 * timestamp and title views. The inflate overloads build the view tree and pass it to bind, which
 * looks up each required child by id and fails with the resource name of the first one absent.
 * getRoot returns the same root object that the public root field holds.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class EaseRowChangeContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView image1;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by searching for it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  private EaseRowChangeContractBinding(@NonNull ConstraintLayout rootView, @NonNull TextView des,
      @NonNull ImageView image1, @NonNull ConstraintLayout root, @NonNull TextView timestamp,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.des = des;
    this.image1 = image1;
    this.root = root;
    this.timestamp = timestamp;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowChangeContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowChangeContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ease_row_change_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowChangeContractBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.des;
      // findChildViewById searches the root's children and not the root itself, which is why the
      // root field is filled by a cast further down.
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EaseRowChangeContractBinding((ConstraintLayout) rootView, des, image1, root,
          timestamp, title);
    }
    // Only the first missing id in lookup order is reported; for example, a layout lacking title
    // yields a message ending in a name of the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
