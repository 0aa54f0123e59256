/*
 * Holds typed references to the views of the activity_inquiryinfo_details layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding: inflate goes through inflateInternal with the layout resource,
 * and bind goes through the base bind with the same resource. A concrete subclass then fills each
 * final field through the protected constructor. The two included sections are exposed as their
 * own binding objects, info and question, rather than as plain views. The class declares no data
 * variables, so it only provides view access.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;
import com.dralerix.prescription.widget.AiAnalysisContentView;

public abstract class ActivityInquiryinfoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AiAnalysisContentView aiCheckImageView;

  @NonNull
  public final AiAnalysisContentView aiTongueImageView;

  @NonNull
  public final ImageView imgTitleLeft;

  /**
   * This is a binding for an included layout, not a view. The subclass constructor passes null
   * here when no view was found at that include's position.
   */
  @NonNull
  public final LayoutInquiryBaseInfoBinding info;

  @NonNull
  public final NestedScrollView inquiryScroll;

  @NonNull
  public final ConstraintLayout layoutInspection;

  @NonNull
  public final ConstraintLayout layoutTongue;

  /**
   * This is the second included layout's binding. It follows the same rule as info: null is passed
   * when its root view is absent.
   */
  @NonNull
  public final LayoutInquiryQuestionsDataBinding question;

  @NonNull
  public final RecyclerView rvOtherImg;

  @NonNull
  public final RecyclerView rvTongue;

  @NonNull
  public final TextView tvInspectionData;

  @NonNull
  public final TextView tvInspectionDescription;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTongueData;

  @NonNull
  public final TextView tvTongueDescription;

  @NonNull
  public final TextView tvTongueReminder;

  @NonNull
  public final TextView tvViewInspectionPic;

  @NonNull
  public final TextView tvViewTonguePic;

  protected ActivityInquiryinfoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AiAnalysisContentView aiCheckImageView, AiAnalysisContentView aiTongueImageView,
      ImageView imgTitleLeft, LayoutInquiryBaseInfoBinding info, NestedScrollView inquiryScroll,
      ConstraintLayout layoutInspection, ConstraintLayout layoutTongue,
      LayoutInquiryQuestionsDataBinding question, RecyclerView rvOtherImg, RecyclerView rvTongue,
      TextView tvInspectionData, TextView tvInspectionDescription, TextView tvReminder,
      TextView tvTitle, TextView tvTongueData, TextView tvTongueDescription,
      TextView tvTongueReminder, TextView tvViewInspectionPic, TextView tvViewTonguePic) {
    // The base constructor must run before the fields are assigned. _localFieldCount sizes the
    // base class's table of observed fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.aiCheckImageView = aiCheckImageView;
    this.aiTongueImageView = aiTongueImageView;
    this.imgTitleLeft = imgTitleLeft;
    this.info = info;
    this.inquiryScroll = inquiryScroll;
    this.layoutInspection = layoutInspection;
    this.layoutTongue = layoutTongue;
    this.question = question;
    this.rvOtherImg = rvOtherImg;
    this.rvTongue = rvTongue;
    this.tvInspectionData = tvInspectionData;
    this.tvInspectionDescription = tvInspectionDescription;
    this.tvReminder = tvReminder;
    this.tvTitle = tvTitle;
    this.tvTongueData = tvTongueData;
    this.tvTongueDescription = tvTongueDescription;
    this.tvTongueReminder = tvTongueReminder;
    this.tvViewInspectionPic = tvViewInspectionPic;
    this.tvViewTonguePic = tvViewTonguePic;
  }

  /**
   * Supplies DataBindingUtil's default component, so callers need not pass one.
   */
  @NonNull
  public static ActivityInquiryinfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInquiryinfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<ActivityInquiryinfoDetailsBinding>inflateInternal(inflater, R.layout.activity_inquiryinfo_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInquiryinfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view comes back detached and the caller must add it to a window
    // or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInquiryinfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the root's layout params are not resolved against any parent.
    return ViewDataBinding.<ActivityInquiryinfoDetailsBinding>inflateInternal(inflater, R.layout.activity_inquiryinfo_details, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from this layout, for example one found by id.
   */
  public static ActivityInquiryinfoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInquiryinfoDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the base bind is given this layout's resource id, so it builds this
    // layout's binding.
    return (ActivityInquiryinfoDetailsBinding)bind(component, view, R.layout.activity_inquiryinfo_details);
  }
}
