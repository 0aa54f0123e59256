/*
 * Gives typed, non-null access to the views of the activity_add_patient layout and static ways to
 * obtain it. The inflate overloads build the layout through ViewDataBinding.inflateInternal, and
 * the bind overloads attach to an already inflated view. The forms without a component argument
 * pass DataBindingUtil's default component to the deprecated forms that take one. A concrete
 * subclass supplies the views through the protected constructor, which stores each in a final
 * field.
 */
package com.dralerix.mdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.mdt.R;
import com.dralerix.xbaselib.widget.XZpPhoneEditText;

public abstract class ActivityAddPatientBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirmAdd;

  @NonNull
  public final CheckBox ckbArgument;

  @NonNull
  public final EditText edtGuardianName;

  @NonNull
  public final XZpPhoneEditText edtGuardianPhone;

  @NonNull
  public final EditText edtIdCard;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final XZpPhoneEditText edtPhone;

  @NonNull
  public final LinearLayout llytAgeSex;

  @NonNull
  public final LinearLayout llytGuardian;

  @NonNull
  public final RadioButton rdoChildren;

  @NonNull
  public final RadioGroup rdoGroup;

  @NonNull
  public final RadioButton rdoLover;

  @NonNull
  public final RadioButton rdoOther;

  @NonNull
  public final RadioButton rdoParent;

  @NonNull
  public final RadioButton rdoSelf;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvSex;

  /**
   * Parameter order must match the subclass's call exactly: several neighbouring arguments share a
   * type (five RadioButtons, three EditTexts, two LinearLayouts), so a swap would still compile
   * and bind the wrong view. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityAddPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirmAdd, CheckBox ckbArgument, EditText edtGuardianName,
      XZpPhoneEditText edtGuardianPhone, EditText edtIdCard, EditText edtName,
      XZpPhoneEditText edtPhone, LinearLayout llytAgeSex, LinearLayout llytGuardian,
      RadioButton rdoChildren, RadioGroup rdoGroup, RadioButton rdoLover, RadioButton rdoOther,
      RadioButton rdoParent, RadioButton rdoSelf, TextView tvAge, TextView tvAgreement,
      TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmAdd = btnConfirmAdd;
    this.ckbArgument = ckbArgument;
    this.edtGuardianName = edtGuardianName;
    this.edtGuardianPhone = edtGuardianPhone;
    this.edtIdCard = edtIdCard;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.llytAgeSex = llytAgeSex;
    this.llytGuardian = llytGuardian;
    this.rdoChildren = rdoChildren;
    this.rdoGroup = rdoGroup;
    this.rdoLover = rdoLover;
    this.rdoOther = rdoOther;
    this.rdoParent = rdoParent;
    this.rdoSelf = rdoSelf;
    this.tvAge = tvAge;
    this.tvAgreement = tvAgreement;
    this.tvSex = tvSex;
  }

  @NonNull
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPatientBinding>inflateInternal(inflater, R.layout.activity_add_patient, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view's layout attributes have nothing to resolve against and
    // the view comes back detached for the caller to place.
    return ViewDataBinding.<ActivityAddPatientBinding>inflateInternal(inflater, R.layout.activity_add_patient, null, false, component);
  }

  public static ActivityAddPatientBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_add_patient; the layout id travels down so the base
    // class can match it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the base bind returns the binding class for
    // R.layout.activity_add_patient; any other class would throw ClassCastException here.
    return (ActivityAddPatientBinding)bind(component, view, R.layout.activity_add_patient);
  }
}
