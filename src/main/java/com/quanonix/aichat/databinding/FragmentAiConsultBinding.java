/*
 * Declares the two views of the fragment_ai_consult layout, a SmartRefreshLayout and a
 * RecyclerView, together with the inflate and bind factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through ViewDataBinding.bind.
 * The data-binding framework therefore picks the concrete subclass that fills these fields.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quanonix.aichat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_ai_consult: one page of the AI-inquiry patient queue.
 */
public abstract class FragmentAiConsultBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * refreshLayout and rvList arrive in this order from slots 1 and 2 of the subclass's bindings
   * array. This constructor only stores them.
   */
  protected FragmentAiConsultBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentAiConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default DataBindingComponent, then delegates to the deprecated overload that
    // takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiConsultBinding>inflateInternal(inflater, R.layout.fragment_ai_consult, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot to a container itself.
    return ViewDataBinding.<FragmentAiConsultBinding>inflateInternal(inflater, R.layout.fragment_ai_consult, null, false, component);
  }

  public static FragmentAiConsultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiConsultBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_ai_consult layout before it can be cast to
    // this type.
    return (FragmentAiConsultBinding)bind(component, view, R.layout.fragment_ai_consult);
  }
}
