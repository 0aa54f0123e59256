/*
 * Gives typed access to four views with ids in the item_img_upload layout: two ImageViews, a
 * LinearLayout named llLoading and a ProgressBar. No bindable variable exists, so callers use this
 * only to create or wrap the view tree and then drive the views directly. inflate builds a fresh
 * tree and bind wraps one built from this layout. The overloads without a component pass
 * DataBindingUtil's default to the deprecated ones.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.item_img_upload. The fields are the views with ids.
 */
public abstract class ItemImgUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The subclass looks the four views up by id and passes them in slot order 1 to 4; the fields
   * are final and do not change afterwards.
   */
  protected ItemImgUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, ImageView imgDelete, LinearLayout llLoading, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgDelete = imgDelete;
    this.llLoading = llLoading;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ItemImgUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new item to root; false only uses root for its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_img_upload, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemImgUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImgUploadBinding>inflateInternal(inflater, R.layout.item_img_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImgUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_img_upload, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemImgUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemImgUploadBinding>inflateInternal(inflater, R.layout.item_img_upload, null, false, component);
  }

  public static ItemImgUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemImgUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImgUploadBinding)bind(component, view, R.layout.item_img_upload);
  }
}
