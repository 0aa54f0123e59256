/*
 * Turns the layout_chat_voice layout into typed references: an ImageView, two FrameLayouts, two
 * TextViews and a ChatVoiceWaveView under a LinearLayout root. inflate builds the tree and passes
 * it to bind. bind looks up all six views by ID, and either returns a binding holding every one of
 * them or throws naming the first that is missing.
 */
package com.dralerix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralerix.common.R;
import com.dralerix.common.widget.ChatVoiceWaveView;

public final class LayoutChatVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancelIcon;

  /**
   * layoutBottom and layoutWaveBubble are both FrameLayouts found by ID, so each is a reference
   * into the inflated tree rather than a copy.
   */
  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutWaveBubble;

  @NonNull
  public final TextView tvCancelHint;

  @NonNull
  public final TextView tvReleaseSend;

  @NonNull
  public final ChatVoiceWaveView waveView;

  /**
   * Private, so every instance comes from bind with all six views present.
   */
  private LayoutChatVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancelIcon,
      @NonNull FrameLayout layoutBottom, @NonNull FrameLayout layoutWaveBubble,
      @NonNull TextView tvCancelHint, @NonNull TextView tvReleaseSend,
      @NonNull ChatVoiceWaveView waveView) {
    this.rootView = rootView;
    this.ivCancelIcon = ivCancelIcon;
    this.layoutBottom = layoutBottom;
    this.layoutWaveBubble = layoutWaveBubble;
    this.tvCancelHint = tvCancelHint;
    this.tvReleaseSend = tvReleaseSend;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is not given container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the addView below does the attaching. When attachToParent is true,
    // parent must not be null, or that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_chat_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivCancelIcon, layoutBottom, layoutWaveBubble, tvCancelHint, tvReleaseSend,
    // waveView. If tvCancelHint and waveView were both missing, the message would name
    // tvCancelHint, since lookup stops at the first miss.
    missingId: {
      id = R.id.ivCancelIcon;
      ImageView ivCancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelIcon == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutWaveBubble;
      FrameLayout layoutWaveBubble = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaveBubble == null) {
        break missingId;
      }

      id = R.id.tvCancelHint;
      TextView tvCancelHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelHint == null) {
        break missingId;
      }

      id = R.id.tvReleaseSend;
      TextView tvReleaseSend = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseSend == null) {
        break missingId;
      }

      id = R.id.waveView;
      // waveView is assigned straight from the lookup, without a cast, so an element with this ID
      // that is not a ChatVoiceWaveView would fail with ClassCastException rather than the
      // missing-view message.
      ChatVoiceWaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutChatVoiceBinding((LinearLayout) rootView, ivCancelIcon, layoutBottom,
          layoutWaveBubble, tvCancelHint, tvReleaseSend, waveView);
    }
    // getResourceName turns the ID left in id into its resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
