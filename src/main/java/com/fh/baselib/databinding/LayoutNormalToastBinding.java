/*
 * View binding for layout_normal_toast, whose root is itself the only bound view. inflate creates
 * the layout, optionally adds it to parent, and bind wraps the root, so getRoot and tvToast return
 * the same TextView.
 */
package com.fh.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fh.baselib.R;

public final class LayoutNormalToastBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvToast;

  private LayoutNormalToastBinding(@NonNull TextView rootView, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; when attachToParent is true the view is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_normal_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalToastBinding bind(@NonNull View rootView) {
    // Rejects a null root with a message naming the parameter, since the cast below lets null
    // through without throwing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a TextView; any other view type throws ClassCastException.
    TextView tvToast = (TextView) rootView;

    return new LayoutNormalToastBinding((TextView) rootView, tvToast);
  }
}
