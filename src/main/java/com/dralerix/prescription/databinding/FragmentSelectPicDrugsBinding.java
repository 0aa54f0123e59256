/*
 * Holds the four text views of the select-pic-drugs layout as public final fields: camera, cancel,
 * hint and pic. Static factories build the binding. The inflate overloads narrow down to two
 * inflateInternal calls with the layout id fixed. One takes a parent and an attach flag, and the
 * other inflates with no parent. The bind overloads wrap a view that already exists. Overloads
 * without a component argument take DataBindingUtil's default component.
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
 * Base binding for R.layout.fragment_select_pic_drugs. The fields are the views with ids.
 */
public abstract class FragmentSelectPicDrugsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPic;

  /**
   * The four TextViews arrive in the same order as slots 1 to 4 that the subclass casts: tvCamera,
   * tvCancel, tvHint, tvPic.
   */
  protected FragmentSelectPicDrugsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCamera, TextView tvCancel, TextView tvHint, TextView tvPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
    this.tvPic = tvPic;
  }

  @NonNull
  public static FragmentSelectPicDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so both overloads end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_pic_drugs, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectPicDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPicDrugsBinding>inflateInternal(inflater, R.layout.fragment_select_pic_drugs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPicDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the null-parent form below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_pic_drugs, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectPicDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach flag, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentSelectPicDrugsBinding>inflateInternal(inflater, R.layout.fragment_select_pic_drugs, null, false, component);
  }

  public static FragmentSelectPicDrugsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSelectPicDrugsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (FragmentSelectPicDrugsBinding)bind(component, view, R.layout.fragment_select_pic_drugs);
  }
}
