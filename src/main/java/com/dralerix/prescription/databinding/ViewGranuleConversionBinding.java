/*
 * Exposes the six views with ids in view_granule_conversion: an EditText, two ImageViews, a
 * LinearLayout and two TextViews. It also supplies static factories that inflate the layout or
 * bind an existing view from it. Each short factory passes DataBindingUtil's default component to
 * its longer sibling. Those siblings call ViewDataBinding with this layout's id, so the concrete
 * binding that sets the fields is returned.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.view_granule_conversion. The fields are the views with ids.
 */
public abstract class ViewGranuleConversionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two ImageViews sit next to each other in the list, and so do the two TextViews, so
   * exchanging either pair still compiles but sets the wrong field.
   */
  protected ViewGranuleConversionBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etNumber, ImageView ivAdd, ImageView ivMinus, LinearLayout llInput, TextView tvNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.llInput = llInput;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewGranuleConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout params, and with attachToRoot true the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_granule_conversion, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewGranuleConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for R.layout.view_granule_conversion and casts it to this class.
    return ViewDataBinding.<ViewGranuleConversionBinding>inflateInternal(inflater, R.layout.view_granule_conversion, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGranuleConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_granule_conversion, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewGranuleConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the tree is never attached here.
    return ViewDataBinding.<ViewGranuleConversionBinding>inflateInternal(inflater, R.layout.view_granule_conversion, null, false, component);
  }

  public static ViewGranuleConversionBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewGranuleConversionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view came from view_granule_conversion.
    return (ViewGranuleConversionBinding)bind(component, view, R.layout.view_granule_conversion);
  }
}
