/*
 * Declares the four id'd views of the conversation-list layout as typed fields, plus static
 * factories that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through the base bind with
 * the same id. In both cases the object returned is whatever the data-binding mapper builds for
 * the layout, cast to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor fills the fields once and they are final.
 */
package com.hx.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hx.chat.R;

/**
 * Data binding base for R.layout.fragment_ease_recycle_conversation_list: the views with ids, no variables.
 */
public abstract class FragmentEaseRecycleConversationListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout lineNoNetWork;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeContacts;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * _localFieldCount is how many observable fields the base tracks for change callbacks. The four
   * views arrive already found in the inflated tree, so the fields never need a later
   * findViewById.
   */
  protected FragmentEaseRecycleConversationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout lineNoNetWork,
      androidx.recyclerview.widget.RecyclerView list,
      com.scwang.smartrefresh.layout.SmartRefreshLayout swipeContacts,
      com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineNoNetWork = lineNoNetWork;
    this.list = list;
    this.swipeContacts = swipeContacts;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentEaseRecycleConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEaseRecycleConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns ViewDataBinding. attachToRoot true adds
    // the inflated layout to root as a child.
    return (FragmentEaseRecycleConversationListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ease_recycle_conversation_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEaseRecycleConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEaseRecycleConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller decides where the returned root
    // view goes.
    return (FragmentEaseRecycleConversationListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ease_recycle_conversation_list, null, false, component);
  }

  public static FragmentEaseRecycleConversationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEaseRecycleConversationListBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the mapper checks the view's tag to choose the
    // binding class, and the cast assumes it yields this type.
    return (FragmentEaseRecycleConversationListBinding)bind(component, view, R.layout.fragment_ease_recycle_conversation_list);
  }
}
