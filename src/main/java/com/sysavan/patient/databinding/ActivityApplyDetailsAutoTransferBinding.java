/*
 * Gives typed access to the six id'd views of the auto-transfer details layout: a button, a
 * container, a name text, and a yes/no radio pair with their group. Static factories resolve to
 * activity_apply_details_auto_transfer. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated ones that accept it.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;

public abstract class ActivityApplyDetailsAutoTransferBinding extends ViewDataBinding {
  @NonNull
  public final Button disassociate;

  @NonNull
  public final LinearLayout llyt;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rdoNo;

  @NonNull
  public final RadioButton rdoYes;

  /**
   * Parameters follow field-name order, so rdoNo comes before rdoYes even though the subclass's
   * slot table numbers rdoYes first; both sides must keep this order.
   */
  protected ActivityApplyDetailsAutoTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button disassociate, LinearLayout llyt, TextView name,
      RadioGroup radioGroup, RadioButton rdoNo, RadioButton rdoYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disassociate = disassociate;
    this.llyt = llyt;
    this.name = name;
    this.radioGroup = radioGroup;
    this.rdoNo = rdoNo;
    this.rdoYes = rdoYes;
  }

  @NonNull
  public static ActivityApplyDetailsAutoTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned root to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyDetailsAutoTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyDetailsAutoTransferBinding>inflateInternal(inflater, R.layout.activity_apply_details_auto_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyDetailsAutoTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyDetailsAutoTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<ActivityApplyDetailsAutoTransferBinding>inflateInternal(inflater, R.layout.activity_apply_details_auto_transfer, null, false, component);
  }

  public static ActivityApplyDetailsAutoTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyDetailsAutoTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout; a view from another layout would
    // be bound as a different type.
    return (ActivityApplyDetailsAutoTransferBinding)bind(component, view, R.layout.activity_apply_details_auto_transfer);
  }
}
