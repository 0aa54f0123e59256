/*
 * Binds the hx_chat_message_list layout, with a LinearLayout root, to a ListView and the
 * SmartRefreshLayout that holds pull-to-refresh. inflate creates the tree and passes its root to
 * bind, which finds both children by id and builds the binding through a private constructor. bind
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.tencent.liteav.trtccalling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.trtccalling.R;

public final class HxChatMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView hxList;

  /**
   * A view class from the SmartRefreshLayout library; the view at swipeRefreshLayout must be an
   * instance of it.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private HxChatMessageListBinding(@NonNull LinearLayout rootView, @NonNull ListView hxList,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.hxList = hxList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HxChatMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HxChatMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives this layout's root; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.hx_chat_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HxChatMessageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // hxList is searched for first, so when both ids are absent, the error names hxList.
      id = R.id.hxList;
      ListView hxList = ViewBindings.findChildViewById(rootView, id);
      if (hxList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // A top element other than a LinearLayout fails this cast with ClassCastException.
      return new HxChatMessageListBinding((LinearLayout) rootView, hxList, swipeRefreshLayout);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
