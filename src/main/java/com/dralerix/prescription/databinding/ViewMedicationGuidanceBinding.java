/*
 * Gives typed access to the two TextViews with ids in the view_medication_guidance layout, tvTitle
 * and tvValue. It also offers static factories that inflate the layout or bind to a view already
 * inflated from it. Overloads without a component forward with DataBindingUtil's default
 * component. The others pass this layout's id to ViewDataBinding, which returns the concrete
 * binding cast to this type.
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
 * Base binding for R.layout.view_medication_guidance. The fields are the views with ids.
 */
public abstract class ViewMedicationGuidanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * tvTitle and tvValue share a type, so their argument order must match, or each field would
   * point at the other view.
   */
  protected ViewMedicationGuidanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ViewMedicationGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and when attachToRoot is true the inflated tree also
    // becomes its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_medication_guidance, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewMedicationGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding, which is then cast to this class.
    return ViewDataBinding.<ViewMedicationGuidanceBinding>inflateInternal(inflater, R.layout.view_medication_guidance, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMedicationGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_medication_guidance, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewMedicationGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag keep the inflated tree unattached.
    return ViewDataBinding.<ViewMedicationGuidanceBinding>inflateInternal(inflater, R.layout.view_medication_guidance, null, false, component);
  }

  public static ViewMedicationGuidanceBinding bind(@NonNull View view) {
    // Does not inflate; it reuses the hierarchy of the given view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewMedicationGuidanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_medication_guidance for the cast to hold.
    return (ViewMedicationGuidanceBinding)bind(component, view, R.layout.view_medication_guidance);
  }
}
