/*
 * Declares the data-binding holder for item_smart_record_editor: thirteen views from the layout,
 * including a CursorChangeEditText and a CustomLinearLayout from the app's widget package, plus a
 * bindable XDrugBean. A subclass supplies setDrug and the bind step; this class only stores the
 * views and exposes getDrug. All inflate and bind overloads end in ViewDataBinding calls keyed on
 * R.layout.item_smart_record_editor, and those without a component argument use DataBindingUtil's
 * default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.common.bean.XDrugBean;
import com.dralerix.prescription.R;
import com.dralerix.prescription.widget.CursorChangeEditText;
import com.dralerix.prescription.widget.CustomLinearLayout;

public abstract class ItemSmartRecordEditorBinding extends ViewDataBinding {
  @NonNull
  public final CursorChangeEditText edtNum;

  @NonNull
  public final ImageView imgDeleteItem;

  @NonNull
  public final LinearLayout llytBottom;

  @NonNull
  public final CustomLinearLayout llytItem;

  @NonNull
  public final TextView tvDecoction;

  @NonNull
  public final TextView tvDrugBadge;

  @NonNull
  public final TextView tvLack;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvTotalGram;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView viewNumMask;

  /**
   * Stored by the subclass's setDrug; getDrug returns it as last stored, or null until it is set.
   */
  @Bindable
  protected XDrugBean mDrug;

  /**
   * The subclass passes the views already cast from its binding array; _localFieldCount tells the
   * base class how many observable fields it may track.
   */
  protected ItemSmartRecordEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CursorChangeEditText edtNum, ImageView imgDeleteItem,
      LinearLayout llytBottom, CustomLinearLayout llytItem, TextView tvDecoction,
      TextView tvDrugBadge, TextView tvLack, TextView tvName, TextView tvPrice, TextView tvReplace,
      TextView tvTotalGram, TextView tvUnit, TextView viewNumMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNum = edtNum;
    this.imgDeleteItem = imgDeleteItem;
    this.llytBottom = llytBottom;
    this.llytItem = llytItem;
    this.tvDecoction = tvDecoction;
    this.tvDrugBadge = tvDrugBadge;
    this.tvLack = tvLack;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvReplace = tvReplace;
    this.tvTotalGram = tvTotalGram;
    this.tvUnit = tvUnit;
    this.viewNumMask = viewNumMask;
  }

  public abstract void setDrug(@Nullable XDrugBean drug);

  @Nullable
  public XDrugBean getDrug() {
    return mDrug;
  }

  @NonNull
  public static ItemSmartRecordEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated overload with the default component, so both paths inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartRecordEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmartRecordEditorBinding>inflateInternal(inflater, R.layout.item_smart_record_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmartRecordEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the view is created detached and the caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartRecordEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSmartRecordEditorBinding>inflateInternal(inflater, R.layout.item_smart_record_editor, null, false, component);
  }

  @NonNull
  public static ItemSmartRecordEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartRecordEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an inflated view by this layout id; the cast holds only when the
    // view was inflated from item_smart_record_editor.
    return (ItemSmartRecordEditorBinding)bind(component, view, R.layout.item_smart_record_editor);
  }
}
