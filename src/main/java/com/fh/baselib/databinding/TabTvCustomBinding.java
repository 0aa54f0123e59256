/*
 * inflate creates tab_tv_custom detached, optionally adds it to parent, and hands the root to
 * bind. bind casts the root to TextView and returns a binding over that single view.
 */
package com.fh.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fh.baselib.R;

/**
 * Binds tab_tv_custom. Both the root and tvTab are typed TextView, and tvTab is the root view
 * itself.
 */
public final class TabTvCustomBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTab;

  private TabTvCustomBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTvCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTvCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; attachToParent true adds the view afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tab_tv_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTvCustomBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id so a missing view can be named in the exception
    int id;
    missingId: {
      id = R.id.tv_tab;
      // No child search is made: the root itself is taken as tvTab, and the cast throws
      // ClassCastException if the root is not a TextView.
      TextView tvTab = (TextView) rootView;
      if (tvTab == null) {
        break missingId;
      }

      // The same view is passed twice, once as root and once as tvTab.
      return new TabTvCustomBinding((TextView) rootView, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
