/*
 * Turns the item_image_pager_detail layout into typed references: four ImageViews and one
 * PhotoView under a FrameLayout root. inflate builds the tree and passes it to bind. bind looks up
 * allMaterials, download, image, rotateLeft and rotateRight in that order, stores them, and throws
 * naming the first ID it cannot find.
 */
package com.dralerix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.library.PhotoView;
import com.dralerix.common.R;

/**
 * getRoot returns FrameLayout rather than View, so callers get the concrete root type without
 * casting.
 */
public final class ItemImagePagerDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView allMaterials;

  @NonNull
  public final ImageView download;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final ImageView rotateLeft;

  @NonNull
  public final ImageView rotateRight;

  /**
   * Private, so instances exist only once bind has found all five views.
   */
  private ItemImagePagerDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView allMaterials, @NonNull ImageView download, @NonNull PhotoView image,
      @NonNull ImageView rotateLeft, @NonNull ImageView rotateRight) {
    this.rootView = rootView;
    this.allMaterials = allMaterials;
    this.download = download;
    this.image = image;
    this.rotateLeft = rotateLeft;
    this.rotateRight = rotateRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build matching layout params. The
    // attaching itself is left to addView, which throws a NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.item_image_pager_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePagerDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written into id before its lookup, so a break reports the first miss. For
    // example, if image and rotateRight were both absent, the message would name image, because
    // allMaterials and download are found first and rotateRight is never checked.
    missingId: {
      id = R.id.allMaterials;
      ImageView allMaterials = ViewBindings.findChildViewById(rootView, id);
      if (allMaterials == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.image;
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rotateLeft;
      ImageView rotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (rotateLeft == null) {
        break missingId;
      }

      id = R.id.rotateRight;
      ImageView rotateRight = ViewBindings.findChildViewById(rootView, id);
      if (rotateRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemImagePagerDetailBinding((FrameLayout) rootView, allMaterials, download, image,
          rotateLeft, rotateRight);
    }
    // getResourceName turns the numeric ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
