/*
 * Data-binding holder for activity_reception. It exposes a ClearEditText search field, a back
 * ImageView, a search TextView, a RecyclerView, and the binding of an included
 * LayoutInquiryServiceTypeBinding layout. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.activity_reception,
 * supplying DataBindingUtil.getDefaultComponent() when the caller gives no component. A concrete
 * subclass sets the final fields through the protected constructor.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavan.patient.R;
import com.dralerix.xbaselib.widget.ClearEditText;

public abstract class ActivityReceptionBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText edtSearch;

  @NonNull
  public final ImageView imgBack;

  /**
   * This field holds a binding object rather than a View, so the included layout's children are
   * reached through it.
   */
  @NonNull
  public final LayoutInquiryServiceTypeBinding includeReception;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSearch;

  /**
   * The fields are assigned once here and never reassigned. _localFieldCount is the number of
   * observed fields the base class makes room for.
   */
  protected ActivityReceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText edtSearch, ImageView imgBack,
      LayoutInquiryServiceTypeBinding includeReception, RecyclerView rv, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.includeReception = includeReception;
    this.rv = rv;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params, and attachToRoot decides whether the inflated
    // tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for the default binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceptionBinding>inflateInternal(inflater, R.layout.activity_reception, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * {@link #inflate(LayoutInflater)} for the default binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no container layout params
    // until the caller adds it.
    return ViewDataBinding.<ActivityReceptionBinding>inflateInternal(inflater, R.layout.activity_reception, null, false, component);
  }

  @NonNull
  public static ActivityReceptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * {@link #bind(View)} for the default binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityReceptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding code which class to build for view, so view should be the
    // root of an activity_reception inflation.
    return (ActivityReceptionBinding) bind(component, view, R.layout.activity_reception);
  }
}
