/*
 * Gives typed access to the four views with ids in the view_drug_edit layout: an EditText, two
 * TextViews and a plain View. It also offers static inflate and bind entry points. The short
 * overloads supply DataBindingUtil's default component and forward to the longer ones, which hand
 * this layout's id to ViewDataBinding so the matching concrete binding is created.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.view_drug_edit. The fields are the views with ids.
 */
public abstract class ViewDrugEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtDrugName;

  @NonNull
  public final TextView tvImportPrescription;

  @NonNull
  public final TextView tvSmartRecord;

  @NonNull
  public final View viewEdt;

  /**
   * The two TextView parameters sit next to each other, so a swapped argument order would compile
   * yet bind the wrong views.
   */
  protected ViewDrugEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtDrugName, TextView tvImportPrescription, TextView tvSmartRecord, View viewEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDrugName = edtDrugName;
    this.tvImportPrescription = tvImportPrescription;
    this.tvSmartRecord = tvSmartRecord;
    this.viewEdt = viewEdt;
  }

  @NonNull
  public static ViewDrugEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated tree its layout params and, when attachToRoot is true, also becomes
    // its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_drug_edit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewDrugEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for R.layout.view_drug_edit and casts it to this class.
    return ViewDataBinding.<ViewDrugEditBinding>inflateInternal(inflater, R.layout.view_drug_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDrugEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach step; the caller adds getRoot() where
    // needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_drug_edit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewDrugEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag are what keep the result unattached.
    return ViewDataBinding.<ViewDrugEditBinding>inflateInternal(inflater, R.layout.view_drug_edit, null, false, component);
  }

  public static ViewDrugEditBinding bind(@NonNull View view) {
    // Works on an existing view from view_drug_edit and does not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewDrugEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (ViewDrugEditBinding)bind(component, view, R.layout.view_drug_edit);
  }
}
