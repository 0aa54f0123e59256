/*
 * Declares the typed view holder for the item_interview_record layout: fourteen final view
 * references plus one InquiryDetailsBean variable. Callers get an instance through inflate or
 * bind, which hand the layout id to ViewDataBinding so the library builds the concrete subclass.
 * They then call setData, whose body in the subclass schedules a rebind that copies bean fields
 * into the views. The view fields are fixed at construction, while mData may change between
 * rebinds.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.InquiryDetailsBean;

public abstract class ItemInterviewRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRemind;

  @NonNull
  public final ImageView imageTips;

  @NonNull
  public final View inquiryView;

  @NonNull
  public final TextView tvAllergicHistory;

  @NonNull
  public final TextView tvAllergicHistoryInfo;

  @NonNull
  public final TextView tvCasedetial;

  @NonNull
  public final TextView tvCasedetialInfo;

  @NonNull
  public final TextView tvChiefComplaint;

  @NonNull
  public final TextView tvChiefComplaintInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInquiry;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvSpecialPeriod;

  @NonNull
  public final TextView tvSpecialPeriodInfo;

  @Bindable
  protected InquiryDetailsBean mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already resolved from the inflated layout and are stored once, so a field can never
   * point to a different view later.
   */
  protected ItemInterviewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRemind, ImageView imageTips, View inquiryView, TextView tvAllergicHistory,
      TextView tvAllergicHistoryInfo, TextView tvCasedetial, TextView tvCasedetialInfo,
      TextView tvChiefComplaint, TextView tvChiefComplaintInfo, TextView tvDate, TextView tvInquiry,
      TextView tvPatientName, TextView tvSpecialPeriod, TextView tvSpecialPeriodInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemind = btnRemind;
    this.imageTips = imageTips;
    this.inquiryView = inquiryView;
    this.tvAllergicHistory = tvAllergicHistory;
    this.tvAllergicHistoryInfo = tvAllergicHistoryInfo;
    this.tvCasedetial = tvCasedetial;
    this.tvCasedetialInfo = tvCasedetialInfo;
    this.tvChiefComplaint = tvChiefComplaint;
    this.tvChiefComplaintInfo = tvChiefComplaintInfo;
    this.tvDate = tvDate;
    this.tvInquiry = tvInquiry;
    this.tvPatientName = tvPatientName;
    this.tvSpecialPeriod = tvSpecialPeriod;
    this.tvSpecialPeriodInfo = tvSpecialPeriodInfo;
  }

  /**
   * Abstract because storing the bean and marking it dirty happen in the subclass. A null argument
   * is allowed and leaves the bound TextViews without text after the next rebind.
   */
  public abstract void setData(@Nullable InquiryDetailsBean data);

  @Nullable
  public InquiryDetailsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemInterviewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInterviewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The unchecked cast is sound only while the item_interview_record layout id maps to this
    // binding type.
    return ViewDataBinding.<ItemInterviewRecordBinding>inflateInternal(inflater, R.layout.item_interview_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterviewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInterviewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view gets no layout params from a parent and is not
    // attached to anything.
    return ViewDataBinding.<ItemInterviewRecordBinding>inflateInternal(inflater, R.layout.item_interview_record, null, false, component);
  }

  @NonNull
  public static ItemInterviewRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInterviewRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout. The cast relies on the
    // layout id matching this class.
    return (ItemInterviewRecordBinding)bind(component, view, R.layout.item_interview_record);
  }
}
