/*
 * Keeps final references to the input dialog's edit field and its two text views from
 * R.layout.dialog_input. Static factories inflate that layout or bind an existing view, and every
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. When no component is
 * supplied, the overloads use DataBindingUtil.getDefaultComponent().
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.dialog_input. The fields are the views with ids.
 */
public abstract class DialogInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDialogContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Only subclasses call this. The three views are stored in argument order, and _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etDialogContent, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDialogContent = etDialogContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_input, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_input into root, attaching it only when attachToRoot is true, and
    // returns the layout's binding as this type.
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_input, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (null parent, attachToRoot false), so the caller must add the root view
    // itself.
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, null, false, component);
  }

  public static DialogInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from R.layout.dialog_input, or the cast to this type fails.
    return (DialogInputBinding)bind(component, view, R.layout.dialog_input);
  }
}
