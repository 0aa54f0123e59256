/*
 * Holds typed references to the views of the fragment_smart_record_editor layout, along with two
 * bindable variables: a drug bean and a Boolean editor type. Every static inflate and bind
 * overload ends in a ViewDataBinding call with this layout's id. That call builds the concrete
 * subclass, which passes the views it finds into the protected constructor, so each public view
 * field is set exactly once. After that, callers write the variables through the abstract setDrug
 * and setEditorType and read them back through the getters.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.common.bean.XDrugBean;
import com.dralerix.prescription.R;
import com.dralerix.prescription.keyboard.SystemKeyboard;
import com.dralerix.prescription.widget.DrugEditView;

public abstract class FragmentSmartRecordEditorBinding extends ViewDataBinding {
  @NonNull
  public final SystemKeyboard digitKeyboard;

  @NonNull
  public final DrugEditView drugEdit;

  @NonNull
  public final FrameLayout keyboardFlyt;

  @NonNull
  public final SystemKeyboard letterKeyboard;

  @NonNull
  public final LinearLayout llytLetter;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final ConstraintLayout searchDrugLayout;

  @NonNull
  public final View systemKeyboardHeight;

  @NonNull
  public final TextView tvDoseCommonUsage;

  @NonNull
  public final TextView tvNoSearchDrugs;

  @NonNull
  public final View viewDivider;

  /**
   * Null until setDrug is called; only the subclass's setDrug writes it, and getDrug reads it.
   */
  @Bindable
  protected XDrugBean mDrug;

  /**
   * Boxed so it can stay null when no editor type has been set, so callers that unbox
   * getEditorType must handle null.
   */
  @Bindable
  protected Boolean mEditorType;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; each view
   * argument goes into a final field and is not reassigned.
   */
  protected FragmentSmartRecordEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SystemKeyboard digitKeyboard, DrugEditView drugEdit,
      FrameLayout keyboardFlyt, SystemKeyboard letterKeyboard, LinearLayout llytLetter,
      RecyclerView rv, RecyclerView rvSearch, ConstraintLayout searchDrugLayout,
      View systemKeyboardHeight, TextView tvDoseCommonUsage, TextView tvNoSearchDrugs,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digitKeyboard = digitKeyboard;
    this.drugEdit = drugEdit;
    this.keyboardFlyt = keyboardFlyt;
    this.letterKeyboard = letterKeyboard;
    this.llytLetter = llytLetter;
    this.rv = rv;
    this.rvSearch = rvSearch;
    this.searchDrugLayout = searchDrugLayout;
    this.systemKeyboardHeight = systemKeyboardHeight;
    this.tvDoseCommonUsage = tvDoseCommonUsage;
    this.tvNoSearchDrugs = tvNoSearchDrugs;
    this.viewDivider = viewDivider;
  }

  /**
   * The concrete subclass implements this by storing the value in mDrug, which getDrug then
   * returns.
   */
  public abstract void setDrug(@Nullable XDrugBean drug);

  @Nullable
  public XDrugBean getDrug() {
    return mDrug;
  }

  /**
   * The subclass stores the value in mEditorType; null is accepted and is returned as null by
   * getEditorType.
   */
  public abstract void setEditorType(@Nullable Boolean editorType);

  @Nullable
  public Boolean getEditorType() {
    return mEditorType;
  }

  @NonNull
  public static FragmentSmartRecordEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent, so any binding adapters that
    // component supplies take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartRecordEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root. It attaches the
    // result to root only when attachToRoot is true; otherwise root just supplies layout
    // parameters.
    return ViewDataBinding.<FragmentSmartRecordEditorBinding>inflateInternal(inflater, R.layout.fragment_smart_record_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartRecordEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartRecordEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentSmartRecordEditorBinding>inflateInternal(inflater, R.layout.fragment_smart_record_editor, null, false, component);
  }

  @NonNull
  public static FragmentSmartRecordEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartRecordEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an already inflated fragment_smart_record_editor layout,
    // because the base bind looks the binding up by this layout id.
    return (FragmentSmartRecordEditorBinding)bind(component, view, R.layout.fragment_smart_record_editor);
  }
}
