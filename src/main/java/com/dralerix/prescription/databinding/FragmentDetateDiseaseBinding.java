/*
 * Declares the view fields and static factories for the fragment_detate_disease layout: a custom
 * linear root holding three frame containers. Every inflate overload ends in inflateInternal with
 * this layout id; the short forms pass no parent and attachToRoot false, and bind wraps a view
 * that is already inflated. A concrete subclass supplies the four view references through the
 * protected constructor.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;
import com.dralerix.prescription.widget.CustomLinearLayout;

public abstract class FragmentDetateDiseaseBinding extends ViewDataBinding {
  @NonNull
  public final CustomLinearLayout cllyt;

  @NonNull
  public final FrameLayout llytDiagnose;

  @NonNull
  public final FrameLayout llytDialectics;

  @NonNull
  public final FrameLayout llytDisease;

  /**
   * The subclass hands in the four views, and they are kept in final fields, so they stay fixed
   * for the life of the binding.
   */
  protected FragmentDetateDiseaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomLinearLayout cllyt, FrameLayout llytDiagnose, FrameLayout llytDialectics,
      FrameLayout llytDisease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cllyt = cllyt;
    this.llytDiagnose = llytDiagnose;
    this.llytDialectics = llytDialectics;
    this.llytDisease = llytDisease;
  }

  @NonNull
  public static FragmentDetateDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetateDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetateDiseaseBinding>inflateInternal(inflater, R.layout.fragment_detate_disease, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetateDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetateDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentDetateDiseaseBinding>inflateInternal(inflater, R.layout.fragment_detate_disease, null, false, component);
  }

  public static FragmentDetateDiseaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetateDiseaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks which binding is built, so the view must have been inflated
    // from this layout.
    return (FragmentDetateDiseaseBinding)bind(component, view, R.layout.fragment_detate_disease);
  }
}
