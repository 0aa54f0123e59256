/*
 * Abstract data binding base for the activity_conversion_details layout. It exposes six resolved
 * views: a settings button text, a hint, a web text and three GranuleConversionView widgets. It
 * declares no bindable variables. The static inflate and bind factories pass the layout id and a
 * binding component to ViewDataBinding, which creates the concrete subclass.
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
import com.dralerix.prescription.widget.GranuleConversionView;

public abstract class ActivityConversionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvWeb;

  @NonNull
  public final GranuleConversionView viewDiarrhea;

  @NonNull
  public final GranuleConversionView viewOrdinary;

  @NonNull
  public final GranuleConversionView viewToxic;

  /**
   * Parameters follow alphabetical field order. The subclass maps its binding slots into this
   * order, for example btnSetting from slot 7.
   */
  protected ActivityConversionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSetting, TextView tvHint, TextView tvWeb,
      GranuleConversionView viewDiarrhea, GranuleConversionView viewOrdinary,
      GranuleConversionView viewToxic) {
    // The superclass keeps the component and root. The six view fields are then set once each.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetting = btnSetting;
    this.tvHint = tvHint;
    this.tvWeb = tvWeb;
    this.viewDiarrhea = viewDiarrhea;
    this.viewOrdinary = viewOrdinary;
    this.viewToxic = viewToxic;
  }

  @NonNull
  public static ActivityConversionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_conversion_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityConversionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_conversion_details. attachToRoot decides whether the view is also
    // added to root.
    return ViewDataBinding.<ActivityConversionDetailsBinding>inflateInternal(inflater, R.layout.activity_conversion_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_conversion_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityConversionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no layout params come from a parent.
    return ViewDataBinding.<ActivityConversionDetailsBinding>inflateInternal(inflater, R.layout.activity_conversion_details, null, false, component);
  }

  public static ActivityConversionDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityConversionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from activity_conversion_details.
    return (ActivityConversionDetailsBinding)bind(component, view, R.layout.activity_conversion_details);
  }
}
