/*
 * Declares the typed binding for the reviewed-medical list layout, which exposes one RecyclerView,
 * along with static factories that inflate the layout or attach to a view already built from it.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take one. Those ask ViewDataBinding to inflate or bind
 * R.layout.activity_reviewe_medical_list and return the concrete binding.
 */
package com.dralerix.prescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.prescription.R;

/**
 * Base binding for R.layout.activity_reviewe_medical_list. The fields are the views with ids.
 */
public abstract class ActivityRevieweMedicalListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMedical;

  /**
   * Called by the binding implementation, which passes the view it mapped for rvMedical and a
   * local field count. The field is final and is assigned only here.
   */
  protected ActivityRevieweMedicalListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMedical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMedical = rvMedical;
  }

  @NonNull
  public static ActivityRevieweMedicalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters, and the caller adds getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_reviewe_medical_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRevieweMedicalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRevieweMedicalListBinding>inflateInternal(inflater, R.layout.activity_reviewe_medical_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRevieweMedicalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot()
    // into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_reviewe_medical_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRevieweMedicalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRevieweMedicalListBinding>inflateInternal(inflater, R.layout.activity_reviewe_medical_list, null, false, component);
  }

  public static ActivityRevieweMedicalListBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, for example one set directly as an
    // activity's content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRevieweMedicalListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, whose id is passed here.
    return (ActivityRevieweMedicalListBinding)bind(component, view, R.layout.activity_reviewe_medical_list);
  }
}
