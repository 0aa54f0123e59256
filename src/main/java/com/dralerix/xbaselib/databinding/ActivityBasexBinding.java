/*
 * Holds typed references to the views of activity_basex. Callers can either inflate the layout
 * through inflate or wrap an existing root through bind. Both paths end in bind, which finds the
 * three child ids and fails at once if any is absent.
 */
package com.dralerix.xbaselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralerix.xbaselib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 页面外壳：头部 + 可刷新的内容区，页面自己的布局放进 llytContent
 */
public final class ActivityBasexBinding implements ViewBinding {
  /**
   * Returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the included title view by LayoutXbaseTitleBinding.bind.
   */
  @NonNull
  public final LayoutXbaseTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llytContent;

  /**
   * Same object as rootView, because bind passes the root twice.
   */
  @NonNull
  public final LinearLayout rootContentView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityBasexBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutXbaseTitleBinding layoutTitle, @NonNull LinearLayout llytContent,
      @NonNull LinearLayout rootContentView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llytContent = llytContent;
    this.rootContentView = rootContentView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards only when asked, so a given parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.activity_basex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasexBinding bind(@NonNull View rootView) {
    View layoutTitle = rootView.findViewById(R.id.layoutTitle);
    LinearLayout llytContent = rootView.findViewById(R.id.llytContent);
    SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
    // All three lookups must succeed. A root lacking any of the ids throws NullPointerException
    // here instead of leaving a null field.
    if (layoutTitle == null || llytContent == null || smartRefreshLayout == null) {
      throw new NullPointerException("Missing required view in activity_basex");
    }
    // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
    return new ActivityBasexBinding((LinearLayout) rootView, LayoutXbaseTitleBinding.bind(layoutTitle),
        llytContent, (LinearLayout) rootView, smartRefreshLayout);
  }
}
