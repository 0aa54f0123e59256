/*
 * Abstract data binding base for the activity_ass_summary layout. It exposes five resolved views
 * as final fields and holds three bindable variables that the generated subclass writes through
 * its setters. The static inflate and bind factories pass the layout id and a binding component to
 * ViewDataBinding, which creates the concrete subclass. The getters only return the stored fields
 * and never trigger a rebind.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dralerix.prescription.R;
import com.dralerix.prescription.bean.Emr;
import com.dralerix.prescription.bean.TopData;

public abstract class ActivityAssSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView llytDelete;

  @NonNull
  public final FragmentContainerView medicalRecordTabsContainer;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvName;

  /**
   * Protected so the subclass setters can write it directly. The getters below read these fields
   * back unchanged.
   */
  @Bindable
  protected TopData mTopData;

  @Bindable
  protected String mStr;

  @Bindable
  protected Emr mEmr;

  protected ActivityAssSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView llytDelete, FragmentContainerView medicalRecordTabsContainer, TextView tvBack,
      TextView tvContinue, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llytDelete = llytDelete;
    this.medicalRecordTabsContainer = medicalRecordTabsContainer;
    this.tvBack = tvBack;
    this.tvContinue = tvContinue;
    this.tvName = tvName;
  }

  /**
   * Declared abstract so the generated subclass decides whether setting the value marks bindings
   * dirty.
   */
  public abstract void setTopData(@Nullable TopData topData);

  @Nullable
  public String getStr() {
    return mStr;
  }

  public abstract void setStr(@Nullable String str);

  @Nullable
  public Emr getEmr() {
    return mEmr;
  }

  public abstract void setEmr(@Nullable Emr emr);

  @Nullable
  public TopData getTopData() {
    return mTopData;
  }

  @NonNull
  public static ActivityAssSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ass_summary, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAssSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_ass_summary under root and returns the binding
    // created for that layout. When attachToRoot is true, the view is also added to root.
    return ViewDataBinding.<ActivityAssSummaryBinding>inflateInternal(inflater, R.layout.activity_ass_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is unattached and has no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ass_summary, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAssSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssSummaryBinding>inflateInternal(inflater, R.layout.activity_ass_summary, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one found inside an activity's
   * content view.
   */
  public static ActivityAssSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAssSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_ass_summary. A view from another layout
    // yields a binding of a different type.
    return (ActivityAssSummaryBinding)bind(component, view, R.layout.activity_ass_summary);
  }
}
