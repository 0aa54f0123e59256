/*
 * View binding for a layout whose root is itself the ImageView. inflate creates the layout and
 * bind wraps it, so getRoot and imgItemPhoto return the same view.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysavan.patient.R;

public final class ItemPhotoImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgItemPhoto;

  private ItemPhotoImgBinding(@NonNull ImageView rootView, @NonNull ImageView imgItemPhoto) {
    this.rootView = rootView;
    this.imgItemPhoto = imgItemPhoto;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so attachToParent set to true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_photo_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoImgBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException whose message names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with ClassCastException.
    ImageView imgItemPhoto = (ImageView) rootView;

    return new ItemPhotoImgBinding((ImageView) rootView, imgItemPhoto);
  }
}
