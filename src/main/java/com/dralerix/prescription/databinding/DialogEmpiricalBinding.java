/*
 * Base binding for the dialog_empirical layout: typed fields for six views with ids, plus one
 * bindable variable, an XDrugBean held in mDrug. The concrete binding implements setDrug, which
 * stores the bean and schedules a rebind that copies two of its string values into the two
 * EditTexts. getDrug returns whatever was last stored. The inflate and bind overloads route
 * through DataBindingUtil's default component to ViewDataBinding with R.layout.dialog_empirical.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.common.bean.XDrugBean;
import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.dialog_empirical. The fields are the views with ids, and the bindable variables are assigned by the implementation's setters.
 */
public abstract class DialogEmpiricalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnSubtract;

  /**
   * edtNum and etDosage are the only views the implementation writes to; the buttons and the two
   * TextViews get no bound values.
   */
  @NonNull
  public final EditText edtNum;

  @NonNull
  public final EditText etDosage;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @Bindable
  protected XDrugBean mDrug;

  /**
   * Views come in the implementation's slot order 1 to 6; _localFieldCount is zero, so no
   * observable inside the drug is watched.
   */
  protected DialogEmpiricalBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAdd, Button btnSubtract, EditText edtNum, EditText etDosage, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnSubtract = btnSubtract;
    this.edtNum = edtNum;
    this.etDosage = etDosage;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind; null is accepted, and the
   * next rebind then passes null text to both EditTexts.
   */
  public abstract void setDrug(@Nullable XDrugBean drug);

  @Nullable
  public XDrugBean getDrug() {
    // Returns the last bean set, or null before any setDrug.
    return mDrug;
  }

  @NonNull
  public static DialogEmpiricalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_empirical, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogEmpiricalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<DialogEmpiricalBinding>inflateInternal(inflater, R.layout.dialog_empirical, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEmpiricalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_empirical, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogEmpiricalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the inflated root is detached and gets no layout parameters from a container.
    return ViewDataBinding.<DialogEmpiricalBinding>inflateInternal(inflater, R.layout.dialog_empirical, null, false, component);
  }

  public static DialogEmpiricalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogEmpiricalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_empirical, the layout id the lookup uses.
    return (DialogEmpiricalBinding)bind(component, view, R.layout.dialog_empirical);
  }
}
