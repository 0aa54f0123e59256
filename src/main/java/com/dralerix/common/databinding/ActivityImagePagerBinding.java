/*
 * Turns the activity_image_pager layout into typed view references. inflate builds the view tree
 * from that resource and passes it to bind. bind looks up an ImageView, a TextView and a
 * HackyViewPager by ID and stores them, with the LinearLayout root, in one object whose fields
 * never change. Callers either inflate a new tree or call bind on one they already have, and bind
 * throws if any of the three views is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralerix.common.R;
import com.dralerix.common.widget.HackyViewPager;

public final class ActivityImagePagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final HackyViewPager vPager;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityImagePagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftImage,
      @NonNull TextView tvNum, @NonNull HackyViewPager vPager) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.tvNum = tvNum;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // it, while attaching is left to the explicit addView below. When attachToParent is true,
    // parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. A break therefore leaves id holding the
    // first missing view, checked in the order leftImage, tvNum, vPager.
    missingId: {
      id = R.id.leftImage;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.vPager;
      HackyViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityImagePagerBinding((LinearLayout) rootView, leftImage, tvNum, vPager);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
