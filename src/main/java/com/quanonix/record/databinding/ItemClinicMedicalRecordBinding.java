/*
 * Binding for the item_clinic_medical_record layout, which exposes a PDF icon, a RecordImageView,
 * three text lines and a content title, and holds one RecordListBean variable. The subclass's
 * setItem stores the item in mItem and triggers a rebind. getItem returns the last value set,
 * which may be null. In the subclass shown, only one private text is filled from the item; the
 * public views are written by whoever holds the binding. Instances come from the inflate overloads
 * or from bind on an existing view tree, with the shorter overloads filling in the default
 * component.
 */
package com.quanonix.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.quanonix.record.bean.RecordListBean;
import com.quanonix.record.widget.RecordImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.R;

/**
 * One record row: the upload time, a title, three lines and the original file.
 */
public abstract class ItemClinicMedicalRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPdf;

  @NonNull
  public final RecordImageView imgRecord;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvContentTitle;

  /**
   * Set through setItem, which also flags it and requests a rebind. Code reading it should expect
   * null before the first call.
   */
  @Bindable
  protected RecordListBean mItem;

  /**
   * Stores the six views the subclass found by id. The text bound to the item's creation time is
   * not among them, because the subclass fills it from the item.
   */
  protected ItemClinicMedicalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgPdf, RecordImageView imgRecord, TextView tv1, TextView tv2, TextView tv3, TextView tvContentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPdf = imgPdf;
    this.imgRecord = imgRecord;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvContentTitle = tvContentTitle;
  }

  /**
   * Implementations must store the item, mark it dirty and request a rebind, so the bound text
   * follows the item.
   */
  public abstract void setItem(@Nullable RecordListBean item);

  @Nullable
  public RecordListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemClinicMedicalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicMedicalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_clinic_medical_record under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<ItemClinicMedicalRecordBinding>inflateInternal(inflater, R.layout.item_clinic_medical_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClinicMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicMedicalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the row unattached.
    return ViewDataBinding.<ItemClinicMedicalRecordBinding>inflateInternal(inflater, R.layout.item_clinic_medical_record, null, false, component);
  }

  public static ItemClinicMedicalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClinicMedicalRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree from this layout and casts the result to this type.
    return (ItemClinicMedicalRecordBinding)bind(component, view, R.layout.item_clinic_medical_record);
  }
}
