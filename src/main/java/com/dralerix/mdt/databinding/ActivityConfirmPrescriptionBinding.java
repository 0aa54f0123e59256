/*
 * Exposes the TabLayout and NoScrollViewPager of the activity_confirm_prescription layout as
 * final, non-null fields, and offers static inflate and bind helpers for that layout. The
 * component-free overloads forward DataBindingUtil's default component to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_confirm_prescription. The two views are set once in the protected constructor.
 */
package com.dralerix.mdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fh.baselib.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.dralerix.mdt.R;

public abstract class ActivityConfirmPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tbPrescription;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The two views have different types, so passing them in swapped order would fail to compile
   * rather than bind the wrong view.
   */
  protected ActivityConfirmPrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tbPrescription, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbPrescription = tbPrescription;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityConfirmPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmPrescriptionBinding>inflateInternal(inflater, R.layout.activity_confirm_prescription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmPrescriptionBinding>inflateInternal(inflater, R.layout.activity_confirm_prescription, null, false, component);
  }

  public static ActivityConfirmPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmPrescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout; a binding of another class would
    // throw ClassCastException.
    return (ActivityConfirmPrescriptionBinding)bind(component, view, R.layout.activity_confirm_prescription);
  }
}
