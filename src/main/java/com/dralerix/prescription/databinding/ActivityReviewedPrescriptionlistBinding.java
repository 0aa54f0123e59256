/*
 * Declares the typed binding for the reviewed-prescription list layout, which exposes a
 * NoScrollViewPager and a TabLayout, along with static factories that inflate the layout or attach
 * to a view already built from it. The factories without a component forward
 * DataBindingUtil.getDefaultComponent() to those that take one. Those pass
 * R.layout.activity_reviewed_prescriptionlist to ViewDataBinding, which builds the concrete
 * binding.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;
import com.dralerix.xbaselib.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for R.layout.activity_reviewed_prescriptionlist. The fields are the views with ids.
 */
public abstract class ActivityReviewedPrescriptionlistBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager prescriptionPager;

  @NonNull
  public final TabLayout tabPrescriptionList;

  /**
   * Both fields are final and are set only here, in the order the implementation passes them:
   * pager first, then tabs. Reordering the parameters means changing that call as well.
   */
  protected ActivityReviewedPrescriptionlistBinding(Object _bindingComponent, View _root, int _localFieldCount, NoScrollViewPager prescriptionPager, TabLayout tabPrescriptionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prescriptionPager = prescriptionPager;
    this.tabPrescriptionList = tabPrescriptionList;
  }

  @NonNull
  public static ActivityReviewedPrescriptionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_reviewed_prescriptionlist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReviewedPrescriptionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewedPrescriptionlistBinding>inflateInternal(inflater, R.layout.activity_reviewed_prescriptionlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewedPrescriptionlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_reviewed_prescriptionlist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReviewedPrescriptionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewedPrescriptionlistBinding>inflateInternal(inflater, R.layout.activity_reviewed_prescriptionlist, null, false, component);
  }

  public static ActivityReviewedPrescriptionlistBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout rather than one created through these
    // inflate methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityReviewedPrescriptionlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, whose id is passed along.
    return (ActivityReviewedPrescriptionlistBinding)bind(component, view, R.layout.activity_reviewed_prescriptionlist);
  }
}
