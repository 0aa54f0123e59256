/*
 * Gives typed access to every id'd view of the about-us layout: action buttons, a token editor
 * row, a logo, setting rows, a call row and a version text. Each view arrives once through the
 * constructor and is kept in a final field, so callers read fields instead of looking views up by
 * id. The static inflate and bind variants without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated variants that take one. Those variants hand the
 * layout id activity_about_us to ViewDataBinding, which builds the concrete subclass.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;
import com.fh.baselib.widget.ItemTextView;
import com.fh.baselib.widget.ServciePhoneView;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDropOut;

  @NonNull
  public final Button btnSaveToken;

  @NonNull
  public final EditText edtToken;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ItemTextView itemCancelAccount;

  @NonNull
  public final ItemTextView itemChangePassword;

  @NonNull
  public final ItemTextView itemClearCache;

  @NonNull
  public final ItemTextView itemPrivacyAgreement;

  @NonNull
  public final ItemTextView itemSoftUpdate;

  @NonNull
  public final ItemTextView itemSynchronizeCloudData;

  @NonNull
  public final ItemTextView itemUserAgreement;

  @NonNull
  public final LinearLayout llytCall;

  @NonNull
  public final LinearLayout llytToken;

  @NonNull
  public final ServciePhoneView tvPhoneNum;

  @NonNull
  public final TextView tvVersionName;

  /**
   * The subclass supplies these views already cast, in this exact parameter order, which is
   * alphabetical by field name. If the order is changed on only one side, a view lands in the
   * wrong field or fails its cast.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDropOut, Button btnSaveToken, EditText edtToken, ImageView imgLogo,
      ItemTextView itemCancelAccount, ItemTextView itemChangePassword, ItemTextView itemClearCache,
      ItemTextView itemPrivacyAgreement, ItemTextView itemSoftUpdate,
      ItemTextView itemSynchronizeCloudData, ItemTextView itemUserAgreement, LinearLayout llytCall,
      LinearLayout llytToken, ServciePhoneView tvPhoneNum, TextView tvVersionName) {
    // _localFieldCount is how many observable fields the base class tracks for change callbacks;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDropOut = btnDropOut;
    this.btnSaveToken = btnSaveToken;
    this.edtToken = edtToken;
    this.imgLogo = imgLogo;
    this.itemCancelAccount = itemCancelAccount;
    this.itemChangePassword = itemChangePassword;
    this.itemClearCache = itemClearCache;
    this.itemPrivacyAgreement = itemPrivacyAgreement;
    this.itemSoftUpdate = itemSoftUpdate;
    this.itemSynchronizeCloudData = itemSynchronizeCloudData;
    this.itemUserAgreement = itemUserAgreement;
    this.llytCall = llytCall;
    this.llytToken = llytToken;
    this.tvPhoneNum = tvPhoneNum;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it; the component is
    // carried along for binding adapters.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the view's layout id, and the cast assumes the view was inflated
    // from activity_about_us.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
