/*
 * Binds the ease_widget_chat_input_menu layout: a LinearLayout root, an EaseChatExtendMenu and two
 * FrameLayout containers. inflate creates the tree, and bind resolves the three child views by ID
 * in order, throwing with the first missing one's resource name. The root is bound twice, as
 * getRoot and as chatMenuContainer, so both return the same LinearLayout.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;

public final class EaseWidgetChatInputMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout chatMenuContainer;

  /**
   * Typed as EaseChatExtendMenu, so the view under extend_menu must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EaseChatExtendMenu extendMenu;

  @NonNull
  public final FrameLayout extendMenuContainer;

  @NonNull
  public final FrameLayout primaryMenuContainer;

  private EaseWidgetChatInputMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatMenuContainer, @NonNull EaseChatExtendMenu extendMenu,
      @NonNull FrameLayout extendMenuContainer, @NonNull FrameLayout primaryMenuContainer) {
    this.rootView = rootView;
    this.chatMenuContainer = chatMenuContainer;
    this.extendMenu = extendMenu;
    this.extendMenuContainer = extendMenuContainer;
    this.primaryMenuContainer = primaryMenuContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseWidgetChatInputMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseWidgetChatInputMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; the optional addView below then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.ease_widget_chat_input_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseWidgetChatInputMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported below.
    int id;
    missingId: {
      // The root itself fills this field, so no lookup or null check is needed and id is not set
      // yet; every break below comes after an id assignment.
      LinearLayout chatMenuContainer = (LinearLayout) rootView;

      id = R.id.extend_menu;
      EaseChatExtendMenu extendMenu = ViewBindings.findChildViewById(rootView, id);
      if (extendMenu == null) {
        break missingId;
      }

      id = R.id.extend_menu_container;
      FrameLayout extendMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (extendMenuContainer == null) {
        break missingId;
      }

      id = R.id.primary_menu_container;
      FrameLayout primaryMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (primaryMenuContainer == null) {
        break missingId;
      }

      // rootView is passed for both the private root and chatMenuContainer.
      return new EaseWidgetChatInputMenuBinding((LinearLayout) rootView, chatMenuContainer,
          extendMenu, extendMenuContainer, primaryMenuContainer);
    }
    // getResourceName maps the failing ID to its readable name, for example
    // R.id.primary_menu_container when only that last lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
