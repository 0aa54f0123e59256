/*
 * Binds a chat-history row whose linear-layout root holds an avatar, name, message, time and
 * unread count, a group of detail text views and a student section. Inflating creates the tree and
 * calls bind, which resolves twenty-two children by id in a fixed order, stops at the first one
 * missing and throws with its resource name. If all are found, it builds the binding with every
 * reference. The root is kept twice, as the private value getRoot returns and as the public
 * llytConversation field.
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
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowChatHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EaseImageView, so the lookup in bind is checked against that class.
   */
  @NonNull
  public final EaseImageView avatar;

  @NonNull
  public final TextView doSelf;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayout lineOperation;

  /**
   * Same object as rootView; bind casts the root instead of searching, since the child search
   * never returns the root itself.
   */
  @NonNull
  public final LinearLayout llytConversation;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView msgState;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout student;

  /**
   * Typed as a plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View studentLine;

  @NonNull
  public final TextView studentMessage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView toStudent;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvInquiryStatus;

  @NonNull
  public final TextView tvRecordType;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView unreadMsgNumber;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private EaseRowChatHistoryBinding(@NonNull LinearLayout rootView, @NonNull EaseImageView avatar,
      @NonNull TextView doSelf, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout layoutMessage, @NonNull LinearLayout lineOperation,
      @NonNull LinearLayout llytConversation, @NonNull TextView message,
      @NonNull ImageView msgState, @NonNull TextView name, @NonNull LinearLayout student,
      @NonNull View studentLine, @NonNull TextView studentMessage, @NonNull TextView time,
      @NonNull TextView toStudent, @NonNull TextView tvAge, @NonNull TextView tvAppointment,
      @NonNull TextView tvDiagnosis, @NonNull TextView tvInquiryStatus,
      @NonNull TextView tvRecordType, @NonNull TextView tvRemarks, @NonNull TextView tvSex,
      @NonNull TextView tvType, @NonNull TextView unreadMsgNumber) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.doSelf = doSelf;
    this.infoLayout = infoLayout;
    this.layoutMessage = layoutMessage;
    this.lineOperation = lineOperation;
    this.llytConversation = llytConversation;
    this.message = message;
    this.msgState = msgState;
    this.name = name;
    this.student = student;
    this.studentLine = studentLine;
    this.studentMessage = studentMessage;
    this.time = time;
    this.toStudent = toStudent;
    this.tvAge = tvAge;
    this.tvAppointment = tvAppointment;
    this.tvDiagnosis = tvDiagnosis;
    this.tvInquiryStatus = tvInquiryStatus;
    this.tvRecordType = tvRecordType;
    this.tvRemarks = tvRemarks;
    this.tvSex = tvSex;
    this.tvType = tvType;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below on request, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ease_row_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowChatHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    missingId: {
      // Lookups run in the order below, so when several ids are absent only the earliest is named,
      // avatar before all others.
      id = R.id.avatar;
      // The result is assigned to EaseImageView, so a different view class under this id throws
      // ClassCastException rather than the missing-view error.
      EaseImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.doSelf;
      TextView doSelf = ViewBindings.findChildViewById(rootView, id);
      if (doSelf == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.layoutMessage;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.lineOperation;
      LinearLayout lineOperation = ViewBindings.findChildViewById(rootView, id);
      if (lineOperation == null) {
        break missingId;
      }

      // The root doubles as llytConversation with no id check; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llytConversation = (LinearLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The layout id is msg_state while the field is msgState; search the layout for the
      // underscored form.
      id = R.id.msg_state;
      ImageView msgState = ViewBindings.findChildViewById(rootView, id);
      if (msgState == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.student;
      LinearLayout student = ViewBindings.findChildViewById(rootView, id);
      if (student == null) {
        break missingId;
      }

      id = R.id.studentLine;
      View studentLine = ViewBindings.findChildViewById(rootView, id);
      if (studentLine == null) {
        break missingId;
      }

      id = R.id.studentMessage;
      TextView studentMessage = ViewBindings.findChildViewById(rootView, id);
      if (studentMessage == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toStudent;
      TextView toStudent = ViewBindings.findChildViewById(rootView, id);
      if (toStudent == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAppointment;
      TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvInquiryStatus;
      TextView tvInquiryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryStatus == null) {
        break missingId;
      }

      id = R.id.tvRecordType;
      TextView tvRecordType = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordType == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // As with msg_state, the layout id unread_msg_number differs in style from the field name
      // unreadMsgNumber.
      id = R.id.unread_msg_number;
      TextView unreadMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded, so none of the fields marked @NonNull
      // is null.
      return new EaseRowChatHistoryBinding((LinearLayout) rootView, avatar, doSelf, infoLayout,
          layoutMessage, lineOperation, llytConversation, message, msgState, name, student,
          studentLine, studentMessage, time, toStudent, tvAge, tvAppointment, tvDiagnosis,
          tvInquiryStatus, tvRecordType, tvRemarks, tvSex, tvType, unreadMsgNumber);
    }
    // id still holds the failing lookup's resource id, and getResourceName turns it into a
    // readable name, for example one ending in id/tvSex if only tvSex were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
