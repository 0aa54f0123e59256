/*
 * Gives typed access to the views of layout_xbase_title without data binding. bind looks up each
 * child by id, throws NullPointerException if any is absent, and wraps the views in one immutable
 * holder. Both inflate overloads inflate without attaching and then go through bind, so every
 * binding comes from a checked view tree. The root RelativeLayout is held twice: as the private
 * rootView returned by getRoot and as the public titleRootView.
 */
package com.dralerix.xbaselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralerix.xbaselib.R;

/**
 * 页面头部：返回、标题、右边文字和图标、下划线
 */
public final class LayoutXbaseTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final RelativeLayout titleRootView;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private LayoutXbaseTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRight, @NonNull RelativeLayout titleRootView, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.titleRootView = titleRootView;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXbaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXbaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached still takes layout params from parent, and attaching by hand afterwards
    // keeps the inflated view as the returned root. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.layout_xbase_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXbaseTitleBinding bind(@NonNull View rootView) {
    // The root is the title bar itself; an <include> may give it another id.
    ImageView imgLeft = rootView.findViewById(R.id.imgLeft);
    ImageView imgRight = rootView.findViewById(R.id.imgRight);
    TextView tvRight = rootView.findViewById(R.id.tvRight);
    TextView tvTitle = rootView.findViewById(R.id.tvTitle);
    View viewDivider = rootView.findViewById(R.id.viewDivider);
    if (imgLeft == null || imgRight == null || tvRight == null || tvTitle == null || viewDivider == null) {
      throw new NullPointerException("Missing required view in layout_xbase_title");
    }
    // rootView is cast, not looked up, so passing any view that is not a RelativeLayout throws
    // ClassCastException.
    return new LayoutXbaseTitleBinding((RelativeLayout) rootView, imgLeft, imgRight,
        (RelativeLayout) rootView, tvRight, tvTitle, viewDivider);
  }
}
