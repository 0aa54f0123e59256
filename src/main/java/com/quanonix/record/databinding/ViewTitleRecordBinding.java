/*
 * Typed access to the back button image and the title text of the view_title_record layout. Both
 * fields are final and set once by the constructor, which the subclass calls with views located by
 * id. inflate creates the layout and bind wraps one that is already inflated. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.quanonix.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.R;

/**
 * Title bar of the record screens: back button and title.
 */
public abstract class ViewTitleRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies imgBack from slot 1 and tvTitle from slot 2 of its bindings array.
   */
  protected ViewTitleRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewTitleRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTitleRecordBinding>inflateInternal(inflater, R.layout.view_title_record, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTitleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the title bar comes back detached.
    return ViewDataBinding.<ViewTitleRecordBinding>inflateInternal(inflater, R.layout.view_title_record, null, false, component);
  }

  public static ViewTitleRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Reads an already inflated view_title_record view; the cast assumes the result is a binding
    // of this layout.
    return (ViewTitleRecordBinding)bind(component, view, R.layout.view_title_record);
  }
}
