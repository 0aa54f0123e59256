/*
 * Holds the single XCRoundRectImageView of the item_img_show layout, with static inflate and bind
 * helpers that go through ViewDataBinding using the default component. It declares no bindable
 * variables, so any content must be set on img directly.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.common.widget.XCRoundRectImageView;
import com.dralerix.prescription.R;

public abstract class ItemImgShowBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass located.
   */
  @NonNull
  public final XCRoundRectImageView img;

  protected ItemImgShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XCRoundRectImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static ItemImgShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_img_show under root and returns the binding cast to
    // this type.
    return ViewDataBinding.<ItemImgShowBinding>inflateInternal(inflater, R.layout.item_img_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImgShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached until the caller adds it.
    return ViewDataBinding.<ItemImgShowBinding>inflateInternal(inflater, R.layout.item_img_show, null, false, component);
  }

  public static ItemImgShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImgShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_img_show layout.
    return (ItemImgShowBinding)bind(component, view, R.layout.item_img_show);
  }
}
