/*
 * Inflates or wraps the activity_tab_list layout and exposes its LinearLayout root, its TabLayout
 * and its NoScrollViewPager. inflate builds the view tree and passes it to bind, which finds each
 * child by id; the constructor is private, so instances come only through bind.
 */
package com.fh.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fh.baselib.R;
import com.fh.baselib.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds activity_tab_list: the tabs above the pages.
 */
public final class ActivityTabListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TabLayout tablayout;
  @NonNull
  public final NoScrollViewPager viewpager;

  private ActivityTabListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayout,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added to the parent afterwards, so root is the
    // layout's own root rather than the parent that attaching would return, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.activity_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabListBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so the exception names the view that failed: if the
    // tabs are present but the pager is not, the message names viewpager.
    int id = R.id.tablayout;
    TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
    if (tablayout != null) {
      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager != null) {
        // The cast requires the layout root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        return new ActivityTabListBinding((LinearLayout) rootView, tablayout, viewpager);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
