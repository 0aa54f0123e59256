/*
 * Exposes the views of the address-selector dialog layout as public final fields: a delete image,
 * a TabLayout and three RecyclerViews for province, city and area. Static factories create the
 * binding. The inflate overloads reach inflateInternal with the layout id fixed, either with a
 * caller-given parent and attach flag or with no parent. The bind overloads attach to a view that
 * already exists. Any overload without a component argument passes DataBindingUtil's default
 * component. The concrete subclass finds the five views and supplies them through the protected
 * constructor.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for R.layout.fragment_selector_address_dialog. The fields are the views with ids.
 */
public abstract class FragmentSelectorAddressDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final TabLayout tablayout;

  /**
   * The five views arrive in slot order imgDelete, rvArea, rvCity, rvProvince, tablayout, which
   * matches the casts in the subclass.
   */
  protected FragmentSelectorAddressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgDelete, RecyclerView rvArea, RecyclerView rvCity, RecyclerView rvProvince, TabLayout tablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.rvArea = rvArea;
    this.rvCity = rvCity;
    this.rvProvince = rvProvince;
    this.tablayout = tablayout;
  }

  @NonNull
  public static FragmentSelectorAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that calls inflateInternal with the same
    // parent and flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_selector_address_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectorAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes only layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<FragmentSelectorAddressDialogBinding>inflateInternal(inflater, R.layout.fragment_selector_address_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectorAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_selector_address_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectorAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave adding the root to a container to the caller.
    return ViewDataBinding.<FragmentSelectorAddressDialogBinding>inflateInternal(inflater, R.layout.fragment_selector_address_dialog, null, false, component);
  }

  public static FragmentSelectorAddressDialogBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_selector_address_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSelectorAddressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind gets the layout id and the component, and its result is cast to this
    // type.
    return (FragmentSelectorAddressDialogBinding)bind(component, view, R.layout.fragment_selector_address_dialog);
  }
}
