/*
 * View binding for the conversation list fragment layout, holding its LinearLayout root, an error
 * frame, the conversation list, a RecyclerView, a refresh layout and two included layouts for the
 * empty and loading states. bind checks each child by id in a fixed order; for each include it
 * first finds the view, then wraps it in LayoutRvEmptyBinding or LayoutRvLoadingBinding.
 * lineConversationList is not looked up but set to the root itself, so it and getRoot refer to the
 * same LinearLayout. Any missing child makes bind throw a NullPointerException naming that id.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fh.baselib.databinding.LayoutRvEmptyBinding;
import com.fh.baselib.databinding.LayoutRvLoadingBinding;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class EaseFragmentConversationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flErrorItem;

  /**
   * Nested binding for the included empty-state layout; its views are reached through this object.
   */
  @NonNull
  public final LayoutRvEmptyBinding layoutNodata;

  /**
   * Set from the root during bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout lineConversationList;

  @NonNull
  public final EaseConversationList list;

  @NonNull
  public final LayoutRvLoadingBinding loading;

  @NonNull
  public final RecyclerView rvConsultation;

  @NonNull
  public final SmartRefreshLayout swipeContacts;

  private EaseFragmentConversationListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flErrorItem, @NonNull LayoutRvEmptyBinding layoutNodata,
      @NonNull LinearLayout lineConversationList, @NonNull EaseConversationList list,
      @NonNull LayoutRvLoadingBinding loading, @NonNull RecyclerView rvConsultation,
      @NonNull SmartRefreshLayout swipeContacts) {
    this.rootView = rootView;
    this.flErrorItem = flErrorItem;
    this.layoutNodata = layoutNodata;
    this.lineConversationList = lineConversationList;
    this.list = list;
    this.loading = loading;
    this.rvConsultation = rvConsultation;
    this.swipeContacts = swipeContacts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseFragmentConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseFragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_fragment_conversation_list, parent, false);
    // Attaching happens after inflation so the returned root is this layout and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseFragmentConversationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_error_item;
      FrameLayout flErrorItem = ViewBindings.findChildViewById(rootView, id);
      if (flErrorItem == null) {
        break missingId;
      }

      id = R.id.layoutNodata;
      View layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }
      // Wrapping happens only once the include was found; the nested bind checks that layout's own
      // children and throws from there if one is missing.
      LayoutRvEmptyBinding binding_layoutNodata = LayoutRvEmptyBinding.bind(layoutNodata);

      // The root view itself is the conversation list container
      LinearLayout lineConversationList = (LinearLayout) rootView;

      id = R.id.list;
      EaseConversationList list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Same two-step pattern as the empty-state include: locate the view, then build its nested
      // binding.
      LayoutRvLoadingBinding binding_loading = LayoutRvLoadingBinding.bind(loading);

      id = R.id.rvConsultation;
      RecyclerView rvConsultation = ViewBindings.findChildViewById(rootView, id);
      if (rvConsultation == null) {
        break missingId;
      }

      id = R.id.swipeContacts;
      SmartRefreshLayout swipeContacts = ViewBindings.findChildViewById(rootView, id);
      if (swipeContacts == null) {
        break missingId;
      }

      // The root is passed twice on purpose, once as rootView and once as lineConversationList.
      return new EaseFragmentConversationListBinding((LinearLayout) rootView, flErrorItem,
          binding_layoutNodata, lineConversationList, list, binding_loading, rvConsultation,
          swipeContacts);
    }
    // id holds the lookup that broke out, for example R.id.loading if that include was the first
    // one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
