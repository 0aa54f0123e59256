/*
 * Holds the four TextViews of the item_chinese_prescription_info layout and one bindable
 * DrugListDTO. Callers get an instance either through inflate, which builds the views and the
 * binding in one step, or through bind, which wraps a view tree already inflated from this layout.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, which call into ViewDataBinding. The subclass implements setData and marks the binding
 * dirty, so the text views fed from the DTO are refreshed.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.PrescriptionDetailBean.PrescriptionsDTO.PrescriptionItemsDTO.DrugListDTO;

/**
 * Base binding for R.layout.item_chinese_prescription_info. The fields are the views with ids, and the bindable variables are assigned by the implementation's setters.
 */
public abstract class ItemChinesePrescriptionInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDecoctionName;

  @NonNull
  public final TextView tvDrugNum;

  @NonNull
  public final TextView tvShowName;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Holds the DTO last passed to setData; getData returns it as is, null until the first set.
   */
  @Bindable
  protected DrugListDTO mData;

  /**
   * The four views arrive already looked up by the subclass, in the order of their slots 1 to 4 in
   * its bindings array.
   */
  protected ItemChinesePrescriptionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDecoctionName, TextView tvDrugNum, TextView tvShowName, TextView tvUnitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDecoctionName = tvDecoctionName;
    this.tvDrugNum = tvDrugNum;
    this.tvShowName = tvShowName;
    this.tvUnitName = tvUnitName;
  }

  public abstract void setData(@Nullable DrugListDTO data);

  @Nullable
  public DrugListDTO getData() {
    return mData;
  }

  @NonNull
  public static ItemChinesePrescriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new item is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_chinese_prescription_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemChinesePrescriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChinesePrescriptionInfoBinding>inflateInternal(inflater, R.layout.item_chinese_prescription_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChinesePrescriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_chinese_prescription_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemChinesePrescriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChinesePrescriptionInfoBinding>inflateInternal(inflater, R.layout.item_chinese_prescription_info, null, false, component);
  }

  public static ItemChinesePrescriptionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemChinesePrescriptionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout; the library's result is cast to this
    // type.
    return (ItemChinesePrescriptionInfoBinding)bind(component, view, R.layout.item_chinese_prescription_info);
  }
}
