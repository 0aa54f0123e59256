/*
 * Binds the voice-recording overlay layout to typed fields: a cancel image, a mic image, a hint
 * text, a tips image and the root container. inflate builds R.layout.ease_widget_voice_recorder
 * and hands it to bind. bind finds each child id in turn and creates the binding only if all of
 * them are present.
 */
package com.hyphenate.easeui.databinding;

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

import com.hyphenate.easeui.R;

public final class EaseWidgetVoiceRecorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancleSpeakImage;

  /**
   * Refers to the root view itself, so it is always the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout lineVoiceRecord;

  @NonNull
  public final ImageView micImage;

  @NonNull
  public final TextView recordingHint;

  @NonNull
  public final ImageView tipsImage;

  private EaseWidgetVoiceRecorderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancleSpeakImage, @NonNull LinearLayout lineVoiceRecord,
      @NonNull ImageView micImage, @NonNull TextView recordingHint, @NonNull ImageView tipsImage) {
    this.rootView = rootView;
    this.cancleSpeakImage = cancleSpeakImage;
    this.lineVoiceRecord = lineVoiceRecord;
    this.micImage = micImage;
    this.recordingHint = recordingHint;
    this.tipsImage = tipsImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseWidgetVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseWidgetVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_widget_voice_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseWidgetVoiceRecorderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Order is cancle_speak_image, mic_image, recording_hint, tips_image, which decides which id
    // the exception names when several are missing.
    missingId: {
      id = R.id.cancle_speak_image;
      ImageView cancleSpeakImage = ViewBindings.findChildViewById(rootView, id);
      if (cancleSpeakImage == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the root; a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout lineVoiceRecord = (LinearLayout) rootView;

      id = R.id.mic_image;
      ImageView micImage = ViewBindings.findChildViewById(rootView, id);
      if (micImage == null) {
        break missingId;
      }

      id = R.id.recording_hint;
      TextView recordingHint = ViewBindings.findChildViewById(rootView, id);
      if (recordingHint == null) {
        break missingId;
      }

      id = R.id.tips_image;
      ImageView tipsImage = ViewBindings.findChildViewById(rootView, id);
      if (tipsImage == null) {
        break missingId;
      }

      return new EaseWidgetVoiceRecorderBinding((LinearLayout) rootView, cancleSpeakImage,
          lineVoiceRecord, micImage, recordingHint, tipsImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
