/*
 * Declares typed handles for the views of the fragment_ai_chat layout, along with the factory
 * methods that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads go through ViewDataBinding.bind, so the data-binding
 * framework chooses the concrete subclass. The constructor only stores the views it is handed, and
 * the subclass looks them up and passes them in a fixed order. No bindable variables are declared,
 * so callers work with the views directly through these fields.
 */
package com.quanonix.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quanonix.aichat.R;
import com.quanonix.aichat.widget.AiVoiceRecorderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_ai_chat: the message list, the bottom actions (records, confirm prescription, end or refresh) and the input bar.
 */
public abstract class FragmentAiChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnConfirmPrescription;

  @NonNull
  public final TextView btnEndConsult;

  @NonNull
  public final LinearLayout btnPatientRecord;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivConfirmPrescription;

  @NonNull
  public final ImageView ivQuick;

  @NonNull
  public final ImageView ivSendPic;

  @NonNull
  public final ImageView ivVoiceSwitch;

  @NonNull
  public final LinearLayout layoutBottomActions;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView tvConfirmPrescription;

  @NonNull
  public final TextView tvPressSpeak;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final AiVoiceRecorderView voiceRecorder;

  /**
   * Arguments are assigned by position, so this parameter order must match the order in which the
   * subclass casts its bindings array. _localFieldCount is forwarded to ViewDataBinding as the
   * number of observable fields it tracks.
   */
  protected FragmentAiChatBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnConfirmPrescription, TextView btnEndConsult, LinearLayout btnPatientRecord, TextView btnRefresh, EditText etMessage, ImageView ivConfirmPrescription, ImageView ivQuick, ImageView ivSendPic, ImageView ivVoiceSwitch, LinearLayout layoutBottomActions, LinearLayout layoutInput, SmartRefreshLayout refreshLayout, RecyclerView rvMessage, TextView tvConfirmPrescription, TextView tvPressSpeak, TextView tvSend, View viewBottom, AiVoiceRecorderView voiceRecorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmPrescription = btnConfirmPrescription;
    this.btnEndConsult = btnEndConsult;
    this.btnPatientRecord = btnPatientRecord;
    this.btnRefresh = btnRefresh;
    this.etMessage = etMessage;
    this.ivConfirmPrescription = ivConfirmPrescription;
    this.ivQuick = ivQuick;
    this.ivSendPic = ivSendPic;
    this.ivVoiceSwitch = ivVoiceSwitch;
    this.layoutBottomActions = layoutBottomActions;
    this.layoutInput = layoutInput;
    this.refreshLayout = refreshLayout;
    this.rvMessage = rvMessage;
    this.tvConfirmPrescription = tvConfirmPrescription;
    this.tvPressSpeak = tvPressSpeak;
    this.tvSend = tvSend;
    this.viewBottom = viewBottom;
    this.voiceRecorder = voiceRecorder;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless one has been
   * installed through DataBindingUtil.
   */
  @NonNull
  public static FragmentAiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to false, root only supplies layout params. Either way, getRoot on the
    // returned binding is the inflated view.
    return ViewDataBinding.<FragmentAiChatBinding>inflateInternal(inflater, R.layout.fragment_ai_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null here, so the inflated root gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<FragmentAiChatBinding>inflateInternal(inflater, R.layout.fragment_ai_chat, null, false, component);
  }

  public static FragmentAiChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiChatBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_ai_chat layout, because the binding is
    // resolved from the view together with this layout id.
    return (FragmentAiChatBinding)bind(component, view, R.layout.fragment_ai_chat);
  }
}
