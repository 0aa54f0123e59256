/*
 * Holds typed references to the nine views with ids in the view_eidt_record layout, and provides
 * static inflate and bind factories for it. The views are an EditText, a RadioGroup, two
 * RadioButtons, three TextViews and two plain Views. Factories without a component fill in
 * DataBindingUtil's default component and forward to the versions that pass this layout's id to
 * ViewDataBinding. There the concrete binding that sets these fields is built.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.view_eidt_record. The fields are the views with ids.
 */
public abstract class ViewEidtRecordBinding extends ViewDataBinding {
  @NonNull
  public final EditText ediRecord;

  @NonNull
  public final View lineConditionDescription;

  @NonNull
  public final RadioGroup rdoGrpRecord;

  @NonNull
  public final RadioButton rdoNo;

  @NonNull
  public final RadioButton rdoYes;

  @NonNull
  public final View recordDivider;

  @NonNull
  public final TextView tvConditionDescription;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecordRightTv;

  /**
   * Parameters arrive in the same order as the fields. Several share a type (two RadioButtons, two
   * Views, three TextViews), so a reordered call still compiles but wires the wrong views.
   */
  protected ViewEidtRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText ediRecord, View lineConditionDescription, RadioGroup rdoGrpRecord, RadioButton rdoNo, RadioButton rdoYes, View recordDivider, TextView tvConditionDescription, TextView tvNum, TextView tvRecordRightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ediRecord = ediRecord;
    this.lineConditionDescription = lineConditionDescription;
    this.rdoGrpRecord = rdoGrpRecord;
    this.rdoNo = rdoNo;
    this.rdoYes = rdoYes;
    this.recordDivider = recordDivider;
    this.tvConditionDescription = tvConditionDescription;
    this.tvNum = tvNum;
    this.tvRecordRightTv = tvRecordRightTv;
  }

  @NonNull
  public static ViewEidtRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params and, with attachToRoot true, also receives the inflated tree
    // as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_eidt_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewEidtRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding cast to this type; the layout id decides which concrete class is made.
    return ViewDataBinding.<ViewEidtRecordBinding>inflateInternal(inflater, R.layout.view_eidt_record, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEidtRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_eidt_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewEidtRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag are what leave the tree detached.
    return ViewDataBinding.<ViewEidtRecordBinding>inflateInternal(inflater, R.layout.view_eidt_record, null, false, component);
  }

  public static ViewEidtRecordBinding bind(@NonNull View view) {
    // Meant for a view already inflated from view_eidt_record; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewEidtRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout would not produce this type, so the cast would not hold.
    return (ViewEidtRecordBinding)bind(component, view, R.layout.view_eidt_record);
  }
}
