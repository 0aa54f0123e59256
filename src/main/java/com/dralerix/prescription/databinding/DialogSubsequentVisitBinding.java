/*
 * Wraps R.layout.dialog_subsequent_visit, giving direct access to its cancel and confirm text
 * views and carrying one bindable Boolean variable, isSuccess. Static factories inflate the layout
 * or bind an existing view through ViewDataBinding.inflateInternal and ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied. The variable is read
 * through getIsSuccess but written only through the abstract setIsSuccess, so the subclass decides
 * how a new value reaches the views.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.dialog_subsequent_visit. The fields are the views with ids, and the bindable variables are assigned by the implementation's setters.
 */
public abstract class DialogSubsequentVisitBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Boxed Boolean, so besides true and false it can hold null, which is its value before any set.
   * It is protected so the subclass setter can write it.
   */
  @Bindable
  protected Boolean mIsSuccess;

  /**
   * Only subclasses call this. The two views are stored as given, and _localFieldCount goes to
   * ViewDataBinding as the number of observable fields.
   */
  protected DialogSubsequentVisitBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Abstract, so every concrete binding must supply the logic that stores the value and schedules
   * any view update.
   */
  public abstract void setIsSuccess(@Nullable Boolean isSuccess);

  @Nullable
  public Boolean getIsSuccess() {
    // Returns the last stored value without unboxing, so callers must handle null before using it
    // as a primitive boolean.
    return mIsSuccess;
  }

  @NonNull
  public static DialogSubsequentVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_subsequent_visit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSubsequentVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_subsequent_visit into root, attaching only when attachToRoot is
    // true, and returns its binding cast to this type.
    return ViewDataBinding.<DialogSubsequentVisitBinding>inflateInternal(inflater, R.layout.dialog_subsequent_visit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubsequentVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_subsequent_visit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSubsequentVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller places the root view.
    return ViewDataBinding.<DialogSubsequentVisitBinding>inflateInternal(inflater, R.layout.dialog_subsequent_visit, null, false, component);
  }

  public static DialogSubsequentVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSubsequentVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.dialog_subsequent_visit, or the cast to this
    // type fails.
    return (DialogSubsequentVisitBinding)bind(component, view, R.layout.dialog_subsequent_visit);
  }
}
