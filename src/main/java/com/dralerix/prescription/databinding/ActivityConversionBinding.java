/*
 * Abstract data binding base for the activity_conversion layout. It exposes nine resolved views:
 * two checkboxes, two rows, two text views and three GranuleConversionView widgets. It declares no
 * bindable variables. The static inflate and bind factories pass the layout id and a binding
 * component to ViewDataBinding, which creates the concrete subclass.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;
import com.dralerix.prescription.widget.GranuleConversionView;

public abstract class ActivityConversionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckNo;

  @NonNull
  public final CheckBox ckYes;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llYes;

  @NonNull
  public final TextView tvDrugSort;

  @NonNull
  public final TextView tvWeb;

  @NonNull
  public final GranuleConversionView viewDiarrhea;

  @NonNull
  public final GranuleConversionView viewOrdinary;

  @NonNull
  public final GranuleConversionView viewToxic;

  /**
   * Parameters are in alphabetical field order, not layout order. The subclass must pass its
   * binding slots to match, or the casts land on the wrong views.
   */
  protected ActivityConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckNo, CheckBox ckYes, LinearLayout llNo, LinearLayout llYes, TextView tvDrugSort,
      TextView tvWeb, GranuleConversionView viewDiarrhea, GranuleConversionView viewOrdinary,
      GranuleConversionView viewToxic) {
    // The superclass keeps the component and root. Each view reference below is assigned once and
    // stays for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.ckNo = ckNo;
    this.ckYes = ckYes;
    this.llNo = llNo;
    this.llYes = llYes;
    this.tvDrugSort = tvDrugSort;
    this.tvWeb = tvWeb;
    this.viewDiarrhea = viewDiarrhea;
    this.viewOrdinary = viewOrdinary;
    this.viewToxic = viewToxic;
  }

  @NonNull
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_conversion, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_conversion and returns the binding created for
    // it. When attachToRoot is true, the view is also added to root.
    return ViewDataBinding.<ActivityConversionBinding>inflateInternal(inflater, R.layout.activity_conversion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_conversion, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated root has no parent layout params.
    return ViewDataBinding.<ActivityConversionBinding>inflateInternal(inflater, R.layout.activity_conversion, null, false, component);
  }

  public static ActivityConversionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityConversionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from activity_conversion.
    return (ActivityConversionBinding)bind(component, view, R.layout.activity_conversion);
  }
}
