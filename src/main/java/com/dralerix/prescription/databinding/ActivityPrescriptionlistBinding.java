/*
 * Declares the view fields of the activity_prescriptionlist layout, a LinearLayout holding a
 * TabLayout and a NoScrollViewPager, plus the factory methods that produce the binding. The
 * inflate overloads inflate that layout resource and the bind overloads wrap an already inflated
 * view; each overload without a component argument passes DataBindingUtil's default component to
 * the deprecated overload that takes one. The fields are final and set once by the protected
 * constructor.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dralerix.prescription.R;
import com.dralerix.xbaselib.widget.NoScrollViewPager;

public abstract class ActivityPrescriptionlistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llytPrescription;

  @NonNull
  public final NoScrollViewPager prescriptionPager;

  @NonNull
  public final TabLayout tabPrescriptionList;

  protected ActivityPrescriptionlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llytPrescription, NoScrollViewPager prescriptionPager,
      TabLayout tabPrescriptionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llytPrescription = llytPrescription;
    this.prescriptionPager = prescriptionPager;
    this.tabPrescriptionList = tabPrescriptionList;
  }

  @NonNull
  public static ActivityPrescriptionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrescriptionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrescriptionlistBinding>inflateInternal(inflater, R.layout.activity_prescriptionlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrescriptionlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrescriptionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityPrescriptionlistBinding>inflateInternal(inflater, R.layout.activity_prescriptionlist, null, false, component);
  }

  public static ActivityPrescriptionlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrescriptionlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the base bind with this layout id; the cast expects the view to have been
    // inflated from activity_prescriptionlist.
    return (ActivityPrescriptionlistBinding)bind(component, view, R.layout.activity_prescriptionlist);
  }
}
