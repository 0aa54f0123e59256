/*
 * Binds the chat image pager layout. inflate builds the view tree, and bind looks up the left
 * image, the count text and the custom view pager by id. It keeps them as public fields beside the
 * LinearLayout root returned by getRoot.
 */
package com.hx.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hx.chat.R;
import com.hx.chat.widget.ChatHackyViewPager;

public final class ActivityChatImagePagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ChatHackyViewPager vPager;

  private ActivityChatImagePagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftImage, @NonNull TextView tvNum,
      @NonNull ChatHackyViewPager vPager) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.tvNum = tvNum;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. When attachToParent is true, the root is added to
    // parent afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_chat_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatImagePagerBinding bind(@NonNull View rootView) {
    int id;
    // The id variable holds the id last looked up, so breaking out of this labelled block at the
    // first missing view reports that view's id below.
    missingId: {
      id = R.id.leftImage;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.vPager;
      ChatHackyViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects the layout's top-level view to be one.
      return new ActivityChatImagePagerBinding((LinearLayout) rootView, leftImage, tvNum, vPager);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
