/*
 * Declares the data-binding type for the item_template_editor layout: final references to its ten
 * views, plus one bindable variable, mDrug, holding a DrugsBean. Instances come only from the
 * static inflate and bind factories. These go through ViewDataBinding with
 * R.layout.item_template_editor and cast the result to this type. Callers hand the row's data in
 * through setDrug, which subclasses must implement, and read it back with getDrug.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;
import com.sysavan.patient.ui.editdrug.DrugsBean;
import com.dralerix.prescription.widget.CustomLinearLayout;

public abstract class ItemTemplateEditorBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtNum;

  @NonNull
  public final ImageView imgAddItem;

  @NonNull
  public final ImageView imgDeleteItem;

  @NonNull
  public final LinearLayout llytAdd;

  @NonNull
  public final CustomLinearLayout llytItem;

  @NonNull
  public final TextView tvLack;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvUnit;

  /**
   * Null until setDrug stores a value; subclasses write it, and callers read it through getDrug.
   */
  @Bindable
  protected DrugsBean mDrug;

  protected ItemTemplateEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtName, EditText edtNum, ImageView imgAddItem, ImageView imgDeleteItem,
      LinearLayout llytAdd, CustomLinearLayout llytItem, TextView tvLack, TextView tvName,
      TextView tvTemplate, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.edtNum = edtNum;
    this.imgAddItem = imgAddItem;
    this.imgDeleteItem = imgDeleteItem;
    this.llytAdd = llytAdd;
    this.llytItem = llytItem;
    this.tvLack = tvLack;
    this.tvName = tvName;
    this.tvTemplate = tvTemplate;
    this.tvUnit = tvUnit;
  }

  /**
   * Abstract, so the concrete binding decides how the drug is stored and which views it updates;
   * null is accepted.
   */
  public abstract void setDrug(@Nullable DrugsBean drug);

  /**
   * Returns the last value stored by setDrug, or null if none has been stored.
   */
  @Nullable
  public DrugsBean getDrug() {
    return mDrug;
  }

  @NonNull
  public static ItemTemplateEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemTemplateEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while the library maps item_template_editor to a subclass of this type.
    // root and attachToRoot are passed straight through to inflation.
    return (ItemTemplateEditorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_template_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemTemplateEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTemplateEditorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_template_editor, null, false, component);
  }

  /**
   * Uses the default component. The cast in the overload below assumes the view was inflated from
   * item_template_editor.
   */
  public static ItemTemplateEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemTemplateEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static bind(Object, View, int) inherited from ViewDataBinding, which finds or
    // creates the binding for a view of this layout.
    return (ItemTemplateEditorBinding)bind(component, view, R.layout.item_template_editor);
  }
}
