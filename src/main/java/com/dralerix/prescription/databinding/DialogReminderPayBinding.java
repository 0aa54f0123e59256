/*
 * Gives direct access to the seven id-bearing views of R.layout.dialog_reminder_pay, among them
 * the save and share text views, a close image, a QR image and three text views. Static factories
 * either inflate the layout or wrap an already inflated view. Each overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and it falls back
 * to DataBindingUtil.getDefaultComponent() when no component is given. Fields are assigned once by
 * the protected constructor and never change.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.dialog_reminder_pay. The fields are the views with ids.
 */
public abstract class DialogReminderPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPatientName;

  /**
   * Only subclasses call this. The seven views must arrive in the order the fields are declared,
   * because each argument is stored by position, and _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  protected DialogReminderPayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSave, TextView btnShare, ImageView ivClose, ImageView qrCode, TextView tvHint, TextView tvOrderNum, TextView tvPatientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.ivClose = ivClose;
    this.qrCode = qrCode;
    this.tvHint = tvHint;
    this.tvOrderNum = tvOrderNum;
    this.tvPatientName = tvPatientName;
  }

  @NonNull
  public static DialogReminderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_reminder_pay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogReminderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding for
    // R.layout.dialog_reminder_pay cast to this type.
    return ViewDataBinding.<DialogReminderPayBinding>inflateInternal(inflater, R.layout.dialog_reminder_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReminderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_reminder_pay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogReminderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned root is not yet in any
    // hierarchy.
    return ViewDataBinding.<DialogReminderPayBinding>inflateInternal(inflater, R.layout.dialog_reminder_pay, null, false, component);
  }

  public static DialogReminderPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogReminderPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.dialog_reminder_pay; a binding for any other layout
    // fails the cast.
    return (DialogReminderPayBinding)bind(component, view, R.layout.dialog_reminder_pay);
  }
}
