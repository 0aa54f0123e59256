/*
 * Abstract data-binding base for the patient list row layout R.layout.item_patients. It exposes
 * the row's nine views as non-null final fields and offers static factories that either inflate
 * that layout or attach to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout id to
 * ViewDataBinding's inflateInternal or bind. A concrete subclass supplies the view references
 * through the protected constructor.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;

public abstract class ItemPatientsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout lineContact;

  @NonNull
  public final LinearLayout llytHealthRecord;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final TextView tvHealthRecord;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored as given,
   * so a subclass must pass the views in parameter order rather than layout order.
   */
  protected ItemPatientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ConstraintLayout lineContact, LinearLayout llytHealthRecord,
      ImageView sexImage, TextView tvHealthRecord, TextView tvInfo, TextView tvName,
      TextView tvStatus, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.lineContact = lineContact;
    this.llytHealthRecord = llytHealthRecord;
    this.sexImage = sexImage;
    this.tvHealthRecord = tvHealthRecord;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root, so a RecyclerView adapter should
    // pass false and let the list attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatientsBinding>inflateInternal(inflater, R.layout.item_patients, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned binding's root is the newly
    // inflated row.
    return ViewDataBinding.<ItemPatientsBinding>inflateInternal(inflater, R.layout.item_patients, null, false, component);
  }

  public static ItemPatientsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_patients layout, since the layout id
    // is what selects the binding class.
    return (ItemPatientsBinding)bind(component, view, R.layout.item_patients);
  }
}
