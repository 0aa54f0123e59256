/*
 * Holds typed handles to the room screen's RadioGroup, its two RadioButtons and a
 * NoScrollViewPager, and the factory methods for R.layout.fragment_room. inflate without a
 * component adds DataBindingUtil's default component and forwards to the deprecated overload,
 * which inflates via ViewDataBinding.inflateInternal. bind attaches to an already inflated tree.
 * The view references come from the subclass through the protected constructor and are final
 * afterwards.
 */
package com.sysavan.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.fh.baselib.widget.NoScrollViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysavan.patient.R;

/**
 * Abstract, so FragmentRoomBindingImpl can locate the views and pass them in while callers keep
 * using this type.
 */
public abstract class FragmentRoomBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton tab1;

  @NonNull
  public final RadioButton tab2;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Arguments follow the order radioGroup, tab1, tab2, viewpager, which matches slots 1 to 4 in
   * FragmentRoomBindingImpl.
   */
  protected FragmentRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, RadioButton tab1, RadioButton tab2, NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; it is forwarded as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent to attach to when attachToRoot is true, and otherwise only provides
    // layout params.
    return ViewDataBinding.<FragmentRoomBinding>inflateInternal(inflater, R.layout.fragment_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned tree is detached and its root's layout_ attributes get no parent
    // to resolve against.
    return ViewDataBinding.<FragmentRoomBinding>inflateInternal(inflater, R.layout.fragment_room, null, false, component);
  }

  public static FragmentRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using the fixed fragment_room layout id and casts the result to this type.
    return (FragmentRoomBinding)bind(component, view, R.layout.fragment_room);
  }
}
