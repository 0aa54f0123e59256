/*
 * Abstract binding for the dialog layout. It exposes thirteen buttons as final fields and offers
 * static inflate and bind helpers. Each overload without a component passes DataBindingUtil's
 * default component to the overload that takes one. That overload calls inflateInternal, or
 * ViewDataBinding.bind, with R.layout.activity_dialog. A subclass looks the views up and hands
 * them to the protected constructor.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.activity_dialog. The fields are the views with ids.
 */
public abstract class ActivityDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btnDrugs1;

  @NonNull
  public final Button btnDrugs10;

  @NonNull
  public final Button btnDrugs11;

  @NonNull
  public final Button btnDrugs2;

  @NonNull
  public final Button btnDrugs3;

  @NonNull
  public final Button btnDrugs4;

  @NonNull
  public final Button btnDrugs5;

  @NonNull
  public final Button btnDrugs6;

  @NonNull
  public final Button btnDrugs7;

  @NonNull
  public final Button btnDrugs8;

  @NonNull
  public final Button btnDrugs9;

  /**
   * The buttons arrive in the alphabetical order of their ids, so btnDrugs10 and btnDrugs11 come
   * before btnDrugs2. Any subclass must pass them in exactly this order, or the fields will point
   * at the wrong buttons.
   */
  protected ActivityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn1, Button btn2, Button btnDrugs1, Button btnDrugs10, Button btnDrugs11, Button btnDrugs2, Button btnDrugs3, Button btnDrugs4, Button btnDrugs5, Button btnDrugs6, Button btnDrugs7, Button btnDrugs8, Button btnDrugs9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnDrugs1 = btnDrugs1;
    this.btnDrugs10 = btnDrugs10;
    this.btnDrugs11 = btnDrugs11;
    this.btnDrugs2 = btnDrugs2;
    this.btnDrugs3 = btnDrugs3;
    this.btnDrugs4 = btnDrugs4;
    this.btnDrugs5 = btnDrugs5;
    this.btnDrugs6 = btnDrugs6;
    this.btnDrugs7 = btnDrugs7;
    this.btnDrugs8 = btnDrugs8;
    this.btnDrugs9 = btnDrugs9;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot decides whether the new view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDialogBinding>inflateInternal(inflater, R.layout.activity_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDialogBinding>inflateInternal(inflater, R.layout.activity_dialog, null, false, component);
  }

  public static ActivityDialogBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the matching binding is created, then casts the result to this
    // type.
    return (ActivityDialogBinding)bind(component, view, R.layout.activity_dialog);
  }
}
