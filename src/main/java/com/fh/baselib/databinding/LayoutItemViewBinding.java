/*
 * View binding for layout_item_view. inflate expands the layout without attaching it, optionally
 * adds it to the parent, and passes it to bind. bind looks up five required children by id under
 * the root LinearLayout. It either returns a binding holding all five views or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.fh.baselib.databinding;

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

import com.fh.baselib.R;

public final class LayoutItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBorder;

  private LayoutItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow1,
      @NonNull ImageView imgLeft, @NonNull TextView tvRight1, @NonNull TextView tvTitle,
      @NonNull View viewBorder) {
    this.rootView = rootView;
    this.imgArrow1 = imgArrow1;
    this.imgLeft = imgLeft;
    this.tvRight1 = tvRight1;
    this.tvTitle = tvTitle;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asked to attach; the view is added
    // explicitly below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception
    int id;
    // Each lookup breaks out of this labelled block on the first missing view, leaving id at that
    // view's id; checks run in declaration order, so if both img_left and tv_title are missing,
    // the message names img_left.
    missingId: {
      id = R.id.img_arrow1;
      ImageView imgArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow1 == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.tv_right1;
      TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutItemViewBinding((LinearLayout) rootView, imgArrow1, imgLeft, tvRight1,
          tvTitle, viewBorder);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
