/*
 * Holds typed references to the chat input bar's fourteen child views, so callers can reach them
 * without repeated lookups. Both inflate overloads inflate R.layout.ease_widget_chat_primary_menu
 * and pass the new tree to bind. bind finds every child by id and builds the instance through the
 * private constructor; it can also be called directly on a tree that was inflated elsewhere.
 * Binding is all or nothing: if any one id is absent, no instance is made and a
 * NullPointerException names that id.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class EaseWidgetChatPrimaryMenuBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts it to LinearLayout, so a layout whose root is another view
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnPressToSpeak;

  /**
   * Typed as plain View, so callers must cast it to use anything beyond View's own methods.
   */
  @NonNull
  public final View btnQuick;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final Button btnSendPic;

  @NonNull
  public final Button btnSetModeKeyboard;

  @NonNull
  public final Button btnSetModeVoice;

  @NonNull
  public final ConstraintLayout clytQuick;

  @NonNull
  public final RelativeLayout edittextLayout;

  @NonNull
  public final EditText etSendmessage;

  @NonNull
  public final TextView redPoint;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final Button stopChat;

  @NonNull
  public final LinearLayout studentING;

  @NonNull
  public final TextView studentName;

  private EaseWidgetChatPrimaryMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnPressToSpeak, @NonNull View btnQuick, @NonNull TextView btnSend,
      @NonNull Button btnSendPic, @NonNull Button btnSetModeKeyboard,
      @NonNull Button btnSetModeVoice, @NonNull ConstraintLayout clytQuick,
      @NonNull RelativeLayout edittextLayout, @NonNull EditText etSendmessage,
      @NonNull TextView redPoint, @NonNull LinearLayout rlBottom, @NonNull Button stopChat,
      @NonNull LinearLayout studentING, @NonNull TextView studentName) {
    this.rootView = rootView;
    this.btnPressToSpeak = btnPressToSpeak;
    this.btnQuick = btnQuick;
    this.btnSend = btnSend;
    this.btnSendPic = btnSendPic;
    this.btnSetModeKeyboard = btnSetModeKeyboard;
    this.btnSetModeVoice = btnSetModeVoice;
    this.clytQuick = clytQuick;
    this.edittextLayout = edittextLayout;
    this.etSendmessage = etSendmessage;
    this.redPoint = redPoint;
    this.rlBottom = rlBottom;
    this.stopChat = stopChat;
    this.studentING = studentING;
    this.studentName = studentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseWidgetChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent, and the caller has to attach
    // it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseWidgetChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent, which is the view bind needs; the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ease_widget_chat_primary_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseWidgetChatPrimaryMenuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookups run in the order below. For example, if both btn_send and stopChat are missing, id
    // still holds R.id.btn_send at the break, so the error names btn_send.
    missingId: {
      id = R.id.btn_press_to_speak;
      LinearLayout btnPressToSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnPressToSpeak == null) {
        break missingId;
      }

      id = R.id.btn_quick;
      View btnQuick = ViewBindings.findChildViewById(rootView, id);
      if (btnQuick == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_send_pic;
      Button btnSendPic = ViewBindings.findChildViewById(rootView, id);
      if (btnSendPic == null) {
        break missingId;
      }

      id = R.id.btn_set_mode_keyboard;
      Button btnSetModeKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (btnSetModeKeyboard == null) {
        break missingId;
      }

      id = R.id.btn_set_mode_voice;
      Button btnSetModeVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnSetModeVoice == null) {
        break missingId;
      }

      id = R.id.clyt_quick;
      ConstraintLayout clytQuick = ViewBindings.findChildViewById(rootView, id);
      if (clytQuick == null) {
        break missingId;
      }

      id = R.id.edittext_layout;
      RelativeLayout edittextLayout = ViewBindings.findChildViewById(rootView, id);
      if (edittextLayout == null) {
        break missingId;
      }

      id = R.id.et_sendmessage;
      EditText etSendmessage = ViewBindings.findChildViewById(rootView, id);
      if (etSendmessage == null) {
        break missingId;
      }

      id = R.id.redPoint;
      TextView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.stopChat;
      Button stopChat = ViewBindings.findChildViewById(rootView, id);
      if (stopChat == null) {
        break missingId;
      }

      id = R.id.studentING;
      LinearLayout studentING = ViewBindings.findChildViewById(rootView, id);
      if (studentING == null) {
        break missingId;
      }

      id = R.id.studentName;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new EaseWidgetChatPrimaryMenuBinding((LinearLayout) rootView, btnPressToSpeak, btnQuick,
          btnSend, btnSendPic, btnSetModeKeyboard, btnSetModeVoice, clytQuick, edittextLayout,
          etSendmessage, redPoint, rlBottom, stopChat, studentING, studentName);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message;
    // it throws Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
