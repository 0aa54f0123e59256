/*
 * Exposes the views of the fragment_dialog_total_money layout (a close ImageView, a fee
 * LinearLayout with its TextView, a total TextView and a MaxHeightRecyclerView) as public fields,
 * together with a bindable page property that holds a TotalMoneyDialogFragment. Static factories
 * return an instance by inflating R.layout.fragment_dialog_total_money or by attaching to an
 * existing view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Subclasses must implement setPage, which is also how setVariable applies
 * BR.page.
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

import com.dralerix.prescription.R;
import com.dralerix.prescription.ui.dialog.TotalMoneyDialogFragment;
import com.dralerix.xbaselib.widget.MaxHeightRecyclerView;

public abstract class FragmentDialogTotalMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout llHospitalFee;

  @NonNull
  public final MaxHeightRecyclerView rvDrugs;

  @NonNull
  public final TextView tvHospitalFee;

  @NonNull
  public final TextView tvTotalNum;

  @Bindable
  protected TotalMoneyDialogFragment mPage;

  /**
   * The implementing class supplies the views in this order, so the parameter order has to match
   * its casts.
   */
  protected FragmentDialogTotalMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageClose, LinearLayout llHospitalFee,
      MaxHeightRecyclerView rvDrugs, TextView tvHospitalFee, TextView tvTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.llHospitalFee = llHospitalFee;
    this.rvDrugs = rvDrugs;
    this.tvHospitalFee = tvHospitalFee;
    this.tvTotalNum = tvTotalNum;
  }

  /**
   * Abstract so that each implementation decides how storing a page affects binding.
   */
  public abstract void setPage(@Nullable TotalMoneyDialogFragment page);

  @Nullable
  public TotalMoneyDialogFragment getPage() {
    // Returns the last value passed to setPage, or null if none was set.
    return mPage;
  }

  @NonNull
  public static FragmentDialogTotalMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogTotalMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; a null root leaves the inflated root
    // without parent layout params.
    return ViewDataBinding.<FragmentDialogTotalMoneyBinding>inflateInternal(inflater, R.layout.fragment_dialog_total_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogTotalMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogTotalMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentDialogTotalMoneyBinding>inflateInternal(inflater, R.layout.fragment_dialog_total_money, null, false, component);
  }

  public static FragmentDialogTotalMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogTotalMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of bind, so the view must come from fragment_dialog_total_money.
    return (FragmentDialogTotalMoneyBinding)bind(component, view, R.layout.fragment_dialog_total_money);
  }
}
