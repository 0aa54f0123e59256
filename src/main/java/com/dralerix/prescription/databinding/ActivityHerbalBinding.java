/*
 * Holds the views of the activity_herbal screen and two bindable values: a drug bean and a Boolean
 * editor type. The concrete subclass implements both setters and decides which changes refresh
 * views. This class keeps the values that those setters store and returns them from the getters.
 * Static inflate and bind factories wrap ViewDataBinding with the activity_herbal layout id, and
 * use DataBindingUtil's default component when none is given.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.common.bean.XDrugBean;
import com.dralerix.prescription.R;

public abstract class ActivityHerbalBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckbKeyBoard;

  @NonNull
  public final ConstraintLayout clytTitle;

  @NonNull
  public final FrameLayout editorLayout;

  @NonNull
  public final FrameLayout flytTips;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgExplain;

  @NonNull
  public final LinearLayout llytConversionTips;

  @NonNull
  public final LinearLayout llytCount;

  @NonNull
  public final LinearLayout llytSmallTips;

  @NonNull
  public final LinearLayout llytSmallTipsDelete;

  @NonNull
  public final LinearLayout llytStateStore;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvGoBackIM;

  @NonNull
  public final TextView tvGram;

  @NonNull
  public final TextView tvModifyMultiple;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final TextView tvStateStore;

  @NonNull
  public final TextView tvViewDetails;

  @NonNull
  public final TextView tvViewDetils;

  /**
   * Holds whatever setDrug last stored and is null before any call.
   */
  @Bindable
  protected XDrugBean mDrug;

  /**
   * Boxed, so it can be null. The subclass unboxes null as false when choosing visibility.
   */
  @Bindable
  protected Boolean mEditorType;

  /**
   * Takes twenty-four views in a fixed order that the subclass must match exactly. Thirteen are
   * TextViews and five are LinearLayouts, so a shift in the argument list would still compile but
   * point fields at the wrong views.
   */
  protected ActivityHerbalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckbKeyBoard, ConstraintLayout clytTitle, FrameLayout editorLayout,
      FrameLayout flytTips, ImageView imgBack, ImageView imgExplain,
      LinearLayout llytConversionTips, LinearLayout llytCount, LinearLayout llytSmallTips,
      LinearLayout llytSmallTipsDelete, LinearLayout llytStateStore, TextView tvClear,
      TextView tvClose, TextView tvComplete, TextView tvGoBackIM, TextView tvGram,
      TextView tvModifyMultiple, TextView tvMoney, TextView tvNum, TextView tvSetting,
      TextView tvSmall, TextView tvStateStore, TextView tvViewDetails, TextView tvViewDetils) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckbKeyBoard = ckbKeyBoard;
    this.clytTitle = clytTitle;
    this.editorLayout = editorLayout;
    this.flytTips = flytTips;
    this.imgBack = imgBack;
    this.imgExplain = imgExplain;
    this.llytConversionTips = llytConversionTips;
    this.llytCount = llytCount;
    this.llytSmallTips = llytSmallTips;
    this.llytSmallTipsDelete = llytSmallTipsDelete;
    this.llytStateStore = llytStateStore;
    this.tvClear = tvClear;
    this.tvClose = tvClose;
    this.tvComplete = tvComplete;
    this.tvGoBackIM = tvGoBackIM;
    this.tvGram = tvGram;
    this.tvModifyMultiple = tvModifyMultiple;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvSetting = tvSetting;
    this.tvSmall = tvSmall;
    this.tvStateStore = tvStateStore;
    this.tvViewDetails = tvViewDetails;
    this.tvViewDetils = tvViewDetils;
  }

  /**
   * The subclass stores the bean. Whether any view changes depends on that implementation.
   */
  public abstract void setDrug(@Nullable XDrugBean drug);

  @Nullable
  public XDrugBean getDrug() {
    return mDrug;
  }

  /**
   * Null is allowed here, and the subclass treats it like false.
   */
  public abstract void setEditorType(@Nullable Boolean editorType);

  @Nullable
  public Boolean getEditorType() {
    return mEditorType;
  }

  @NonNull
  public static ActivityHerbalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload. attachToRoot controls whether the inflated tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHerbalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHerbalBinding>inflateInternal(inflater, R.layout.activity_herbal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHerbalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHerbalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no container layout parameters apply.
    return ViewDataBinding.<ActivityHerbalBinding>inflateInternal(inflater, R.layout.activity_herbal, null, false, component);
  }

  public static ActivityHerbalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHerbalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_herbal instead of inflating a new one.
    return (ActivityHerbalBinding)bind(component, view, R.layout.activity_herbal);
  }
}
