/*
 * Gives non-null access to the single RecyclerView in the activity_chooseisease layout, with
 * static inflate and bind entry points. Overloads without a component delegate to their deprecated
 * twins using DataBindingUtil's default component. Every path names
 * R.layout.activity_chooseisease, so the resulting binding matches that layout.
 */
package com.dralerix.mdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerix.mdt.R;

public abstract class ActivityChooseiseaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass passes the RecyclerView plus a local field count, which goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityChooseiseaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ActivityChooseiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseiseaseBinding>inflateInternal(inflater, R.layout.activity_chooseisease, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is left detached and the caller
    // must add it to a container.
    return ViewDataBinding.<ActivityChooseiseaseBinding>inflateInternal(inflater, R.layout.activity_chooseisease, null, false, component);
  }

  public static ActivityChooseiseaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseiseaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_chooseisease; a binding of another
    // class would throw ClassCastException.
    return (ActivityChooseiseaseBinding)bind(component, view, R.layout.activity_chooseisease);
  }
}
