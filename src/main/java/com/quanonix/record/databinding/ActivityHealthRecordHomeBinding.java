/*
 * Gives typed access to the health record home views (patient name, sex-and-age text, tab strip
 * and pager), with factories that inflate the layout or attach to an existing view. It declares no
 * variable, so these views are filled through the public fields rather than through binding
 * expressions. The forms without a component argument forward the default binding component.
 */
package com.quanonix.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.record.R;

/**
 * Health record home: the patient header (name, sex and age), the tab bar and the pages of the record.
 */
public abstract class ActivityHealthRecordHomeBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSexAge;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views arrive in name order (tabLayout, tvName, tvSexAge, viewPager), not in layout order.
   * The subclass takes each one from its own bindings slot.
   */
  protected ActivityHealthRecordHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, TextView tvName, TextView tvSexAge, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.tvSexAge = tvSexAge;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityHealthRecordHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so this form and the explicit-component form share one inflation
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthRecordHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated view
    // becomes a child of root.
    return ViewDataBinding.<ActivityHealthRecordHomeBinding>inflateInternal(inflater, R.layout.activity_health_record_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthRecordHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthRecordHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Not attached to any parent, so the caller must place the returned root.
    return ViewDataBinding.<ActivityHealthRecordHomeBinding>inflateInternal(inflater, R.layout.activity_health_record_home, null, false, component);
  }

  public static ActivityHealthRecordHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthRecordHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on view and casts it to this type.
    return (ActivityHealthRecordHomeBinding)bind(component, view, R.layout.activity_health_record_home);
  }
}
