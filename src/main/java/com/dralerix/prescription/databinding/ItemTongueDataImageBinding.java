/*
 * Declares the single image view of the tongue data image item layout and the factories that
 * create or attach its binding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which hand the layout id to
 * ViewDataBinding for inflation or lookup. The layout declares no bindable variables, so callers
 * set imageCase's content directly.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.item_tongue_data_image. The fields are the views with ids.
 */
public abstract class ItemTongueDataImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCase;

  /**
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ItemTongueDataImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageCase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCase = imageCase;
  }

  /**
   * When attachToRoot is true the view is added to root. When it is false, root only lends its
   * layout parameters.
   */
  @NonNull
  public static ItemTongueDataImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tongue_data_image, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTongueDataImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTongueDataImageBinding>inflateInternal(inflater, R.layout.item_tongue_data_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTongueDataImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view has no layout parameters until it is added to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tongue_data_image, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTongueDataImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTongueDataImageBinding>inflateInternal(inflater, R.layout.item_tongue_data_image, null, false, component);
  }

  public static ItemTongueDataImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTongueDataImageBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_tongue_data_image. The result is cast to this binding
    // type.
    return (ItemTongueDataImageBinding)bind(component, view, R.layout.item_tongue_data_image);
  }
}
