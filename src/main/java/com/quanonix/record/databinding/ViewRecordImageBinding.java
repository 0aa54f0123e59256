/*
 * Typed access to the two child views of the view_record_image layout: the ImageView img and
 * viewMaskLayer, which is typed as a plain View. Both are final, non-null and set once by the
 * constructor from views the subclass found by id. inflate creates the layout and bind wraps one
 * already inflated; the overloads without a component forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.quanonix.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.R;

/**
 * Record image with its "view large" mask.
 */
public abstract class ViewRecordImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final View viewMaskLayer;

  /**
   * The subclass passes img from slot 1 and viewMaskLayer from slot 2 of its bindings array.
   */
  protected ViewRecordImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, View viewMaskLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.viewMaskLayer = viewMaskLayer;
  }

  @NonNull
  public static ViewRecordImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecordImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRecordImageBinding>inflateInternal(inflater, R.layout.view_record_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecordImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecordImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: no parent is given, so no parent layout parameters are applied.
    return ViewDataBinding.<ViewRecordImageBinding>inflateInternal(inflater, R.layout.view_record_image, null, false, component);
  }

  public static ViewRecordImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecordImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRecordImageBinding)bind(component, view, R.layout.view_record_image);
  }
}
