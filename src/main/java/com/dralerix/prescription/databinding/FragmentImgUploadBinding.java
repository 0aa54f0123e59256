/*
 * Wraps the fragment_img_upload layout, whose single exposed view is the RecyclerView in rvImg,
 * and offers static ways to obtain that wrapper. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, while the bind overloads attach to a view
 * that was already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component. FragmentImgUploadBindingImpl finds the view and supplies the rebind behavior.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;

public abstract class FragmentImgUploadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvImg;

  /**
   * Subclasses hand in the RecyclerView they located, and because rvImg is final it stays fixed
   * for the life of the binding.
   */
  protected FragmentImgUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImg = rvImg;
  }

  @NonNull
  public static FragmentImgUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImgUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImgUploadBinding>inflateInternal(inflater, R.layout.fragment_img_upload, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImgUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImgUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, so the caller must add it
    // to a container itself.
    return ViewDataBinding.<FragmentImgUploadBinding>inflateInternal(inflater, R.layout.fragment_img_upload, null, false, component);
  }

  public static FragmentImgUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImgUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImgUploadBinding)bind(component, view, R.layout.fragment_img_upload);
  }
}
