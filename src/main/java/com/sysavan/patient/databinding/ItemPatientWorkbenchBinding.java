/*
 * Data binding for the item_patient_workbench layout. Besides nine view references, it carries
 * five bindable inputs: a VisitPatientBean, type and type name strings, an inquiry status and an
 * InquiryMethodDef. Each getter returns its protected m-field directly, while each setter is
 * abstract. Storing a value and refreshing the views is therefore left to a concrete subclass. The
 * factory methods inflate or bind item_patient_workbench, filling in DataBindingUtil's default
 * component when none is given.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;
import com.dralerix.common.bean.VisitPatientBean;
import com.dralerix.common.bean.def.InquiryMethodDef;

public abstract class ItemPatientWorkbenchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout llytConsult;

  @NonNull
  public final LinearLayout llytIm;

  @NonNull
  public final LinearLayout llytPatientInfo;

  @NonNull
  public final TextView tvIm;

  @NonNull
  public final TextView tvInforTip;

  @NonNull
  public final TextView tvPaitentInfo;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnread;

  @Bindable
  protected VisitPatientBean mData;

  @Bindable
  protected String mType;

  @Bindable
  protected String mTypeName;

  /**
   * A boxed Integer, so null stays a state distinct from every status number.
   */
  @Bindable
  protected Integer mInquiryStatus;

  @Bindable
  protected InquiryMethodDef mMethodDef;

  /**
   * The nine view arguments arrive in alphabetical order. All are LinearLayout or TextView, so a
   * swap of two views of the same type would still compile; subclasses must keep exactly this
   * order.
   */
  protected ItemPatientWorkbenchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infoLayout, LinearLayout llytConsult, LinearLayout llytIm,
      LinearLayout llytPatientInfo, TextView tvIm, TextView tvInforTip, TextView tvPaitentInfo,
      TextView tvType, TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    this.llytConsult = llytConsult;
    this.llytIm = llytIm;
    this.llytPatientInfo = llytPatientInfo;
    this.tvIm = tvIm;
    this.tvInforTip = tvInforTip;
    this.tvPaitentInfo = tvPaitentInfo;
    this.tvType = tvType;
    this.tvUnread = tvUnread;
  }

  /**
   * getData only returns what mData holds, so the value a caller sees depends on the subclass's
   * setter having stored it there.
   */
  public abstract void setData(@Nullable VisitPatientBean data);

  @Nullable
  public VisitPatientBean getData() {
    return mData;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  public abstract void setTypeName(@Nullable String typeName);

  @Nullable
  public String getTypeName() {
    return mTypeName;
  }

  public abstract void setInquiryStatus(@Nullable Integer inquiryStatus);

  @Nullable
  public Integer getInquiryStatus() {
    return mInquiryStatus;
  }

  public abstract void setMethodDef(@Nullable InquiryMethodDef methodDef);

  @Nullable
  public InquiryMethodDef getMethodDef() {
    return mMethodDef;
  }

  /**
   * With no component given, DataBindingUtil's default component is used.
   */
  @NonNull
  public static ItemPatientWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatientWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatientWorkbenchBinding>inflateInternal(inflater, R.layout.item_patient_workbench, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given container layout
   * parameters.
   */
  @NonNull
  public static ItemPatientWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatientWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPatientWorkbenchBinding>inflateInternal(inflater, R.layout.item_patient_workbench, null, false, component);
  }

  /**
   * Binds an existing item_patient_workbench view; values are then supplied through the setters.
   */
  public static ItemPatientWorkbenchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientWorkbenchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPatientWorkbenchBinding)bind(component, view, R.layout.item_patient_workbench);
  }
}
