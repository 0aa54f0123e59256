/*
 * Exposes the camera and pic text views of the select-pic-prescription layout as public final
 * fields. Static factories create the binding by inflating that layout or by binding a view
 * already inflated from it. All inflate paths reach inflateInternal with
 * R.layout.fragment_select_pic_prescription, and both bind paths reach ViewDataBinding.bind with
 * the same id. When no component is given, DataBindingUtil's default component is used.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.fragment_select_pic_prescription. The fields are the views with ids.
 */
public abstract class FragmentSelectPicPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvPic;

  /**
   * tvCamera and tvPic must be passed in the order of bindings slots 1 and 2 that the subclass
   * casts.
   */
  protected FragmentSelectPicPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCamera, TextView tvPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCamera = tvCamera;
    this.tvPic = tvPic;
  }

  @NonNull
  public static FragmentSelectPicPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only lends layout parameters unless attachToRoot is true, in which case the view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_pic_prescription, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectPicPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPicPrescriptionBinding>inflateInternal(inflater, R.layout.fragment_select_pic_prescription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPicPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as the overload below, called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_pic_prescription, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectPicPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach flag: the caller owns adding the root view to a container.
    return ViewDataBinding.<FragmentSelectPicPrescriptionBinding>inflateInternal(inflater, R.layout.fragment_select_pic_prescription, null, false, component);
  }

  public static FragmentSelectPicPrescriptionBinding bind(@NonNull View view) {
    // The view passed in must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSelectPicPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding that bind returns for this layout id is cast to the abstract base type.
    return (FragmentSelectPicPrescriptionBinding)bind(component, view, R.layout.fragment_select_pic_prescription);
  }
}
