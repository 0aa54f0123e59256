/*
 * Abstract binding for the drugs image layout. It exposes ten views as final fields: a CropView, a
 * FrameLayout, five ImageViews, a RelativeLayout and two TextViews. Overloads without a component
 * pass DataBindingUtil's default one to the overloads that call inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_drugs_image. A subclass gathers the views and passes
 * them to the protected constructor.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;
import com.dralerix.prescription.widget.CropView;

/**
 * Base binding for R.layout.activity_drugs_image. The fields are the views with ids.
 */
public abstract class ActivityDrugsImageBinding extends ViewDataBinding {
  @NonNull
  public final CropView cropView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivZoomIn;

  @NonNull
  public final ImageView ivZoomOut;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The ten views arrive in alphabetical id order, from cropView to tvConfirm, and a subclass must
   * pass them in that order so each field gets the right view.
   */
  protected ActivityDrugsImageBinding(Object _bindingComponent, View _root, int _localFieldCount, CropView cropView, FrameLayout flContent, ImageView ivBack, ImageView ivLeft, ImageView ivRight, ImageView ivZoomIn, ImageView ivZoomOut, RelativeLayout title, TextView tvAgain, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivZoomIn = ivZoomIn;
    this.ivZoomOut = ivZoomOut;
    this.title = title;
    this.tvAgain = tvAgain;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityDrugsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, where root gives the layout parameters and
    // attachToRoot decides whether the view is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_drugs_image, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDrugsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrugsImageBinding>inflateInternal(inflater, R.layout.activity_drugs_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrugsImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_drugs_image, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDrugsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDrugsImageBinding>inflateInternal(inflater, R.layout.activity_drugs_image, null, false, component);
  }

  public static ActivityDrugsImageBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDrugsImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the matching binding is built, then casts the result to this type.
    return (ActivityDrugsImageBinding)bind(component, view, R.layout.activity_drugs_image);
  }
}
