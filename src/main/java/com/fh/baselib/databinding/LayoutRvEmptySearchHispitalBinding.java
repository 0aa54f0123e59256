/*
 * View binding for layout_rv_empty_search_hispital. inflate creates the layout detached,
 * optionally adds it to the parent, and passes it to bind. bind finds the two required children
 * under a RelativeLayout root. It returns a binding only when both views exist; otherwise it
 * throws a NullPointerException whose message names the missing id.
 */
package com.fh.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fh.baselib.R;

public final class LayoutRvEmptySearchHispitalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyViewMessage;

  @NonNull
  public final ImageView ivEmpty;

  private LayoutRvEmptySearchHispitalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyViewMessage, @NonNull ImageView ivEmpty) {
    this.rootView = rootView;
    this.emptyViewMessage = emptyViewMessage;
    this.ivEmpty = ivEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvEmptySearchHispitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvEmptySearchHispitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added to parent afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_rv_empty_search_hispital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvEmptySearchHispitalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception
    int id;
    // Lookups run in order and break out on the first null, so id names the first missing view; if
    // both are absent, the message names empty_view_message.
    missingId: {
      id = R.id.empty_view_message;
      TextView emptyViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewMessage == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout.
      return new LayoutRvEmptySearchHispitalBinding((RelativeLayout) rootView, emptyViewMessage,
          ivEmpty);
    }
    // Reached only through a break, with id set to the view that was not found; getResourceName
    // gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
