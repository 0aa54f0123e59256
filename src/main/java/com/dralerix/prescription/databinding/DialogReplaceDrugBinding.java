/*
 * Exposes the id-bearing views of R.layout.dialog_replace_drug: two button text views, a
 * ConstraintLayout container, a RecyclerView, a drug-name text view and a plain mask view. Static
 * factories inflate the layout or bind an existing view, and they all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A missing component
 * falls back to DataBindingUtil.getDefaultComponent(). The protected constructor sets each final
 * field once.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.dialog_replace_drug. The fields are the views with ids.
 */
public abstract class DialogReplaceDrugBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout clytList;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDrugName;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewMask;

  /**
   * Only subclasses call this. The six views are stored by position, so the argument order must
   * follow the field order, and _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected DialogReplaceDrugBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, ConstraintLayout clytList, RecyclerView rv, TextView tvDrugName, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.clytList = clytList;
    this.rv = rv;
    this.tvDrugName = tvDrugName;
    this.viewMask = viewMask;
  }

  @NonNull
  public static DialogReplaceDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_replace_drug, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogReplaceDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_replace_drug into root, attaching only when attachToRoot is true,
    // and returns its binding cast to this type.
    return ViewDataBinding.<DialogReplaceDrugBinding>inflateInternal(inflater, R.layout.dialog_replace_drug, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReplaceDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_replace_drug, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogReplaceDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the caller decides where the root view goes.
    return ViewDataBinding.<DialogReplaceDrugBinding>inflateInternal(inflater, R.layout.dialog_replace_drug, null, false, component);
  }

  public static DialogReplaceDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogReplaceDrugBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from R.layout.dialog_replace_drug; other layouts fail the
    // cast.
    return (DialogReplaceDrugBinding)bind(component, view, R.layout.dialog_replace_drug);
  }
}
