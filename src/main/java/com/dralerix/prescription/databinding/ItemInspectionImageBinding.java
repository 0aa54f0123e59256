/*
 * Declares the single image view of the inspection image cell and the ways to obtain a binding for
 * it. The inflate overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one, and those inflate R.layout.item_inspection_image. The bind pair does
 * the same for a view that is already inflated, and both paths end with imageInspection set by the
 * constructor.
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
 * Base binding for R.layout.item_inspection_image. The fields are the views with ids.
 */
public abstract class ItemInspectionImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageInspection;

  /**
   * Stores the view found under R.id.imageInspection; the field is final, so it stays fixed for
   * the life of the binding.
   */
  protected ItemInspectionImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageInspection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageInspection = imageInspection;
  }

  @NonNull
  public static ItemInspectionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_inspection_image, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemInspectionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ItemInspectionImageBinding>inflateInternal(inflater, R.layout.item_inspection_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInspectionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_inspection_image, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemInspectionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cell is neither attached nor given parent layout parameters, since no root is passed.
    return ViewDataBinding.<ItemInspectionImageBinding>inflateInternal(inflater, R.layout.item_inspection_image, null, false, component);
  }

  public static ItemInspectionImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemInspectionImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to come from this layout; the cast depends on it.
    return (ItemInspectionImageBinding)bind(component, view, R.layout.item_inspection_image);
  }
}
