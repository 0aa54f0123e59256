/*
 * Gives typed access to the picture-source chooser layout through the data binding runtime rather
 * than plain lookups. This abstract class holds the two text fields. Every inflate and bind
 * overload resolves to ViewDataBinding's shared machinery with R.layout.fragment_select_pic_old,
 * which returns the concrete subclass. The overloads without a component use DataBindingUtil's
 * default component; the deprecated ones take one explicitly.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;

/**
 * Abstract; instances come from inflate or bind, which produce the concrete implementation through
 * the runtime.
 */
public abstract class FragmentSelectPicOldBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvPic;

  /**
   * The argument order is tvCamera before tvPic, so a subclass must pass its views in that order.
   */
  protected FragmentSelectPicOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCamera, TextView tvPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCamera = tvCamera;
    this.tvPic = tvPic;
  }

  @NonNull
  public static FragmentSelectPicOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so there is one inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPicOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot keep
    // their LayoutInflater meaning.
    return ViewDataBinding.<FragmentSelectPicOldBinding>inflateInternal(inflater, R.layout.fragment_select_pic_old, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPicOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPicOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPicOldBinding>inflateInternal(inflater, R.layout.fragment_select_pic_old, null, false, component);
  }

  public static FragmentSelectPicOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPicOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's bind builds or fetches the binding for this layout id; the cast relies on that
    // binding being of this type.
    return (FragmentSelectPicOldBinding)bind(component, view, R.layout.fragment_select_pic_old);
  }
}
