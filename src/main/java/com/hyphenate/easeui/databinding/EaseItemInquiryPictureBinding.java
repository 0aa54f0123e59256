/*
 * View binding for the inquiry picture item, whose layout is a single ImageView with no child
 * views. Both the root field and inquiryImage are set to that same view.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;

public final class EaseItemInquiryPictureBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView inquiryImage;

  private EaseItemInquiryPictureBinding(@NonNull ImageView rootView,
      @NonNull ImageView inquiryImage) {
    this.rootView = rootView;
    this.inquiryImage = inquiryImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseItemInquiryPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseItemInquiryPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_item_inquiry_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseItemInquiryPictureBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only null check before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image field needs no search because the root is the image; a root that is not an
    // ImageView throws ClassCastException here.
    ImageView imageView = (ImageView) rootView;
    return new EaseItemInquiryPictureBinding((ImageView) rootView, imageView);
  }
}
