/*
 * Binds the activity_medical_records layout to typed view fields and to three data variables:
 * patient data, an Emr record and TopData. The variables are @Bindable fields with abstract
 * setters, so a concrete subclass decides how each value is stored and which views refresh, while
 * the getters here return whatever is currently held. The static inflate and bind overloads create
 * the binding from the layout resource or from an inflated view, all through ViewDataBinding.
 * Views are assigned once in the protected constructor, whereas the data fields can change at any
 * time through the setters.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.Emr;
import com.dralerix.prescription.bean.ErmPatientInfoBean;
import com.dralerix.prescription.bean.TopData;

public abstract class ActivityMedicalRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAdress;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout llytEmptView;

  @NonNull
  public final NestedScrollView llytRecordView;

  /**
   * This container hosts fragments; the binding holds only a reference to it and does not manage
   * any fragment.
   */
  @NonNull
  public final FragmentContainerView medicalRecordTabsContainer;

  @NonNull
  public final FrameLayout titleRootView;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ErmPatientInfoBean mPatientData;

  @Bindable
  protected Emr mEmrData;

  @Bindable
  protected TopData mTopData;

  /**
   * The view parameters come in the same order as the fields above, and the subclass must pass
   * them in that order.
   */
  protected ActivityMedicalRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAdress, ImageView imgLeft, LinearLayout llytEmptView,
      NestedScrollView llytRecordView, FragmentContainerView medicalRecordTabsContainer,
      FrameLayout titleRootView, TextView tvAdress, TextView tvPatientInfo, TextView tvPatientName,
      TextView tvTitle) {
    // _localFieldCount sizes the base class's table of observed fields and must be set before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAdress = imageAdress;
    this.imgLeft = imgLeft;
    this.llytEmptView = llytEmptView;
    this.llytRecordView = llytRecordView;
    this.medicalRecordTabsContainer = medicalRecordTabsContainer;
    this.titleRootView = titleRootView;
    this.tvAdress = tvAdress;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientName = tvPatientName;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: the concrete subclass provides how the value is stored and what refreshes. The
   * annotation allows null.
   */
  public abstract void setPatientData(@Nullable ErmPatientInfoBean patientData);

  @Nullable
  public ErmPatientInfoBean getPatientData() {
    // Returns the same object reference that is held, not a copy, and it may be null.
    return mPatientData;
  }

  /**
   * Same pattern as setPatientData: the subclass provides the storing, and null is permitted.
   */
  public abstract void setEmrData(@Nullable Emr emrData);

  @Nullable
  public Emr getEmrData() {
    return mEmrData;
  }

  /**
   * Same pattern for the third variable; the subclass supplies the body.
   */
  public abstract void setTopData(@Nullable TopData topData);

  @Nullable
  public TopData getTopData() {
    return mTopData;
  }

  @NonNull
  public static ActivityMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true.
    // All three variables start unset until their setters are called.
    return ViewDataBinding.<ActivityMedicalRecordsBinding>inflateInternal(inflater, R.layout.activity_medical_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root, for example as the
    // activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view whose layout params are not resolved against
    // a parent.
    return ViewDataBinding.<ActivityMedicalRecordsBinding>inflateInternal(inflater, R.layout.activity_medical_records, null, false, component);
  }

  public static ActivityMedicalRecordsBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the base bind is given this layout's resource id.
    return (ActivityMedicalRecordsBinding)bind(component, view, R.layout.activity_medical_records);
  }
}
