/*
 * View binding for the chat fragment layout, holding its RelativeLayout root and nine required
 * children, among them the message list, input menu, voice recorder and an included title layout.
 * inflate builds the tree and hands the root to bind, which looks up every child by id in one
 * fixed order and stops at the first one that is missing. The included title layout is found as a
 * plain view and then wrapped in its own LayoutNewChatTitileBinding, so callers reach its children
 * through that nested binding. Only a complete set of views produces a binding; otherwise the
 * missing id's name goes into a NullPointerException.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.hyphenate.easeui.widget.QuickInquiryTimeView;

public final class EaseFragmentChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBackEdit;

  @NonNull
  public final RelativeLayout contentNext;

  @NonNull
  public final EaseChatInputMenu inputMenu;

  @NonNull
  public final LinearLayout llytDeleteNext;

  @NonNull
  public final LinearLayout llytNext;

  @NonNull
  public final EaseChatMessageList messageList;

  /**
   * This is a nested binding rather than a view, built from the included layout's root.
   */
  @NonNull
  public final LayoutNewChatTitileBinding titleLayout;

  @NonNull
  public final QuickInquiryTimeView tvQuickInquiryType;

  @NonNull
  public final EaseVoiceRecorderView voiceRecorder;

  private EaseFragmentChatBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBackEdit,
      @NonNull RelativeLayout contentNext, @NonNull EaseChatInputMenu inputMenu,
      @NonNull LinearLayout llytDeleteNext, @NonNull LinearLayout llytNext,
      @NonNull EaseChatMessageList messageList, @NonNull LayoutNewChatTitileBinding titleLayout,
      @NonNull QuickInquiryTimeView tvQuickInquiryType, @NonNull EaseVoiceRecorderView voiceRecorder) {
    this.rootView = rootView;
    this.btnBackEdit = btnBackEdit;
    this.contentNext = contentNext;
    this.inputMenu = inputMenu;
    this.llytDeleteNext = llytDeleteNext;
    this.llytNext = llytNext;
    this.messageList = messageList;
    this.titleLayout = titleLayout;
    this.tvQuickInquiryType = tvQuickInquiryType;
    this.voiceRecorder = voiceRecorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_fragment_chat, parent, false);
    // The root is added to the parent only after inflation, so inflate returns the layout root and
    // bind sees it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseFragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // On each miss the code breaks out of this labelled block with id still set to the failing
    // lookup.
    missingId: {
      id = R.id.btn_back_edit;
      Button btnBackEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnBackEdit == null) {
        break missingId;
      }

      id = R.id.contentNext;
      RelativeLayout contentNext = ViewBindings.findChildViewById(rootView, id);
      if (contentNext == null) {
        break missingId;
      }

      id = R.id.input_menu;
      EaseChatInputMenu inputMenu = ViewBindings.findChildViewById(rootView, id);
      if (inputMenu == null) {
        break missingId;
      }

      id = R.id.llytDeleteNext;
      LinearLayout llytDeleteNext = ViewBindings.findChildViewById(rootView, id);
      if (llytDeleteNext == null) {
        break missingId;
      }

      id = R.id.llytNext;
      LinearLayout llytNext = ViewBindings.findChildViewById(rootView, id);
      if (llytNext == null) {
        break missingId;
      }

      id = R.id.message_list;
      EaseChatMessageList messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // The include is looked up as a plain View first because its binding can only be made from a
      // view that exists.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind checks the title layout's own children, so a missing child there throws
      // from inside this call instead of breaking out here.
      LayoutNewChatTitileBinding binding_titleLayout = LayoutNewChatTitileBinding.bind(titleLayout);

      id = R.id.tv_quick_inquiry_type;
      QuickInquiryTimeView tvQuickInquiryType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickInquiryType == null) {
        break missingId;
      }

      id = R.id.voice_recorder;
      EaseVoiceRecorderView voiceRecorder = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecorder == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameters, with the wrapped title
      // binding in place of the raw view.
      return new EaseFragmentChatBinding((RelativeLayout) rootView, btnBackEdit, contentNext,
          inputMenu, llytDeleteNext, llytNext, messageList, binding_titleLayout,
          tvQuickInquiryType, voiceRecorder);
    }
    // If several views are missing, only the first in lookup order is named, for example
    // btn_back_edit before voice_recorder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
