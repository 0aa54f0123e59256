/*
 * Data-binding type for item_institutional_record, whose only exposed view is recordImage. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or the inherited bind with
 * this layout ID, passing DataBindingUtil's default component when the caller gives none. The
 * data-binding runtime picks the concrete class it returns from the layout ID.
 */
package com.hx.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hx.chat.R;

public abstract class ItemInstitutionalRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView recordImage;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass can track.
   */
  protected ItemInstitutionalRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView recordImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordImage = recordImage;
  }

  @NonNull
  public static ItemInstitutionalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload behaves like the four-argument one called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemInstitutionalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding. With attachToRoot true, the view
    // is added to root.
    return ViewDataBinding.<ItemInstitutionalRecordBinding>inflateInternal(inflater, R.layout.item_institutional_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstitutionalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemInstitutionalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<ItemInstitutionalRecordBinding>inflateInternal(inflater, R.layout.item_institutional_record, null, false, component);
  }

  public static ItemInstitutionalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemInstitutionalRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind gets the binding for this layout ID. The cast assumes the view was
    // inflated from item_institutional_record.
    return (ItemInstitutionalRecordBinding)bind(component, view, R.layout.item_institutional_record);
  }
}
