/*
 * Declares the typed binding for the prescription search layout, along with static factories that
 * inflate the layout or attach to a view already built from it. It exposes eight views: an
 * EditText, a FlowLayout, two ImageViews, a SmartRefreshLayout, a RecyclerView and two TextViews.
 * The factories without a component pass DataBindingUtil.getDefaultComponent() to those that take
 * one. Those ask ViewDataBinding to inflate or bind R.layout.activity_search_prescription_list.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;
import com.nex3z.flowlayout.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for R.layout.activity_search_prescription_list. The fields are the views with ids.
 */
public abstract class ActivitySearchPrescriptionListBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FlowLayout flowHistory;

  @NonNull
  public final ImageView imageClear;

  @NonNull
  public final ImageView imgTitleLeft1;

  @NonNull
  public final SmartRefreshLayout refreshPrescriptionList;

  @NonNull
  public final RecyclerView rvPrescription;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchHistory;

  /**
   * Stores the eight views in the same order in which the implementation reads them from slots 1
   * to 8. A change to this parameter list has to be made in that call too, or the casts there will
   * pair the wrong views with the wrong fields.
   */
  protected ActivitySearchPrescriptionListBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtSearch, FlowLayout flowHistory, ImageView imageClear, ImageView imgTitleLeft1, SmartRefreshLayout refreshPrescriptionList, RecyclerView rvPrescription, TextView tvSearch, TextView tvSearchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.flowHistory = flowHistory;
    this.imageClear = imageClear;
    this.imgTitleLeft1 = imgTitleLeft1;
    this.refreshPrescriptionList = refreshPrescriptionList;
    this.rvPrescription = rvPrescription;
    this.tvSearch = tvSearch;
    this.tvSearchHistory = tvSearchHistory;
  }

  @NonNull
  public static ActivitySearchPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters, and the caller must attach getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_search_prescription_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySearchPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Component overloads like this one are kept for callers that pass their own component. The
    // overloads without a component reach this one with the default component.
    return ViewDataBinding.<ActivitySearchPrescriptionListBinding>inflateInternal(inflater, R.layout.activity_search_prescription_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchPrescriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must put binding.getRoot() into
    // its container, for example as the activity's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_search_prescription_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySearchPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchPrescriptionListBinding>inflateInternal(inflater, R.layout.activity_search_prescription_list, null, false, component);
  }

  public static ActivitySearchPrescriptionListBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout rather than one created through these
    // inflate methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySearchPrescriptionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, whose id is passed here.
    return (ActivitySearchPrescriptionListBinding)bind(component, view, R.layout.activity_search_prescription_list);
  }
}
