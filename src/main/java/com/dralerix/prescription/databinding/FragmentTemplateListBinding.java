/*
 * Exposes the four views of the fragment_template_list layout, a RecyclerView and an empty-state
 * LinearLayout holding an ImageView and a TextView, as final fields set once by the protected
 * constructor. Every static inflate and bind overload ends in a ViewDataBinding call with this
 * layout's id, and the concrete subclass created there supplies the views. The layout declares no
 * variables, so this class serves only as a typed handle on its views.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;

public abstract class FragmentTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyViewMessage;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llytEmpty;

  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the concrete
   * subclass passes 0.
   */
  protected FragmentTemplateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyViewMessage, ImageView ivEmpty, LinearLayout llytEmpty,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewMessage = emptyViewMessage;
    this.ivEmpty = ivEmpty;
    this.llytEmpty = llytEmpty;
    this.rv = rv;
  }

  @NonNull
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated view only when attachToRoot is true; otherwise it just supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTemplateListBinding>inflateInternal(inflater, R.layout.fragment_template_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root has no container layout parameters, so the caller must
    // attach it.
    return ViewDataBinding.<FragmentTemplateListBinding>inflateInternal(inflater, R.layout.fragment_template_list, null, false, component);
  }

  @NonNull
  public static FragmentTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemplateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_template_list layout, because the lookup
    // uses this layout id.
    return (FragmentTemplateListBinding)bind(component, view, R.layout.fragment_template_list);
  }
}
