/*
 * Runs a doctor–patient group chat screen on top of EaseChatFragment and links the chat UI to
 * three things: the per-conversation OrderBean cached by ChatHelper, backend calls made through
 * ChatServiceFactory, and RxBus events that other screens post. Long-pressing a message opens a
 * copy, withdraw or treatment-recall menu. Starting a video call runs a chain of steps: permission
 * checks, a patient-info refresh, a room-id request, a signature request and a status message, and
 * navigation happens only after that message is sent. The fragment also sends treatment-plan cards
 * and offers a retry when sending fails, hands the chat over from a student and back, and jumps to
 * the next queued patient. Message state is kept in the cached OrderBean. CustomChatRowProvider
 * turns custom text-message attributes into row types and presenters. Several methods share the
 * mutable orderBean field, the videoClickable flag and the cardMassageFrequency counter.
 */
package com.hx.chat.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.fh.baselib.entity.RecallBean;
import com.fh.baselib.event.CounselReplyEvent;
import com.fh.baselib.event.EndServiceEvent;
import com.fh.baselib.event.FnumYnumEvent;
import com.fh.baselib.event.RecallMessageEvent;
import com.fh.baselib.event.TxSignEvent;
import com.fh.baselib.event.UpdateStatusEvent;
import com.fh.baselib.event.UpdateStatusSuccessEvent;
import com.fh.baselib.event.VideoCallEvent;
import com.fh.baselib.event.VideoCallStatusEvent;
import com.fh.baselib.event.WithdrawMessageEvent;
import com.fh.baselib.manager.User;
import com.fh.baselib.net.BaseObserver;
import com.fh.baselib.net.entity.BaseEntity;
import com.fh.baselib.permissions.EsayPermissions;
import com.fh.baselib.permissions.OnPermission;
import com.fh.baselib.utils.GsonUtil;
import com.fh.baselib.utils.LogUtil;
import com.fh.baselib.utils.RxBusCallback;
import com.fh.baselib.utils.SPObjUtil;
import com.fh.baselib.utils.ToastUtil;
import com.fh.baselib.utils.dy.CommonParam;
import com.fh.baselib.utils.dy.RxBusCodeInJava;
import com.fh.baselib.utils.dy.RxBusCodes;
import com.fh.baselib.utils.dy.UMengBuriedPoint;
import com.fh.baselib.utils.rx.MyRxScheduler;
import com.google.gson.JsonObject;
import com.hx.chat.ChatHelper;
import com.hx.chat.R;
import com.hx.chat.bean.NextOneBean;
import com.hx.chat.bean.NextOneResponse;
import com.hx.chat.net.ChatServiceFactory;
import com.hx.chat.ui.activity.ChatActivity;
import com.hx.chat.ui.activity.commonwords.QuickWordsActivity;
import com.hx.chat.ui.dialog.FragmentDialogSelectedNextOne;
import com.hx.chat.widget.EaseChatRecallPresenter;
import com.hx.chat.widget.MenuPopWindow;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.dialog.CopyPopWindow;
import com.hyphenate.easeui.dialog.EaseTipsDialog;
import com.hyphenate.easeui.entity.SubscribeDateBean;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.ui.SelectPicFragment;
import com.hyphenate.easeui.utils.CommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.EaseChatPrimaryMenu;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowVoicePlayer;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatChangeContractPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatConsultationPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatEmptyPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatEndServicePresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatInquiryQuestionsPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatInquirySheetPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatInquiryTonguePicPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatOldConsultationPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatOldTreatmentPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatOldUpdateTreatmentPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatPurchaseServicePresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatRefundPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatRemindPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatTelCancelPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatTelDetailsPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatTongueRemindPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatTongueUploadPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatTreatmentPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatUpdateTreatmentPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatUploadRecordsPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatVideoConsultationPresenter;
import com.tencent.bugly.crashreport.CrashReport;
import com.dralerix.common.bean.BeanStudent;
import com.dralerix.common.bean.OrderBean;
import com.dralerix.common.bean.RemarkEvent;
import com.dralerix.common.bean.TreatmentPlanCardPrescriptionListBean;
import com.dralerix.common.config.XCommonConfig;
import com.dralerix.common.db.NextOneGuideBean;
import com.dralerix.common.db.XlDataRepository;
import com.dralerix.common.utils.ActivityManagers;
import com.dralerix.common.utils.PaasLogUtils;
import com.dralerix.common.utils.prescription.PrescriptionTreatmentJumpUtils;
import com.dralerix.prescription.ui.dialog.ConsultationAndDrugPurchaseDialog;
import com.dralerix.prescription.ui.dialog.SubsequentSelectTimeDialog;
import com.dralerix.prescription.ui.dialog.SubsequentVisitDialog;
import com.dralerix.xbaselib.dialog.TipDialogFragment;
import com.dralerix.xbaselib.utils.DingDingUtils;

import gorden.rxbus2.RxBus;
import gorden.rxbus2.Subscribe;
import gorden.rxbus2.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {
    /**
     * Holds the paths chosen in the multi-image picker. It is cleared before each gallery launch,
     * so the picker always opens with nothing preselected.
     */
    private final ArrayList<String> picPath = new ArrayList<>();
    /**
     * Lists the camera, audio, network-state and storage permissions needed for a video call. It
     * also contains SYSTEM_ALERT_WINDOW, so the request in showPermissionsDialog asks for the
     * overlay permission together with the others.
     */
    String[] permissionKList = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.SYSTEM_ALERT_WINDOW};

    /**
     * Used by itself as the first gate in videoInterrogation, so a missing overlay permission gets
     * its own explanation before the audio/video permissions are checked.
     */
    String[] permissionWindowList = {Manifest.permission.SYSTEM_ALERT_WINDOW};

    /**
     * Guards against starting two video calls at once. It is set to false when a call attempt
     * begins and set back to true on every failure branch and when the network steps complete.
     */
    private boolean videoClickable = true;

    @Override
    protected void setUpView() {
        // Registers this fragment as the helper before the base class builds its views, so the
        // custom row provider and the callbacks below are already in place during base setup.
        setChatFragmentHelper(this);
        super.setUpView();
    }

    @Override
    protected void onConversationInit() {
        super.onConversationInit();
        // Updates the app badge after the base class has set up the conversation, because opening
        // a conversation changes the unread total.
        ChatHelper.getInstance().updateBadger();
    }

    //消息监听
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        super.onMessageReceived(messages);
        // The base class handles the incoming messages first. The badge is then updated so the
        // unread count covers the new messages.
        ChatHelper.getInstance().updateBadger();
    }

    /**
     * 检测是否有悬浮窗权限
     */
    @Override
    protected boolean isHasOverlaysPermission(FragmentActivity activity) {
        // Leaves the overlay-permission check to ChatHelper so the whole app uses the same test.
        return ChatHelper.getInstance().isHasOverlaysPermission(activity);
    }

    @Override
    protected void registerExtendMenuItem() {
        super.registerExtendMenuItem();
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        // Returns a new provider on every call. The provider keeps no state, so this has no effect
        // beyond the allocation.
        return new CustomChatRowProvider();
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        super.onCmdMessageReceived(messages);
    }

    @Override
    public void onMessageBubbleLongClick(View v, EMMessage message) {
        // Decides which pop-up menu, if any, a long press opens, based on the message body type
        // and its custom boolean attributes.
        switch (message.getType()) {
            case TXT:
                boolean treatment = message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_TREATMENT(), false);
                boolean refund = message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_REFUNDDETAILS(), false);
                boolean tip = message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_TIP(), false);
                boolean telcounseling = message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_TELCOUNSELING(), false);
                boolean telcancel = message.getBooleanAttribute(CommonParam.INSTANCE.getMESSAGE_TYPE_TELCANCEL(), false);
                boolean sendPre = message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_SENDPRESCRIPTION(), false);
                boolean pre = message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_PRESCRIPT(), false);
                boolean video = message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_VIDEO_CHAT_STATUS(), false);
                // Service-notice cards such as treatment, refund, tip, phone consultation, phone
                // cancel, prescription and video status never get the copy menu. Any one of these
                // flags being true puts the message on this branch.
                if (treatment || refund || tip || telcounseling || telcancel || sendPre || video || pre) {
                    //服务通知不可复制
                    if ((sendPre || pre) && TextUtils.equals("1", message.getStringAttribute(CommonParam.INSTANCE.getMSG_STATUS(), ""))) {
                        initMenuPopWindow(v);
                    }
                } else {
                    // Plain chat text gets the menu with copying turned on. The copy listener
                    // casts the body to EMTextMessageBody, which is only valid on this path.
                    initCopyPopWindow(v, true);
                }
                break;
            case IMAGE:
                // Image, voice and file messages open the same menu but with copying off, since
                // they have no text to put on the clipboard.
                initCopyPopWindow(v, false);
                break;
            case VOICE:
                initCopyPopWindow(v, false);
                break;
            case FILE: //file
                initCopyPopWindow(v, false);
                break;
            default:
        }
    }

    /**
     * Each of the next three bus handlers passes a history-loading milestone back to the base
     * class, whose list and refresh state they control.
     */
    @Subscribe(code = RxBusCodeInJava.FIRST_MESSAGE_HISTORY_FINISH)
    public void firstMsgPageLoaded() {
        super.firstLoadMsgFromServerFinish();
    }

    @Subscribe(code = RxBusCodeInJava.FINISH_FETCH_MESSAGE_HISTORY)
    public void msgPageLoaded() {
        super.loadMsgFromServerFinish();
    }

    @Subscribe(code = RxBusCodeInJava.FETCH_MESSAGE_HISTORY_FINISH)
    public void loadMsgFinish() {
        haveMoreData = false;
        if (messageList != null) {
            messageList.refresh();
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Asks the server again on every resume whether a follow-up visit is allowed, so the
        // button reflects changes made on other screens.
        getSubsequentFlag();

        // Set only after the base resume and the follow-up check have been started.
        hasResumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice clip that is playing, so audio does not continue after the chat leaves
        // the screen.
        EaseChatRowVoicePlayer.getInstance(mActivity).stop();
        if (inputMenu != null && inputMenu.getPrimaryMenu() != null && inputMenu.getPrimaryMenu().getEditText() != null) {
            // A draft is saved only when the trimmed input is not empty. If the input is blank,
            // any draft already stored for this conversation stays as it is.
            if (!TextUtils.isEmpty(inputMenu.getPrimaryMenu().getEditText().getText().toString().trim())) {
                setConversationDraft(toChatUsername, inputMenu.getPrimaryMenu().getEditText().getText().toString().trim());
            }
        }

        //存储最新数据
        if (orderBean != null) {
            if (conversation != null) {
                // Keeps the cached conversation summary (last message text and time) in step with
                // what was shown, so a list built from ChatHelper's OrderBeans shows the latest
                // message without opening the chat.
                EMMessage lastMessage = conversation.getLastMessage();
                if (lastMessage != null) {
                    // Loads the bean from ChatHelper's cache rather than using the orderBean
                    // field, so only the summary fields change on the cached copy before it is
                    // saved again.
                    OrderBean bean = ChatHelper.getInstance().getOrderBean(toChatUsername);
                    bean.setLastMessageText(CommonUtils.getEMMessageInfo(lastMessage, getActivity()));
                    bean.setTimestamp(lastMessage.getMsgTime());
                    ChatHelper.getInstance().saveOrderBean(bean);
                }
            }
        }
    }

    private void initMenuPopWindow(View v) {
        // Shows the recall menu pinned to the bubble. The offsets are width/2.5 across and
        // −(height×1.23) down; for a 250×100 bubble that is 100 px across and −123 px, which
        // places the menu above the bubble.
        new MenuPopWindow.TipDialogBuilder(mActivity)
                .SelectRecallListener(() -> new TipDialogFragment.TipDialogBuilder()
                        .content("是否撤回该治疗方案？", 0)
                        .leftBtnText("是")
                        .rightBtnText("否")
                        .leftClick(() -> {
                            // contextMenuMessage is the message that was long-pressed, kept by the
                            // base class. Without an order id there is nothing to recall on the
                            // server, so only the log event is recorded.
                            String orderid = contextMenuMessage.getStringAttribute(CommonParam.INSTANCE.getMSG_ORDERID(), "");
                            if (!TextUtils.isEmpty(orderid)) {
                                revisitRecall(orderid, contextMenuMessage.getMsgId());
                            }
                            PaasLogUtils.INSTANCE.eventChat("event_chat_window", "撤回治疗方案");
                            return null;
                        }, true)
                        .rightClick(() -> null, true)
                        .show(getChildFragmentManager())
                ).build().showAsDropDown(v, (int) (v.getWidth() / 2.5), -(int) (v.getHeight() * 1.23), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FnumYnum(FnumYnumEvent fnumYnumEvent) {
        // Updates the two counters in the patient header. A count of zero greys the label out and
        // makes it not clickable.
        if (fnumYnumEvent != null) {
            // Example: fnum 3 gives the text "问诊3次" in the primary colour and the label can be
            // tapped. A count of 0 or below shows "问诊0次" in grey.
            if (fnumYnumEvent.getFnum() > 0) {
                tvInterrogation.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvInterrogation.setText("问诊" + fnumYnumEvent.getFnum() + "次");
                tvInterrogation.setClickable(true);
            } else {
                tvInterrogation.setTextColor(getResources().getColor(R.color.color_40000000));
                tvInterrogation.setText("问诊0次");
                tvInterrogation.setClickable(false);
            }
            // Paint.setFlags replaces all existing paint flags, including anti-aliasing, with just
            // the underline flag.
            tvInterrogation.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
            // Turns anti-aliasing back on after setFlags cleared it, so the underlined text still
            // renders smoothly.
            tvInterrogation.getPaint().setAntiAlias(true);
            if (fnumYnumEvent.getYnum() > 0) {
                tvBuyMedicine.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvBuyMedicine.setText("购药" + fnumYnumEvent.getYnum() + "次");
                tvBuyMedicine.setClickable(true);
            } else {
                tvBuyMedicine.setTextColor(getResources().getColor(R.color.color_40000000));
                tvBuyMedicine.setText("购药0次");
                tvBuyMedicine.setClickable(false);
            }
            tvBuyMedicine.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
            tvBuyMedicine.getPaint().setAntiAlias(true);
        }
    }

    //获取保存的点过请诊数据
    @Override
    protected OrderBean getOrderBean(String hxgroupId) {
        // Reads the cached bean for a group id from ChatHelper, which every other method here also
        // reads from and writes to.
        return ChatHelper.getInstance().getOrderBean(hxgroupId);
    }

    @Override
    protected void selectPic() {
        // Opens a sheet for choosing between camera and gallery. The type string "2" is passed to
        // the sheet unchanged.
        SelectPicFragment fragment = new SelectPicFragment();
        fragment.setType("2");
        fragment.setOnCheckedListener(type -> {
            // Choice "1" opens the camera through the base class. Any other choice opens the
            // gallery picker.
            if (TextUtils.equals("1", type)) {
                super.selectPicFromCamera();
            } else {
                // Clearing the list before reuse makes every launch start with no images ticked.
                picPath.clear();
                // Opens a multi-select gallery with up to 8 images, preview on and no camera tile,
                // and the result is delivered to this fragment with request code 3.
                ImageSelector.builder()
                        .useCamera(false)
                        .setSingle(false)
                        .canPreview(true)
                        .setMaxSelectCount(8)
                        .setSelected(picPath)
                        .start(this, 3);
            }
        });
        fragment.show(getChildFragmentManager(), "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN, code = RxBusCodes.updateRemarkSuccess)
    public void updateRemark(RemarkEvent remarkEvent) {
        // A null event or an empty remark both store "" as the remark, so the header never shows
        // the text "null".
        orderBean.setRemark(remarkEvent == null ? "" : (!TextUtils.isEmpty(remarkEvent.getRemark()) ? remarkEvent.getRemark() : ""));
        // Saves the change to the cache first, so the header and later reads of the cache agree.
        ChatHelper.getInstance().saveOrderBean(orderBean);
        tvName.setText(orderBean.getPatientName());
        tvInfo.setText(orderBean.getRemark());
        PaasLogUtils.INSTANCE.eventChat("event_chat_window", "修改备注成功");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendVideoCallEvent(VideoCallEvent event) {
        try {
            // A fastjson object naming the inviter (the serving doctor) and the group. It is
            // stored on the message as a JSON string under "msg_extension".
            JSONObject extension = new JSONObject();
            extension.put("inviter", User.INSTANCE.getServiceDoctor());
            extension.put("group_id", event.getGroupid());

            // The body is always "[视频问诊]"; CustomChatRowProvider picks the row from the
            // attributes, so the body text is never shown as a normal text bubble.
            EMMessage message = EMMessage.createTxtSendMessage("[视频问诊]", toChatUsername);
            message.setUnread(false);
            message.setAttribute(CommonParam.INSTANCE.getMSG_VIDEO_CALL(), true);
            message.setAttribute(CommonParam.INSTANCE.getMSG_PERSONNAME(), event.getPersonName());
            message.setAttribute(CommonParam.INSTANCE.getMSG_GROUP_ID(), event.getGroupid());
            message.setAttribute(CommonParam.INSTANCE.getMSG_VIDEO_CALL_TYPE(), event.getVtype());
            message.setAttribute(CommonParam.INSTANCE.getMSG_PID(), event.getPid());
            message.setAttribute(CommonParam.INSTANCE.getMSG_ROOMID(), event.getRoomId());
            // Only strings are set here, and fastjson's put declares JSONException, which is
            // caught below.
            message.setAttribute("msg_extension", extension.toString());
            // Marked SUCCESS and not unread before sending, so the row is drawn as delivered
            // straight away.
            message.setStatus(EMMessage.Status.SUCCESS);
            // Uses the base class's send path, not EMClient directly, unlike the status message in
            // sendVideoStateMsg.
            sendMessage(message);
            PaasLogUtils.INSTANCE.eventChat("event_chat_video", "发起视频成功：groupdid: " + event.getGroupid() + "--roomId:" + event.getRoomId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVideoCallStatusEvent(VideoCallStatusEvent event) {
        EMMessage message = null;
        // Status "1" adds the call duration under MSG_TIME. Statuses "2" to "5" create the same
        // message with no duration.
        if (TextUtils.equals(event.getStatusDesc(), "1")) {
            message = EMMessage.createTxtSendMessage("[视频问诊]", toChatUsername);
            message.setAttribute(CommonParam.INSTANCE.getMSG_TIME(), event.getCallDuration());
        } else if (TextUtils.equals(event.getStatusDesc(), "2")) {
            message = EMMessage.createTxtSendMessage("[视频问诊]", toChatUsername);
        } else if (TextUtils.equals(event.getStatusDesc(), "3")) {
            message = EMMessage.createTxtSendMessage("[视频问诊]", toChatUsername);
        } else if (TextUtils.equals(event.getStatusDesc(), "4")) {
            message = EMMessage.createTxtSendMessage("[视频问诊]", toChatUsername);
        } else if (TextUtils.equals(event.getStatusDesc(), "5")) {
            message = EMMessage.createTxtSendMessage("[视频问诊]", toChatUsername);
        }
        message.setUnread(false);
        // MSG_VIDEO_CHAT_STATUS sends this message to row type 26 and
        // EaseChatVideoConsultationPresenter. MSG_STATUS_DESC tells the presenter which status it
        // is.
        message.setAttribute(CommonParam.INSTANCE.getMSG_VIDEO_CHAT_STATUS(), true);
        message.setAttribute(CommonParam.INSTANCE.getMSG_STATUS_DESC(), event.getStatusDesc());
        message.setStatus(EMMessage.Status.SUCCESS);
        sendMessage(message);
    }


    @Subscribe(code = RxBusCodes.resetVideoCall, threadMode = ThreadMode.MAIN)
    public void resetVideoCall(String from) {
        // 如果悬浮窗显示中，则不发起新的视频通话
        if (getTxVideoFlag()) {
            ToastUtil.Companion.show(mActivity, "正在视频中");
            return;
        }
        // Reached only when the floating video window is not showing. It then goes through the
        // same permission checks as a manual call.
        videoInterrogation();
    }

    /**
     * 发起视频
     */
    @Override
    protected void videoInterrogation() {
        // 检查悬浮窗权限
        if (!EsayPermissions.isHasPermission(getActivity(), permissionWindowList)) {
            // The overlay permission is checked first, so a user missing both sets sees the
            // overlay message. Either dialog's Allow button requests the full permissionKList.
            showPermissionsDialog("您需要打开在其它应用上层显示权限，才可正常发起视频，请允许以下授权");
        } else if (!EsayPermissions.isHasPermission(getActivity(), permissionKList)) {
            // Reached only when the overlay permission is already granted but some audio/video or
            // storage permission is missing.
            showPermissionsDialog("您需要开启音视频相关权限，才可正常发起视频，请允许以下授权");
        } else {
            umengVideoState(true, "权限授权成功");
            // 若不可点击，则不处理点击事件
            if (videoClickable) {
                // Cleared before the network chain starts so repeated taps do nothing until one of
                // the chain's callbacks sets it back to true.
                videoClickable = false;//发起视频后视频呼叫按钮变为不可点击
                getChatFriendInfo("video");
            }
        }

    }


    private void showPermissionsDialog(@NonNull String content) {
        // The left button ("取消") just closes the dialog. The right button ("允许") starts the
        // permission request.
        new TipDialogFragment.TipDialogBuilder()
                .content(content, 0)
                .leftBtnText("取消")
                .rightBtnText("允许")
                .leftClick(() -> null, true)
                .rightClick(() -> {
                    // Uses the activity in front, as reported by ActivityManagers, as the
                    // permission host, not this fragment's own activity.
                    FragmentActivity activity = (FragmentActivity) ActivityManagers.INSTANCE.getCurrentActivity();
                    EsayPermissions.with(activity)
                            .permission(permissionKList)
                            .request(new OnPermission() {
                                @Override
                                public void hasPermission(List<String> permissions, boolean all) {
                                    // all is true only when every permission in permissionKList
                                    // was granted. The video chain then starts the same way as in
                                    // videoInterrogation, behind the same videoClickable guard.
                                    if (all) {
                                        umengVideoState(true, "权限授权成功");
                                        if (videoClickable) {
                                            videoClickable = false;//发起视频后视频呼叫按钮变为不可点击
                                            getChatFriendInfo("video");
                                        }
                                    } else {
                                        // A partial grant is treated like a denial: the failure is
                                        // logged and the user is sent to the system settings
                                        // dialog.
                                        getPermissions();
                                    }
                                }

                                @Override
                                public void noPermission(List<String> permissions, boolean never) {
                                    // Denial always leads to the settings dialog, whether or not
                                    // the user chose "never ask again".
                                    getPermissions();
                                }
                            });
                    return null;
                }, true)
                .show(getChildFragmentManager());
    }

    private void getPermissions() {
        // Logs the failed permission step in the video-entry analytics before showing the dialog.
        umengVideoState(false, "权限授权失败");
        new TipDialogFragment.TipDialogBuilder()
                .content("当前应用缺少必要权限,请点击“设置”-“权限”-“权限管理”打开所需权限", 0)
                .leftBtnText("退出")
                .rightBtnText("设置")
                .leftClick(() -> null, true)
                .rightClick(() -> {
                    EsayPermissions.gotoPermissionSettings(getActivity());
                    return null;
                }, true)
                .show(getChildFragmentManager());
    }

    /**
     * 治疗方案撤回接口
     */
    @SuppressLint("CheckResult")
    protected void revisitRecall(String orderId, String msgId) {
        // Calls the server recall for a treatment plan, using the user token, the plan's order id
        // and the chat message id. Success only writes a log line; the chat list is not changed
        // here.
        ChatServiceFactory.INSTANCE.getService().revisitRecall(User.INSTANCE.getToken(), orderId, msgId)
                .subscribeOn(Schedulers.io())
                .compose(MyRxScheduler.ioMain(mActivity, true))
                .subscribe(new BaseObserver<RecallBean>() {
                    @Override
                    public void onSuccess(RecallBean entity) {
                        // Nothing in the UI changes on success. Any change to the row depends on
                        // messages or events from elsewhere.
                        Log.e("ChatFragment", "消息撤回成功");
                    }

                    @Override
                    public void onFail(@Nullable String errorMsg) {
                        ToastUtil.Companion.show(errorMsg);
                    }
                });
    }


    @Override
    protected Boolean getTxVideoFlag() {
        // True while the floating video window is showing. resetVideoCall checks it to avoid
        // starting a second call.
        return XCommonConfig.isShowFloatWindow;
    }

    @Subscribe(code = RxBusCodes.TAKEMEDICINE_SUCCESS)
    public void takeMedicineSuccess() {
        if (messageList != null) {
            // After a prescription is issued elsewhere, the list reloads and scrolls to the newest
            // message.
            messageList.refreshSelectLast();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void getChatFriendInfo(String data) {
        // Fetches fresh patient data for the current order. data says what happens next: "0" opens
        // prescribing, "video" continues the video chain, and any other value only refreshes the
        // cache and header.
        ChatServiceFactory.INSTANCE.getService().getPatientInfo(orderBean.getPatient_id(), orderBean.getUser_info_id())
                .subscribeOn(Schedulers.io())
                .compose(MyRxScheduler.ioMain(mActivity, true)) //转换线程
                .subscribe(new BaseObserver<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean bean) {
                        // An answer without a patient id counts as a failure, just like a network
                        // error.
                        if (bean != null && !TextUtils.isEmpty(bean.getPatient_id())) {
                            orderBean.setId(bean.getId());
                            orderBean.setStatus(bean.getStatus());
                            orderBean.setRemark(bean.getRemark());
                            orderBean.setAge(bean.getAge());
                            orderBean.setInquiry_status(bean.getInquiry_status());
                            orderBean.setInquiry_method(bean.getInquiry_method());
                            // Only status, remark, age, inquiry fields and id are copied onto the
                            // shared orderBean. Its other fields keep their cached values.
                            ChatHelper.getInstance().saveOrderBean(orderBean);
                            // Refreshes the header name and remark from the fetched bean.
                            setUserName(bean);

                            // The fetched bean, not the merged orderBean, is passed on, so the
                            // next steps use the server's values.
                            if (TextUtils.equals(data, "0")) {
                                gotoTakeMedicineActivity(bean);
                            } else if (TextUtils.equals(data, "video")) {
                                //获取视频类型
                                umengVideoState(true, "获取患者信息成功");
                                getVideoType(bean);
                            }
                        } else {
                            // Each failure path shows the same toast and logs an analytics event
                            // with a different label, so the cause can be told apart in the
                            // analytics.
                            ToastUtil.Companion.show(mActivity, "获取患者信息失败");
                            UMengBuriedPoint.INSTANCE.umengPointInfo(mActivity, UMengBuriedPoint.INSTANCE.getEvent_GetChatFriendsBean_Error(), "chatFragment", "点击获取单个患者信息801 --->：" + (User.INSTANCE.getDoctorInfo() + "\n revisit/patient_info接口查不到患者信息,接口返回值：null 患者id为：" + orderBean.getPatient_id()));
                            // Only a video request turns the call button back on. The other
                            // purposes never disabled it.
                            if (TextUtils.equals(data, "video"))
                                videoClickable = true;
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // A business failure with a message. Like the other failure paths, it sets
                        // the button back to on for video requests.
                        ToastUtil.Companion.show(mActivity, "获取患者信息失败");
                        UMengBuriedPoint.INSTANCE.umengPointInfo(mActivity, UMengBuriedPoint.INSTANCE.getEvent_GetChatFriendsBean_Error(), "chatFragment", "点击获取单个患者信息810 --->：" + (User.INSTANCE.getDoctorInfo() + "\n revisit/patient_info 接口查不到患者信息,接口返回值：" + errorMsg));
                        if (TextUtils.equals(data, "video"))
                            videoClickable = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.Companion.show(mActivity, "获取患者信息失败");
                        UMengBuriedPoint.INSTANCE.umengPointInfo(mActivity, UMengBuriedPoint.INSTANCE.getEvent_GetChatFriendsBean_Error(), "chatFragment", "点击获取单个患者信息818 --->：" + (User.INSTANCE.getDoctorInfo() + "\n revisit/patient_info 接口异常：" + e.getMessage()));
                        if (TextUtils.equals(data, "video"))
                            videoClickable = true;
                    }

                    @Override
                    public void onFail(BaseEntity<OrderBean> baseEntity) {
                        ToastUtil.Companion.show(mActivity, "获取患者信息失败");
                        UMengBuriedPoint.INSTANCE.umengPointInfo(mActivity, UMengBuriedPoint.INSTANCE.getEvent_GetChatFriendsBean_Error(), "chatFragment", "点击获取单个患者信息826 --->：" + (User.INSTANCE.getDoctorInfo() + "\n revisit/patient_info 接口请求失败,接口返回值：" + "msg:" + baseEntity.getErrmsg() + "--->code: " + baseEntity.getErrno()));
                        if (TextUtils.equals(data, "video"))
                            videoClickable = true;
                    }
                });
    }

    //获取下一位的患者信息
    protected void getNextOneOrderBean(OrderBean data) {
        // Loads the next patient's details before switching screens, so the new chat opens with an
        // up-to-date cached bean.
        ChatServiceFactory.INSTANCE.getService().getPatientInfo(data.getPatient_id(), data.getUser_info_id())
                .subscribeOn(Schedulers.io())
                .compose(MyRxScheduler.ioMain(mActivity, true)) //转换线程
                .subscribe(new BaseObserver<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean bean) {
                        if (bean != null && !TextUtils.isEmpty(bean.getPatient_id())) {
                            // The bean is cached first, so the new chat screen can read it from
                            // ChatHelper by group id.
                            ChatHelper.getInstance().saveOrderBean(bean);
                            // Finishes the current chat before opening the next one, so going back
                            // does not return to the previous patient.
                            mActivity.finish();
                            // The route uses the group id and patient id of the bean passed in,
                            // not the one fetched, with chatType 2 and fromArrangeDiagnosis set to
                            // 1.
                            ARouter.getInstance().build("/conversation/free")
                                    .withString("userId", data.getHxgroupid())
                                    .withInt("chatType", 2)
                                    .withString("pid", data.getPatient_id())
                                    .withInt("fromArrangeDiagnosis", 1)
                                    .navigation();
                        } else {
                            ToastUtil.Companion.show(mActivity, "获取患者信息失败");
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        ToastUtil.Companion.show(mActivity, "获取患者信息失败");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.Companion.show(mActivity, "获取患者信息失败");
                    }

                    @Override
                    public void onFail(BaseEntity<OrderBean> baseEntity) {
                        ToastUtil.Companion.show(mActivity, "获取患者信息失败");
                    }
                });
    }

    //跳转开药页面
    protected void gotoTakeMedicineActivity(OrderBean orderBean) {
        // Does nothing if the fragment is detached. Otherwise the checks and navigation run on the
        // UI thread, because the dialogs and routing must run there.
        if (mActivity != null) {
            mActivity.runOnUiThread(() -> {
                // A patient id of "" or "0" is rejected and logged to both analytics and the chat
                // event log.
                if (TextUtils.isEmpty(orderBean.getPatient_id()) || TextUtils.equals("0", orderBean.getPatient_id())) {
                    ToastUtil.Companion.show(mActivity, "获取患者信息失败");
                    UMengBuriedPoint.INSTANCE.umengPointInfo(mActivity, UMengBuriedPoint.INSTANCE.getEvent_GetChatFriendsBean_Error(), "prescribe", "跳转在线开方 810 --->：" + ("pid非法：" + orderBean.getPatient_id() + "----> data: " + orderBean));
                    PaasLogUtils.INSTANCE.eventChat("event_chat_go_ordonnance", "跳转在线开方 810 --->：" + ("pid非法：" + orderBean.getPatient_id() + "----> data: " + orderBean));
                    return;
                }
                // Inquiry status "1" shows a tip asking the doctor to talk to the patient before
                // prescribing, and prescribing stops there.
                if (TextUtils.equals(orderBean.getInquiry_status(), "1")) {
                    EaseTipsDialog easeTipsDialog = new EaseTipsDialog();
                    easeTipsDialog.setContent("您还没有与患者沟通，请与患者沟通病情后开方。");
                    easeTipsDialog.show(getChildFragmentManager(), "easetipsdialog");
                    PaasLogUtils.INSTANCE.eventChat("event_chat_go_ordonnance", "您还没有与患者沟通," + "pid:" + orderBean.getPatient_id() + "----> data: " + orderBean);
                } else {
                    if (!TextUtils.isEmpty(orderBean.getPatient_id())) {
                        // prescritionType is 2 when is_qtype is "2" and 1 otherwise. For example,
                        // is_qtype "2" opens the quick-prescription type.
                        ARouter.getInstance().build("/related/ordonnance")
                                .withInt("prescritionType", TextUtils.equals("2", orderBean.getIs_qtype()) ? 2 : 1)
                                .withString("patientId", orderBean.getPatient_id())
                                .withString("register_id", orderBean.getId())
                                .withString("doctorPatientId", orderBean.getDoctor_patient_id())
                                .withBoolean("visitDialogFlag", true)
                                .navigation();
                        PaasLogUtils.INSTANCE.eventChat("event_chat_go_ordonnance", "跳转到开方页面：是否快速：" + orderBean.getIs_qtype() + "--pid:" + orderBean.getPatient_id() + "--orderid:" + orderBean.getPatient_id() + "doctorPatientid:" + orderBean.getDoctor_patient_id());
                        DingDingUtils.INSTANCE.sendText("跳转到开方页面：是否快速：" + orderBean.getIs_qtype() + "--pid:" + orderBean.getPatient_id() + "--orderid:" + orderBean.getPatient_id() + "doctorPatientid:" + orderBean.getDoctor_patient_id(), "2001");
                    } else {
                        ToastUtil.Companion.show("患者id为null，无法开处方");
                        PaasLogUtils.INSTANCE.eventChat("event_chat_go_ordonnance", "患者id为null，无法开处方");
                    }
                }
            });

        }
    }

    //结束服务
    @Override
    protected void endServiceNow(OrderBean orderBean) {
        mActivity.runOnUiThread(() -> {
            // Status "8" shows the toast "service already ended", so the dialog and the server
            // call are skipped.
            if (TextUtils.equals(orderBean.getInquiry_status(), "8")) {
                ToastUtil.Companion.show("服务已结束，请勿重新结束");
                return;
            }

            // Here the left button "是" (yes) confirms and the right button "否" (no) cancels, the
            // opposite of the permission dialogs.
            new TipDialogFragment.TipDialogBuilder().content("是否确认结束问诊?", 0).leftBtnText("是").rightBtnText("否")
                    .leftClick(() -> {
                                // The server call is made only after the user confirms.
                                endService(orderBean);
                                return null;
                            }
                            , true)
                    .rightClick(() -> null, true)
                    .show(getChildFragmentManager());
        });
    }

    //结束服务
    @SuppressLint("CheckResult")
    private void endService(OrderBean orderBean) {
        // Ends the consultation using doctor id, patient id and register order id. Failures are
        // shown as a toast.
        ChatServiceFactory.INSTANCE.getService().revisitOver(orderBean.getDoctor_id(), orderBean.getPatient_id(), orderBean.getRegister_orders_id())
                .subscribeOn(Schedulers.io())
                .compose(MyRxScheduler.ioMain(mActivity, true))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Other screens learn that the service ended through this bus event. This
                        // fragment changes no local state itself.
                        RxBus.get().send(new EndServiceEvent(orderBean.getDoctor_id(), orderBean.getPatient_id(), orderBean.getHxgroupid()));
                        PaasLogUtils.INSTANCE.eventChat("event_chat_end_service", "确认结束服务：doctorId:" + orderBean.getDoctor_id() + "--patientId:" + orderBean.getPatient_id() + "--GroupId:" + orderBean.getHxgroupid());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Moves to the UI thread before showing the toast, so the toast is never
                        // raised from the callback's thread.
                        mActivity.runOnUiThread(() -> {
                            ToastUtil.Companion.show(e.getMessage());
                        });
                    }

                    @Override
                    public void onFail(@Nullable String errorMsg) {
                        super.onFail(errorMsg);
                        ToastUtil.Companion.show(errorMsg);
                    }
                });
    }

    private void initCopyPopWindow(View view, boolean copy) {
        new CopyPopWindow.TipDialogBuilder(mActivity)
                .showCopy(copy)
                .setSelectCopyListener(() -> {
                    // contextMenuMessage is the long-pressed message. The copied text is the
                    // message passed through the emoji span builder and turned back into a plain
                    // string.
                    EMTextMessageBody txtBody = (EMTextMessageBody) contextMenuMessage.getBody();
                    Spannable span = EaseSmileUtils.getSmiledText(mActivity, txtBody.getMessage());
                    // 设置内容到剪贴板
                    ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Uses the older setText clipboard API, which puts a plain-text copy of the
                    // message on the clipboard.
                    clipboard.setText(span.toString());
                })
                .setSelectWithdrawListener(() -> new TipDialogFragment.TipDialogBuilder().content("是否撤回该消息？", 0).leftBtnText("是").rightBtnText("否")
                        .leftClick(() -> {
                                    recallMessage();
                                    return null;
                                }
                                , true)
                        .rightClick(() -> null, true)
                        .show(getChildFragmentManager())
                ).build().showAsDropDown(view, view.getWidth() / 2, -view.getHeight() - 80, Gravity.TOP);
    }

    private void recallMessage() {
        // Builds a local placeholder to show where the withdrawn message was. Its " " body is
        // followed by a second text body holding the "recalled by self" string.
        final EMMessage msgNotification = EMMessage.createTxtSendMessage(" ", contextMenuMessage.getTo());
        // The placeholder's visible text comes from a string resource, so it changes with the
        // locale.
        EMTextMessageBody txtBody = new EMTextMessageBody(getResources().getString(R.string.msg_recall_by_self));
        msgNotification.addBody(txtBody);
        // The placeholder takes the original's send time and local time, so it sits where the
        // original did in the conversation order.
        msgNotification.setMsgTime(contextMenuMessage.getMsgTime());
        msgNotification.setLocalTime(contextMenuMessage.getMsgTime());
        // This attribute makes CustomChatRowProvider pick row type 9 and EaseChatRecallPresenter
        // for the placeholder.
        msgNotification.setAttribute("message_recall", true);
        // Uses the original's message id, so the saved placeholder carries the same id that
        // WithdrawMessageEvent reports.
        msgNotification.setMsgId(contextMenuMessage.getMsgId());
        msgNotification.setStatus(EMMessage.Status.SUCCESS);
        // Only text messages keep their original wording, under "message_recall_info". Image,
        // voice and file recalls have no stored text.
        if (contextMenuMessage.getType() == EMMessage.Type.TXT) {
            EMTextMessageBody body = (EMTextMessageBody) contextMenuMessage.getBody();
            msgNotification.setAttribute("message_recall_info", body.getMessage());
        }
        //撤回消息
        EMClient.getInstance().chatManager().asyncRecallMessage(contextMenuMessage, new EMCallBack() {
            @Override
            public void onSuccess() {
                // After the server accepts the recall, the message's read-receipt tracking is
                // removed, the placeholder is saved, other screens are notified, and the list
                // redraws to show the placeholder.
                EaseDingMessageHelper.get().delete(contextMenuMessage);
                // The placeholder is saved to local storage only, not sent, so only this device's
                // history shows it.
                EMClient.getInstance().chatManager().saveMessage(msgNotification);
                // Other screens are told which message id was withdrawn.
                RxBus.get().send(new WithdrawMessageEvent(contextMenuMessage.getMsgId()));
                // Redraws the list so the placeholder row appears.
                messageList.refreshList();
            }

            @Override
            public void onError(int code, String error) {
                mActivity.runOnUiThread(() -> {
                    // Any recall error shows the same toast, which says the message is too old to
                    // withdraw, whatever the error code.
                    ToastUtil.Companion.show("发送时间过长,不能撤回");
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    //获取患者视频类型
    private void getVideoType(OrderBean orderBean) {
        // Asks the server to start a video session for this patient and order. The answer's
        // "roomId" is needed for the signature step.
        ChatServiceFactory.INSTANCE.getService().startVideo(orderBean.getPatient_id(), orderBean.getId())
                .subscribeOn(Schedulers.io())
                .compose(MyRxScheduler.ioMain(mActivity, true))
                .subscribe(new BaseObserver<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        if (jsonObject != null) {
                            // Reads roomId as an int, so the session answer must contain that
                            // field.
                            int roomId = jsonObject.get("roomId").getAsInt();
                            umengVideoState(true, "获取视频类型成功腾讯");
                            // Passes the room id on. The call button stays off until the signature
                            // step or the message step finishes.
                            userSigTx(orderBean, roomId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        umengVideoState(false, "获取视频类型失败");
                        ToastUtil.Companion.show(mActivity, "获取视频类型失败");
                        videoClickable = true;//视频呼叫按钮变为可点击
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // This runs as soon as the startVideo stream completes. The call button
                        // can be tapped again once this stage is over, whatever happens in the
                        // later steps.
                        videoClickable = true;
                    }
                });
    }

    //腾讯获取签名
    @SuppressLint("CheckResult")
    public void userSigTx(OrderBean orderBean, int rooId) {
        ChatServiceFactory.INSTANCE.getService().getUserSign(User.INSTANCE.getTXDoctorId(), User.INSTANCE.getTXUserSign())
                .subscribeOn(Schedulers.io())
                .compose(MyRxScheduler.ioMain(mActivity, true))
                .subscribe(new BaseObserver<TxSignEvent>() {
                    @Override
                    public void onSuccess(TxSignEvent txSignEvent) {
                        if (txSignEvent != null) {
                            umengVideoState(true, "获取服务器验签成功");
                            String sig = txSignEvent.getSign();
                            // The new signature is saved in User before the status message is
                            // sent, so the video screen opened afterwards can read it.
                            User.INSTANCE.saveTXUserSign(sig);
                            // Next step: send the status-"8" message. Navigation to the video room
                            // happens in that message's send callback.
                            sendVideoStateMsg(orderBean, rooId);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        ToastUtil.Companion.show(mActivity, errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Like getVideoType, this sets the button back to on when the signature
                        // request completes.
                        videoClickable = true;//视频呼叫按钮变为可点击
                    }
                });
    }

    public void sendVideoStateMsg(OrderBean orderBean, int roodId) {
        // Sent straight through EMClient, not the base class's sendMessage, so the callback below
        // decides when the video room opens.
        EMMessage message = EMMessage.createTxtSendMessage("[视频问诊]", toChatUsername);
        message.setUnread(false);
        message.setAttribute(CommonParam.INSTANCE.getMSG_VIDEO_CHAT_STATUS(), true);
        // Status "8" is set only here and is not one of the "1" to "5" codes handled in
        // getVideoCallStatusEvent.
        message.setAttribute(CommonParam.INSTANCE.getMSG_STATUS_DESC(), "8");
        // The current time in milliseconds is used as a per-message UUID. For example, two calls
        // started a second apart get values about 1000 apart.
        message.setAttribute(CommonParam.INSTANCE.getMESSAGE_UUID(), System.currentTimeMillis());
        message.setAttribute(CommonParam.INSTANCE.getMSG_ROOMID(), roodId);
        message.setAttribute(CommonParam.INSTANCE.getMSG_ORDERID(), orderBean.getId());
        message.setAttribute(CommonParam.INSTANCE.getMSG_PID(), orderBean.getPatient_id());
        message.setAttribute(CommonParam.INSTANCE.getMSG_PATIENT_NAME(), orderBean.getNickname());
        message.setAttribute(CommonParam.INSTANCE.getTYPE(), "android");
        message.setStatus(EMMessage.Status.SUCCESS);
        // Marked as a group-chat message because the conversation is a group chat.
        message.setChatType(EMMessage.ChatType.GroupChat);
        // Stores the message body type (TXT) as text, the same way sendCustomMessage does.
        message.setAttribute(CommonParam.INSTANCE.getMSG_CHATTYPE(), String.valueOf(message.getType()));
        // The callback is set before sending so that no status change is missed.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                umengVideoState(true, "环信8消息发送成功");
                // The video room opens only after the status message has been delivered. It
                // receives the room id as a string, this message's id and the order.
                ARouter.getInstance().build("/trtc/pzVideo")
                        .withString("roomId", roodId + "")
                        .withString("videoStateMsgId", message.getMsgId())
                        .withSerializable("orderBean", orderBean)
                        .navigation();
                // Sets the call button back to on once the room has been opened.
                videoClickable = true;//视频呼叫按钮变为可点击
                PaasLogUtils.INSTANCE.eventChat("event_chat_video", "获取验签成功,roomId:" + roodId + "orderId:" + orderBean.getId() + "patientId:" + orderBean.getPatient_id() + "groupId:" + orderBean.getHxgroupid());
            }

            @Override
            public void onError(int code, String error) {
                mActivity.runOnUiThread(() -> {
                    ToastUtil.Companion.show("视频发起失败:" + code);
                });
                umengVideoState(false, "环信8消息发送失败");
                videoClickable = true;//视频呼叫按钮变为可点击
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
        // Sent without a local list refresh here. The row appears through the SDK's normal message
        // flow.
        EMClient.getInstance().chatManager().sendMessage((message));
    }

    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RecallMessageEvent(RecallMessageEvent event) {
        if (inputMenu != null && inputMenu.getPrimaryMenu() != null && inputMenu.getPrimaryMenu().getEditText() != null) {
            // Fills the input box with the recalled text from the event so the doctor can edit it
            // and send it again.
            inputMenu.getPrimaryMenu().getEditText().setText(event.getInfo());
            // Moves the cursor to the end of the restored text.
            inputMenu.getPrimaryMenu().getEditText().setSelection(event.getInfo().length());
            // Taps the keyboard button so the input switches to the text keyboard mode, showing
            // the restored text.
            inputMenu.getPrimaryMenu().getKeyboardButton().performClick();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void getdate(String date) {
        // Gets the appointment time for the given date string and shows it next to the
        // consultation method in the header.
        ChatServiceFactory.INSTANCE.getService().getdate(date)
                .subscribeOn(Schedulers.io())
                .compose(MyRxScheduler.ioMain(mActivity, true)) //转换线程
                .subscribe(new BaseObserver<SubscribeDateBean>() {
                    @Override
                    public void onSuccess(SubscribeDateBean subscribeDateBeans) {
                        // The consultation method label from the shared orderBean is always shown.
                        // The appointment time is added only when the server gives a day.
                        String inquiryMethodInfo = orderBean.getInquiryMethodInfo();
                        // A null answer, a null day or an empty day shows only the method, for
                        // example "视频问诊". Otherwise the header shows "视频问诊: " followed by the
                        // appointment time.
                        if (subscribeDateBeans == null || subscribeDateBeans.getDay() == null || "".equals(subscribeDateBeans.getDay())) {
                            tvAppointment.setText(inquiryMethodInfo);
                        } else {
                            tvAppointment.setText(inquiryMethodInfo + ": " + subscribeDateBeans.getAppointmentTime());
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        ToastUtil.Companion.show(mActivity, "获取预约时间失败");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.Companion.show(mActivity, "获取预约时间失败");
                    }

                    @Override
                    public void onFail(BaseEntity<SubscribeDateBean> baseEntity) {
                        ToastUtil.Companion.show(mActivity, "获取预约时间失败");
                    }
                });
    }

    @Override
    protected void setUserName(OrderBean orderBean) {
        // A null bean leaves the header as it is.
        if (orderBean == null) return;
        tvName.setText(orderBean.getPatientName());
        tvInfo.setText(orderBean.getRemark());
    }

    @Override
    protected void startQuickWordsActivity() {
        // SINGLE_TOP stops a second copy of the quick-words screen from being placed on top of an
        // existing one.
        Intent intent = new Intent(getActivity(), QuickWordsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 14 is the one onActivityResult checks to send the chosen phrase.
        startActivityForResult(intent, 14);
        // Saves a per-token preference marking the quick-words hint as seen, and hides the red dot
        // straight away.
        SPObjUtil.putInt(mActivity, "chat_red_point" + User.INSTANCE.getToken(), 1);
        ((EaseChatPrimaryMenu) inputMenu.chatPrimaryMenu).redPoint.setVisibility(View.GONE);
    }

    @Override
    protected void saveOrderBean(EMMessage message, OrderBean orderBean) {
        // Messages for the open conversation update the shared orderBean. Messages for other
        // conversations update their own cached beans.
        if (TextUtils.equals(message.conversationId(), toChatUsername)) {//在当前会话类
            if (orderBean != null) {
                //判断是否是文字消息类型
                if (message.getType() == EMMessage.Type.TXT) {
                    // An inquiry or treatment message sets is_writ_inquiry to "1". The
                    // prescription check below applies only when neither flag is set.
                    if (message.getBooleanAttribute(CommonParam.INSTANCE.getMESSAGE_ASS_INQUIRY(), false) || message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_TREATMENT(), false)) {
                        orderBean.setIs_writ_inquiry("1");
                    }
                    //医生开方消息
                    else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_SENDPRESCRIPTION(), false)
                            || message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_UPDATEPRESCRIPT(), false)) {
                        // A sent or updated prescription sets prescription_status to "2".
                        orderBean.setPrescription_status("2");
                    }
                }

                // Every message, whatever its type, updates the last-message text and time before
                // the bean is saved.
                orderBean.setLastMessageText(CommonUtils.getEMMessageInfo(message, getActivity()));
                orderBean.setTimestamp(message.getMsgTime());
                ChatHelper.getInstance().saveOrderBean(orderBean);
            }
        } else {
            //在其他会话中
            // 收到的消息，分别存入OrderBean未读、最后一条信息、接收时间
            ChatHelper.getInstance().setConversationUnreadMessageCount(message);
            // ChatHelper first raises the other conversation's unread count. Its bean is updated
            // only if one is already cached; if not, only the unread count changes.
            OrderBean updateOderBean = ChatHelper.getInstance().getOrderBean(message.conversationId());
            if (updateOderBean != null) {
                updateOderBean.setLastMessageText(CommonUtils.getEMMessageInfo(message, getActivity()));
                updateOderBean.setTimestamp(message.getMsgTime());
                ChatHelper.getInstance().saveOrderBean(updateOderBean);
            }
        }
    }

    @Override
    protected void saveOrderBeans(OrderBean orderBean) {
        ChatHelper.getInstance().saveOrderBean(orderBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateStatusSuccess(UpdateStatusSuccessEvent event) {
        // Stores the new status from the event on the shared orderBean, then saves it.
        orderBean.setInquiry_status(event.getStatus());
        // Applies only when is_day is "0" and order_inquiry_status is "1": order_inquiry_status is
        // then raised to "3". Any other combination keeps the order status as it is.
        if (TextUtils.equals("0", orderBean.getIs_day())) {
            if (TextUtils.equals("1", orderBean.getOrder_inquiry_status())) {
                orderBean.setOrder_inquiry_status("3");
            }
        }
        ChatHelper.getInstance().saveOrderBean(orderBean);
    }

    /**
     * 视频状态统计
     *
     * @param state 成功失败
     * @param data  具体数据
     */
    private void umengVideoState(Boolean state, String data) {
        // Builds the analytics label from nickname and patient id. For example "张三" and "101" with
        // the step "权限授权成功" give "进入视频前->张三_101权限授权成功".
        String orderId = orderBean.getNickname() + "_" + orderBean.getPatient_id();
        String code = "进入视频前->" + orderId + data;
        UMengBuriedPoint.INSTANCE.umengPointInfo(getContext(), UMengBuriedPoint.INSTANCE.getEvent_Video_1V1(), state ? "Success" : "Error", code);
    }

    @Subscribe(code = RxBusCodes.CHAT_GET_STUDENT_SUCCESS, threadMode = ThreadMode.MAIN)
    public void applyStudentChatStatus(BeanStudent bean) {
        // Kept in the fragment field and in the static BeanStudent.obj, so code elsewhere can read
        // the current student state.
        student = bean;
        BeanStudent.obj = bean;
        //学生聊天中在线学生可见
        if ("1".equals(bean.getStatus())) {
            // Status "1" means a student is serving: the extend menu and bottom bar are hidden,
            // and a banner with the student's name is shown instead. studentChatING is set on the
            // input menu as well.
            inputMenu.studentChatING = true;
            inputMenu.chatExtendMenu.setVisibility(View.GONE);
            ((EaseChatPrimaryMenu) inputMenu.chatPrimaryMenu).rl_bottom.setVisibility(View.GONE);
            ((EaseChatPrimaryMenu) inputMenu.chatPrimaryMenu).studentING.setVisibility(View.VISIBLE);
            ((EaseChatPrimaryMenu) inputMenu.chatPrimaryMenu).studentName.setText("您的学生" + bean.getName() + "正在为患者提供健康服务…");
        }
        //学生聊天在线其他人不可见
        else if ("2".equals(bean.getStatus())) {
            // Status "2" restores the doctor's normal input. Any other status only updates the
            // stored student and leaves the UI as it is.
            inputMenu.chatExtendMenu.setVisibility(View.VISIBLE);
            inputMenu.studentChatING = false;
            ((EaseChatPrimaryMenu) inputMenu.chatPrimaryMenu).rl_bottom.setVisibility(View.VISIBLE);
            ((EaseChatPrimaryMenu) inputMenu.chatPrimaryMenu).studentING.setVisibility(View.GONE);
        }
    }

    //点击 结束学生服务（中断）
    @Subscribe(code = RxBusCodes.CHAT_STOP_STUDENT)
    public void stopStudentChat(RxBusCallback callback) {
        // The right button ("确定") confirms. The left button ("取消") just closes the dialog.
        new TipDialogFragment.TipDialogBuilder()
                .content("中断后\n学生不可再对此患者进行看诊", 0)
                .leftBtnText("取消").rightBtnText("确定")
                .leftClick(() -> null, true)
                .rightClick(() -> {
                    // Without a cached student id, the patient info is fetched again before
                    // stopping. The event is logged first so empty ids can be tracked.
                    if (TextUtils.isEmpty(orderBean.getStudent_id())) {
                        UMengBuriedPoint.INSTANCE.umengPointInfo(mActivity, UMengBuriedPoint.INSTANCE.getEvent_GetChatFriendsBean_Error(), "chatFragment", "点击获取单个患者信息1367 --->：" + ("revisit/patient_info 学生id为空,患者id为:" + orderBean.getPatient_id()));
                        String patient_id = orderBean.getPatient_id();
                        ChatServiceFactory.INSTANCE.getService().getPatientInfo(orderBean.getPatient_id(), orderBean.getUser_info_id())
                                .subscribeOn(Schedulers.io())
                                .compose(MyRxScheduler.ioMain(mActivity, true)) //转换线程
                                .subscribe(new BaseObserver<OrderBean>() {
                                    @Override
                                    public void onSuccess(OrderBean bean) {
                                        if (bean != null) {
                                            if (TextUtils.isEmpty(bean.getStudent_id())) {
                                                ToastUtil.Companion.show("学生id为空无法中断，请联系客服！");
                                                UMengBuriedPoint.INSTANCE.umengPointInfo(mActivity, UMengBuriedPoint.INSTANCE.getEvent_GetChatFriendsBean_Error(), "chatFragment", "点击获取单个患者信息1367 --->：" + ("revisit/patient_info 学生id为空：" + bean.getStudent_id()));
                                            } else {
                                                // The fetched bean replaces the shared orderBean
                                                // completely, so cutStudentChat reads the new
                                                // student id from it.
                                                orderBean = bean;
                                                ChatHelper.getInstance().saveOrderBean(bean);
                                                // The stop request runs only when the fetched bean
                                                // has a student id. Otherwise the user is asked to
                                                // contact support.
                                                cutStudentChat(callback);
                                            }
                                        } else {
                                            // A null answer is reported to the crash service as a
                                            // handled exception, along with a toast and an
                                            // analytics event.
                                            CrashReport.postCatchedException(new Throwable("ChatFragment页面获取患者信息接口查不到患者信息,患者id为" + patient_id + User.INSTANCE.getDoctorInfo()));
                                            ToastUtil.Companion.show(mActivity, "获取患者信息失败");
                                            UMengBuriedPoint.INSTANCE.umengPointInfo(mActivity, UMengBuriedPoint.INSTANCE.getEvent_GetChatFriendsBean_Error(), "chatFragment", "点击获取单个患者信息1378 --->：" + ("revisit/patient_info 回调参数为：null" + "pid: " + patient_id));
                                        }
                                    }

                                    @Override
                                    public void onFail(String errorMsg) {
                                        CrashReport.postCatchedException(new Throwable("ChatFragment页面获取患者信息接口返回值失败,患者id为" + patient_id + User.INSTANCE.getDoctorInfo()));
                                        ToastUtil.Companion.show(mActivity, "获取患者信息失败");
                                        UMengBuriedPoint.INSTANCE.umengPointInfo(mActivity, UMengBuriedPoint.INSTANCE.getEvent_GetChatFriendsBean_Error(), "chatFragment", "点击获取单个患者信息1387 --->：" + ("revisit/patient_info 接口请求失败：" + "msg:" + errorMsg));
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        CrashReport.postCatchedException(new Throwable("ChatFragment页面获取患者信息接口返回值失败,患者id为" + patient_id + User.INSTANCE.getDoctorInfo()));
                                        ToastUtil.Companion.show(mActivity, "获取患者信息失败");
                                        UMengBuriedPoint.INSTANCE.umengPointInfo(mActivity, UMengBuriedPoint.INSTANCE.getEvent_GetChatFriendsBean_Error(), "chatFragment", "点击获取单个患者信息1395 --->：" + ("revisit/patient_info 接口异常：" + e.getMessage()));
                                    }

                                    @Override
                                    public void onFail(BaseEntity<OrderBean> baseEntity) {
                                        CrashReport.postCatchedException(new Throwable("ChatFragment页面获取患者信息接口返回值失败,患者id为" + patient_id + User.INSTANCE.getDoctorInfo()));
                                        ToastUtil.Companion.show(mActivity, "获取患者信息失败");
                                        UMengBuriedPoint.INSTANCE.umengPointInfo(mActivity, UMengBuriedPoint.INSTANCE.getEvent_GetChatFriendsBean_Error(), "chatFragment", "点击获取单个患者信息1042 --->：" + ("revisit/patient_info 接口请求失败：" + "msg:" + baseEntity.getErrmsg() + "--->code:" + baseEntity.getErrno()));
                                    }
                                });
                    } else {
                        // The cached student id is already there, so the stop request goes ahead
                        // without another fetch.
                        cutStudentChat(callback);
                    }
                    return null;
                }, true)
                .show(getChildFragmentManager());
    }

    public void cutStudentChat(RxBusCallback callback) {
        ChatServiceFactory.INSTANCE.getService()
                .stopStudentChat(orderBean.getHxgroupid(), orderBean.getPatient_id(), orderBean.getStudent_id())
                .subscribeOn(Schedulers.io())
                .compose(MyRxScheduler.ioMain(mActivity, true))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object bean) {
                        // Tells the caller that the stop succeeded, passing no value, before the
                        // input UI is restored.
                        callback.getCall().invoke(null);
                        inputMenu.studentChatING = false;
                        inputMenu.chatExtendMenu.setVisibility(View.VISIBLE);
                        ((EaseChatPrimaryMenu) inputMenu.chatPrimaryMenu).rl_bottom.setVisibility(View.VISIBLE);
                        ((EaseChatPrimaryMenu) inputMenu.chatPrimaryMenu).studentING.setVisibility(View.GONE);
                        // Asks list screens to refresh the item for this group id.
                        RxBus.get().send(RxBusCodes.CHAT_STOP_STUDENT_LIST_REFRESH_ITEM, orderBean.getHxgroupid());
                        // Also posts a CounselReplyEvent with "0" and "1" so its subscribers
                        // update.
                        RxBus.get().send(new CounselReplyEvent("0", "1"));
                    }

                    @Override
                    public void onFail(@Nullable String errorMsg) {
                        ToastUtil.Companion.show(errorMsg);
                        // On failure the extend menu and bottom bar stay hidden, so the doctor's
                        // input stays locked while the student is still serving.
                        inputMenu.chatExtendMenu.setVisibility(View.GONE);
                        ((EaseChatPrimaryMenu) inputMenu.chatPrimaryMenu).rl_bottom.setVisibility(View.GONE);
                    }
                });
    }

    //选择快捷语
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 14, the quick-words screen, is handled. Other
        // codes go only to the base class.
        if (resultCode == Activity.RESULT_OK && requestCode == 14) {
            // The phrase is sent through the host activity, which is cast to ChatActivity, so this
            // fragment must be hosted by that activity.
            String quickText = data.getStringExtra("sendQuickMessage");
            ((ChatActivity) getActivity()).sendQuickWords(quickText);
        }
    }

    //设置草稿
    @Override
    protected void setConversationDraft(String conversationId, String draft) {
        ChatHelper.getInstance().setConversationDraft(conversationId, draft);
    }

    //获取草稿
    @Override
    protected String getConversationDrafts(String conversationId) {
        return ChatHelper.getInstance().getConversationDrafts(conversationId);
    }

    @Override
    protected void setUnreadMessageCount(int unreadCount) {
        // Stores the unread count for the open conversation in ChatHelper.
        ChatHelper.getInstance().setUnreadMessageCount(toChatUsername, unreadCount);
    }

    //发送方案卡片
    @Override
    protected void sendCustomMessage() {
        // Records the share event as a success at the start of the method, before any message is
        // built or sent.
        UMengBuriedPoint.INSTANCE.umengPointInfo(getContext(), UMengBuriedPoint.INSTANCE.getEvent_Share_Hx(), "Success", "发送治疗方案卡片成功");
        try {
            EMMessage message = null;
            // When sendTreatmentPlanCardBool is false no message is built, and the method returns
            // below without sending.
            if (sendTreatmentPlanCardBool) {
                JSONArray jsonArray = new JSONArray();
                try {
                    // Converts each prescription item to JSON through Gson, then to an org.json
                    // object. If one item fails, the loop stops and the array holds only the items
                    // converted so far.
                    for (TreatmentPlanCardPrescriptionListBean s : treatmentPlanCardBean.getPrescriptionList()) {
                        jsonArray.put(new org.json.JSONObject(GsonUtil.GsonString(s)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Creates a "[治疗方案]" text message whose attributes copy the plan card's fields one
                // by one, so the row presenter can draw the card from the attributes alone.
                message = EMMessage.createTxtSendMessage("[治疗方案]", toChatUsername);
                message.setUnread(false);
                message.setAttribute(CommonParam.INSTANCE.getMSG_DOCTORTYPE(), treatmentPlanCardBean.getDoctorType());
                //开处方时返回的订单id
                message.setAttribute(CommonParam.INSTANCE.getMSG_ORDERIDS(), treatmentPlanCardBean.getOrderId());
                //开了多少种药
                message.setAttribute(CommonParam.INSTANCE.getMSG_PRESCRIPTIONNUM(), treatmentPlanCardBean.getPrescriptionNum());
                //金额
                message.setAttribute(CommonParam.INSTANCE.getMSG_TOTALMONEY(), treatmentPlanCardBean.getTotalMoney());
                //药金额列表
                message.setAttribute(CommonParam.INSTANCE.getMSG_PRESCRIPTIONLIST(), jsonArray);
                // The healthcare, send-prescription, custom and fast-prescribe flags are copied as
                // they are. MSG_SENDPRESCRIPTION routes this card to row type 18 when the value is
                // true.
                message.setAttribute(CommonParam.INSTANCE.getMSG_HEALTHCARE(), treatmentPlanCardBean.is_healthcare());
                message.setAttribute(CommonParam.INSTANCE.getMSG_SENDPRESCRIPTION(), treatmentPlanCardBean.getSendPrescription());
                message.setAttribute(CommonParam.INSTANCE.getMSG_CREATETIME(), treatmentPlanCardBean.getCreateTime());
                message.setAttribute(CommonParam.INSTANCE.getMESSAGE_ISCUSTOM(), treatmentPlanCardBean.isCustom());
                message.setAttribute(CommonParam.INSTANCE.getMSG_REGISTER_ORDER_ID(), treatmentPlanCardBean.getRegister_order_id());
                message.setAttribute(CommonParam.INSTANCE.getMSG_CONSULTING_FEE_DRUG_MONEY(), treatmentPlanCardBean.getConsulting_fee_drug_money());

                message.setAttribute(CommonParam.INSTANCE.getPATIENTINFO(), treatmentPlanCardBean.getPatientInfo());
                message.setAttribute(CommonParam.INSTANCE.getMSG_IS_FAST_PRESCRIBE(), treatmentPlanCardBean.is_fast_prescribe());
                message.setAttribute(CommonParam.INSTANCE.getMSG_FIXPRICE(), treatmentPlanCardBean.getFixPrice());
                //处方费
                message.setAttribute(CommonParam.INSTANCE.getMSG_DIAGNOSISMONEY(), treatmentPlanCardBean.getDiagnosisMoney());
                message.setAttribute(CommonParam.INSTANCE.getMSG_STATUS(), treatmentPlanCardBean.getStatus());
                //群组id
                message.setAttribute(CommonParam.INSTANCE.getMSG_GROUP_ID(), toChatUsername);
                // The chat type is stored as the text form of the body type, the same as in
                // sendVideoStateMsg.
                message.setAttribute(CommonParam.INSTANCE.getMSG_CHATTYPE(), String.valueOf(message.getType()));
                //辩证核心病机
                message.setAttribute(CommonParam.INSTANCE.getMSG_DEBATESICKNESS(), treatmentPlanCardBean.getDebateSickness());
                //辩证
                message.setAttribute(CommonParam.INSTANCE.getMSG_DIALECTICS(), treatmentPlanCardBean.getDialectics());
                message.setAttribute(CommonParam.INSTANCE.getMSG_DEBATEDISEASE(), treatmentPlanCardBean.getDebateDisease());
                //诊断
                message.setAttribute(CommonParam.INSTANCE.getMSG_DIAGNOSIS(), treatmentPlanCardBean.getDiagnosis());
                message.setStatus(EMMessage.Status.SUCCESS);
                message.setChatType(EMMessage.ChatType.GroupChat);
                // Tells the server the plan was shared to this group, with 0 and refund_record_id,
                // before the message itself is sent.
                shareHx();
            }
            // Returns without sending when no card was built.
            if (message == null) return;
            // Uses the shared messageStatusCallback, so delivery results for this card go where
            // the base class handles them.
            message.setMessageStatusCallback(messageStatusCallback);
            customMsgType = MSG_TYPE_TREATMENT_PLAN_CARD;
            // Counts send attempts. sendingMsgTreatmentPlanCardFail offers a retry only while this
            // is below 2.
            cardMassageFrequency = cardMassageFrequency + 1;
            // Keeps the id of the card just sent.
            treatmentPlancardMsgId = message.getMsgId();
            //发送消息
            EMClient.getInstance().chatManager().sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void showDialog(String orderId) {
        // The order id is passed to setType and the patient id from the shared orderBean to setPid
        // before the dialog is shown.
        ConsultationAndDrugPurchaseDialog consultationAndDrugPurchaseDialog = new ConsultationAndDrugPurchaseDialog();
        consultationAndDrugPurchaseDialog.setType(orderId);
        consultationAndDrugPurchaseDialog.setPid(orderBean.getPatient_id());
        consultationAndDrugPurchaseDialog.show(getChildFragmentManager(), "consultationAndDrugPurchaseDialog");
    }

    @Override
    public boolean onMessageBubbleClick(View v, EMMessage message) {
        // Returns false for every bubble tap.
        return false;
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {

    }

    //治疗方案卡片发送失败
    @Subscribe(code = 100001, threadMode = ThreadMode.MAIN)
    public void sendingMsgTreatmentPlanCardFail() {
        // After the first attempt the counter is 1, so a retry dialog appears and calls
        // sendCustomMessage again. After that retry it is 2, so the next failure offers to open
        // the treatment-plan screen instead.
        if (cardMassageFrequency < 2) {
            new TipDialogFragment.TipDialogBuilder().content("发送平台患者失败", 0).leftBtnText("取消").rightBtnText("重新发送").outCancel(false)
                    .leftClick(() -> null, true)
                    .rightClick(() -> {
                        sendCustomMessage();
                        return null;
                    }, true)
                    .show(getChildFragmentManager());
        } else {
            // outCancel(false) is set on both dialogs, so the user has to press one of the two
            // buttons.
            new TipDialogFragment.TipDialogBuilder().content("发送失败，请您前往治疗方案面面，再次分享。", 0).leftBtnText("取消").rightBtnText("立即前往").outCancel(false)
                    .leftClick(() -> {
                        UMengBuriedPoint.INSTANCE.umengPointInfo(mActivity, UMengBuriedPoint.INSTANCE.getEvent_Send_Card(), "fail", "聊天窗口再次发送治疗方案卡片失败弹框点击了取消，pid:" + orderBean.getPatient_id() + "--群组id:" + toChatUsername + "--患者姓名：" + orderBean.getPatientName());
                        return null;
                    }, true)
                    .rightClick(() -> {
                        UMengBuriedPoint.INSTANCE.umengPointInfo(mActivity, UMengBuriedPoint.INSTANCE.getEvent_Send_Card(), "fail", "聊天窗口再次发送治疗方案卡片失败，点击了前往治疗方案页面，pid:" + orderBean.getPatient_id() + "--群组id:" + toChatUsername + "--患者姓名：" + orderBean.getPatientName());
                        // Opens the treatment plan with mode 3 and the plan status. A missing
                        // prescription order id is sent as "".
                        PrescriptionTreatmentJumpUtils.INSTANCE.jumpTreatmentPlan(3, treatmentPlanCardBean.getStatus(), TextUtils.isEmpty(treatmentPlanCardBean.getPrescription_order_id()) ? "" : treatmentPlanCardBean.getPrescription_order_id(), "", -1);
                        RxBus.get().send(9070);
                        return null;
                    }, true)
                    .show(getChildFragmentManager());
        }
    }

    @SuppressLint("CheckResult")
    private void shareHx() {
        // Sends the plan's prescription order id, the group id, 0 and refund_record_id. Only
        // analytics events are recorded for the result.
        ChatServiceFactory.INSTANCE.getService().shareHx(treatmentPlanCardBean.getPrescription_order_id(),
                        toChatUsername, 0, refund_record_id)
                .subscribeOn(Schedulers.io())
                .compose(MyRxScheduler.ioMain(mActivity, true)) //转换线程
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Success and failure are both only logged, so a failed share does not
                        // stop the card from being sent.
                        UMengBuriedPoint.INSTANCE.umengPointInfo(mActivity, UMengBuriedPoint.INSTANCE.getEvent_Share_Hx(), "success", "聊天窗口发送分享环信接口成功" + orderBean.getPatient_id() + "--群组id:" + toChatUsername + "--患者姓名：" + orderBean.getPatientName());
                    }

                    @Override
                    public void onFail(@Nullable String errorMsg) {
                        UMengBuriedPoint.INSTANCE.umengPointInfo(mActivity, UMengBuriedPoint.INSTANCE.getEvent_Share_Hx(), "fail", "聊天窗口发送分享环信接口失败:" + errorMsg + "---" +
                                orderBean.getPatient_id() + "--群组id:" + toChatUsername + "--患者姓名：" + orderBean.getPatientName());
                    }
                });
    }


    @Override
    protected void showEmrDialog(OrderBean bean) {
        //判断是否有病历
        ChatServiceFactory.INSTANCE.getService().showImEmrDialog(bean.getRegister_orders_id())
                .subscribeOn(Schedulers.io())
                .compose(MyRxScheduler.ioMain(mActivity, true)) //转换线程
                .subscribe(new BaseObserver<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        if (jsonObject != null && mActivity != null) {

                            mActivity.runOnUiThread(() -> {
                                // String.valueOf on the Gson element gives its JSON text. "1"
                                // matches a numeric value of 1, and only then does the summary
                                // screen open.
                                if ("1".equals(String.valueOf(jsonObject.get("is_up")))) {
                                    ARouter.getInstance().build("/common/assSummary").withSerializable("orderBean", orderBean).navigation();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(String s) {
                    }
                });
    }

    @Override
    protected void nextOne(OrderBean order) {
        // Asks the server for the next patient after this register order. The answer decides
        // between a picker dialog and a direct jump.
        ChatServiceFactory.INSTANCE.getService().nextOne(order.getRegister_orders_id())
                .subscribeOn(Schedulers.io())
                .compose(MyRxScheduler.ioMain(mActivity, true))
                .subscribe(new BaseObserver<NextOneResponse>() {
                    @Override
                    public void onSuccess(NextOneResponse nextOneResponse) {
                        ChatFragment.this.mActivity.runOnUiThread(() -> {
                            LogUtil.Companion.i("获取下一位的接口信息成功");
                            // If isUpBool is true, a dialog lets the doctor pick the next patient.
                            // The chosen order goes to getNextOneOrderBean.
                            if (nextOneResponse.isUpBool()) {
                                FragmentDialogSelectedNextOne selectedNextOne = new FragmentDialogSelectedNextOne();
                                selectedNextOne.setOnGoToNextOne(data -> {
                                    getNextOneOrderBean(data.getOrder());
                                    return null;
                                });
                                selectedNextOne.setNextOne(nextOneResponse);
                                selectedNextOne.show(getChildFragmentManager(), "nextOne");
                            } else {
                                // A null or empty list means there is no next patient.
                                if (nextOneResponse.getList() == null || nextOneResponse.getList().size() == 0) {
                                    ToastUtil.Companion.show("已没有下一位患者");
                                } else {
                                    // Only the first entry is used, and its order must have a
                                    // group id before the jump.
                                    NextOneBean nextOneBean = nextOneResponse.getList().get(0);
                                    OrderBean nextOrder = nextOneBean.getOrder();
                                    if (nextOrder == null) {
                                        ToastUtil.Companion.show("已没有下一位患者");
                                    }
                                    //群组id是否为空
                                    else if (TextUtils.isEmpty(nextOrder.getHxgroupid())) {
                                        // An empty group id stops the jump, because the next chat
                                        // is opened by group id.
                                        ToastUtil.Companion.show("下一位患者群组Id异常无法查看");
                                    } else {
                                        // Fetches and caches the next patient, closes this chat
                                        // and opens the next one.
                                        getNextOneOrderBean(nextOrder);
                                    }
                                }
                            }

                        });


                    }

                    @Override
                    public void onFail(String s) {
                        ToastUtil.Companion.show(s);
                    }
                });
    }

    /**
     * 检查是否需要显示下一位的引导
     */
    @Override
    protected void showNextOneGuideBool() {
        //先查找当前患者订单对应的引导标志
        Observable.just(orderBean.getRegister_orders_id())
                .subscribeOn(Schedulers.io())
                .map(orderId -> {
                    // The database lookup runs on the io scheduler. The guide is shown only when
                    // the first stored record has popUp 0. No record, or an exception, gives
                    // false.
                    try {
                        List<NextOneGuideBean> data = XlDataRepository.Companion
                                .getInstance()
                                .getNextOneByOrderId(orderId, mActivity);
                        if (data == null || data.size() == 0) {
                            return false;
                        } else {
                            return data.get(0).getPopUp() == 0;
                        }
                    } catch (Exception e) {
                        return false;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    LogUtil.Companion.i("是否需要弹框：" + aBoolean);
                    // Back on the main thread, the guide is shown only when the lookup returned
                    // true.
                    if (aBoolean) {
                        showNextOneGuide();
                    }
                });
    }

    @Override
    protected void dimissNextOntGuide() {
        // Hides the guide at once, before the stored flag is updated in the background.
        contentNext.setVisibility(View.GONE);
        // Marks the guide as seen for this order so showNextOneGuideBool returns false next time.
        Observable<String> observable = Observable.just(orderBean.getRegister_orders_id())
                .subscribeOn(Schedulers.io())
                .map(orderId -> {
                    try {
                        List<NextOneGuideBean> data = XlDataRepository.Companion
                                .getInstance()
                                .getNextOneByOrderId(orderId, mActivity);
                        if (data != null && data.size() != 0) {
                            NextOneGuideBean nextOneGuideBean = data.get(0);
                            // popUp 1 means the guide has been dismissed. Re-inserting the same
                            // record stores the new flag. If no record exists, nothing is written,
                            // and the guide stays hidden anyway because the lookup returns false.
                            nextOneGuideBean.setPopUp(1);
                            // 插入到表格
                            XlDataRepository.Companion.getInstance().insertNextOne(nextOneGuideBean, mActivity);
                        }
                    } catch (Exception e) {
                    }
                    // Returns the order id even if the database step failed, so the subscriber
                    // always logs.
                    return orderId;
                });
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(orderId -> {
            LogUtil.Companion.i("设置不弹框成功" + orderId);
        });
    }

    @Override
    protected void showSubsequentVisitDialog(String hxgroupId) {
        // The string received here is handed to showSelectTimeDialog unchanged.
        showSelectTimeDialog(hxgroupId);
    }

    /**
     * 显示选择时间的弹框
     *
     * @param doctorID
     */
    private void showSelectTimeDialog(String doctorID) {
        // doctorID here receives the prescription order id passed by showSubsequentVisitDialog.
        // The success dialog opens only after a time is picked.
        SubsequentSelectTimeDialog subsequentSelectTimeDialog = new SubsequentSelectTimeDialog();
        // The third value passed to setData is the doctorID parameter, which is the string given
        // to showSubsequentVisitDialog. The other three values come from the shared orderBean.
        subsequentSelectTimeDialog.setData(orderBean.getDoctor_id(), orderBean.getPatient_id(), doctorID, orderBean.getRegister_orders_id());
        // When a time is chosen, a SubsequentVisitDialog is opened in its success state.
        subsequentSelectTimeDialog.setOnSuccessListener(() -> {
            SubsequentVisitDialog subsequentVisitDialog = new SubsequentVisitDialog();
            subsequentVisitDialog.setSuccess(true);
            subsequentVisitDialog.show(getChildFragmentManager(), "susSubsequentVisitDialog");
            return null;
        });
        subsequentSelectTimeDialog.show(getChildFragmentManager(), "subsequentSelectTimeDialog");
    }

    /**
     * 获取是否允许复诊
     */
    @Override
    @Subscribe(code = RxBusCodes.REFRESH_SUBSEQUENT_FLAG)
    public void getSubsequentFlag() {
        // Runs on every resume and whenever REFRESH_SUBSEQUENT_FLAG is posted on the bus, asking
        // the server whether a follow-up visit may be booked.
        ChatServiceFactory.INSTANCE.getService()
                .getSubsequentFlag(orderBean.getPatient_id(), orderBean.getDoctor_id())
                .subscribeOn(Schedulers.io())
                .compose(MyRxScheduler.ioMain(mActivity, false))
                .subscribe(new BaseObserver<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        if (jsonObject != null) {
                            // Both "allow" and "prescription_order_id" are read from the answer,
                            // so both fields must be present.
                            boolean allow = jsonObject.get("allow").getAsBoolean();
                            String prescription_order_id = jsonObject.get("prescription_order_id").getAsString();
                            tvSubsequent.setVisibility(allow ? View.VISIBLE : View.GONE);
                            // The prescription order id is stored as the view's hint, where code
                            // elsewhere can read it back.
                            tvSubsequent.setHint(prescription_order_id);
                        }
                    }

                    @Override
                    public void onFail(String s) {

                    }
                });
    }

    @Override
    public void updateInquiryStatus(String status) {
        // Changes the consultation order status on the server. The local orderBean is updated only
        // after the server call succeeds.
        ChatServiceFactory.INSTANCE.getService()
                .updateStatus(orderBean.getRegister_orders_id(),orderBean.getPatient_id(), status)
                .subscribeOn(Schedulers.io())
                .compose(MyRxScheduler.ioMain(mActivity, false))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        //记录状态
                        orderBean.setInquiry_status(status);
                        // Tells other screens about the new status. The event carries the updated
                        // bean and "1".
                        RxBus.get().send(new UpdateStatusEvent(orderBean, status, "1"));
                        // Uses the crash service's handled-exception report as a log entry, for
                        // both success and failure.
                        CrashReport.postCatchedException(new Throwable("修改咨询订单状态成功:" + status + orderBean.getNickname() + "-----" + User.INSTANCE.getDoctorInfo()));
                    }

                    @Override
                    public void onFail(@Nullable String errorMsg) {
                        CrashReport.postCatchedException(new Throwable("修改咨询订单状态失败:" + status + orderBean.getNickname() + "-----" + User.INSTANCE.getDoctorInfo() + errorMsg));
                    }
                });
    }

    /**
     * Maps custom text-message attributes to row types and presenters. Both methods test the same
     * attributes in the same order, so a message that has several flags gets the first match in
     * both; if a test is added or moved in one method, the other must be changed the same way.
     */
    private final class CustomChatRowProvider implements EaseCustomChatRowProvider {
        /**
         * The largest type returned by getCustomChatRowType is 38, which is below this count of
         * 40.
         */
        @Override
        public int getCustomChatRowTypeCount() {
            //自定义消息type的总数
            return 40;
        }

        @Override
        public int getCustomChatRowType(EMMessage message) {
            // Only text messages get custom rows. All other body types get type 0.
            if (message.getType() == EMMessage.Type.TXT) {
                // 判断消息是否为撤回消息
                if (message.getBooleanAttribute("message_recall", false)) {
                    // Recall placeholders come first, so a recalled message shows the recall row
                    // whatever other flags it has.
                    return 9;
                } else if (!"".equals(message.getStringAttribute("getPatient", ""))) {
                    // Any non-empty "getPatient" attribute gives type 13, which is drawn with the
                    // empty presenter.
                    return 13;
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_HIDDEN(), false)) {//不展示的消息
                    return 10;
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_TREATMENT(), false)) {//订购服务
                    return 25;
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_TIP(), false)) {
                    // A tip message is routed by its MSG_TYPE text. A tip whose type is not listed
                    // here returns type 0 below.
                    if (TextUtils.equals("1", message.getStringAttribute(CommonParam.INSTANCE.getMSG_TYPE(), ""))) {//服务结束
                        return 14;
                    } else if (TextUtils.equals("2", message.getStringAttribute(CommonParam.INSTANCE.getMSG_TYPE(), ""))) {//上传病历
                        return 17;
                    } else if (TextUtils.equals("3", message.getStringAttribute(CommonParam.INSTANCE.getMSG_TYPE(), ""))) {//且慢回复消息
                        return 19;
                    } else if (TextUtils.equals("4", message.getStringAttribute(CommonParam.INSTANCE.getMSG_TYPE(), ""))) {//填写问诊单
                        return 29;
                    } else if (TextUtils.equals("7", message.getStringAttribute(CommonParam.INSTANCE.getMSG_TYPE(), ""))
                        || TextUtils.equals("9", message.getStringAttribute(CommonParam.INSTANCE.getMSG_TYPE(), "")) //舌面诊排队中，通知
                        || TextUtils.equals("10", message.getStringAttribute(CommonParam.INSTANCE.getMSG_TYPE(), ""))//舌面诊拒绝接诊，通知
                        || TextUtils.equals("11", message.getStringAttribute(CommonParam.INSTANCE.getMSG_TYPE(), ""))) {//舌面诊超时未接诊，通知
                        return 30;
                    } else if (TextUtils.equals("12", message.getStringAttribute(CommonParam.INSTANCE.getMSG_TYPE(), ""))) {
                        return 35;
                    } else if (TextUtils.equals("8", message.getStringAttribute(CommonParam.INSTANCE.getMSG_TYPE(), ""))) {//医生上传舌面图片后消息
                        // Tip type "8" is checked after "12" in both methods, so the two chains
                        // stay in the same order.
                        return 31;
                    }
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_EDITPRESCRIPT(), false)) {//修改处方
                    return 37;
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_SENDPRESCRIPTION(), false)) {//发送处方
                    return 18;
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_REFUNDDETAILS(), false)) {
                    return 20;
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_UPDATEPRESCRIPT(), false)) {// 修改处方
                    return 21;
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_PRESCRIPT(), false)) {// 旧处方消息
                    return 22;
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_PLACEHOLDER(), false)) {//纯占位
                    return 23;
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_TELCOUNSELING(), false)) {//返回电话问诊信息
                    return 24;
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_CONSULTATIONSERVICE(), false)) {//发起电话改价
                    return 15;
                }else if(message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_VIDEO_CALL(), false)){//视频问诊
                    return 16;
                }else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_PURCHASESERVICE(), false)) {//发起电话问诊
                    return 12;
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_VIDEO_CHAT_STATUS(), false)) {//视频状态
                    return 26;
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMESSAGE_TYPE_TELCANCEL(), false)) {//取消电话问诊
                    return 27;
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMESSAGE_TYPE_ISSTARTTIPS(), false)) {
                    return 28;
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_ORDERCHANGE(), false)
                        || message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_ORDERCHANGE_TYPE(), false)
                        || message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_ORDERCHANGE_TIME(), false)) {//服务变更
                    return 32;
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_INSPECTPHOTO(), false) || message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_TONGUEFACEPHOTO(), false)) {//舌面诊检查单图片
                    return 33;
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_INQUIRYQUESTIONS(), false)) {// 返回的问诊问题
                    return 34;
                }else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMESSAGE_ASS_INQUIRY(), false)) {
                    return 36;
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMESSAGE_STOP_STUDENT_SERVICE(), false))
                    return 38;
            }
            // Type 0 is returned for non-text messages, for tips with an unlisted type and for
            // text with none of the flags.
            return 0;

        }

        @Override
        public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            // Each branch matches a row type above. For example, a recall gives type 9 and
            // EaseChatRecallPresenter, and an "8" tip gives type 31 and
            // EaseChatTongueUploadPresenter.
            if (message.getType() == EMMessage.Type.TXT) {
                if (message.getBooleanAttribute("message_recall", false)) {
                    return new EaseChatRecallPresenter();
                } else if (!"".equals(message.getStringAttribute("getPatient", ""))) {
                    // Hidden, placeholder, start-tip, video-call, stop-student, "getPatient" and
                    // tip-"12" messages all use the empty presenter, so they take no visible
                    // space.
                    return new EaseChatEmptyPresenter();
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_HIDDEN(), false)) {
                    return new EaseChatEmptyPresenter();
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_TREATMENT(), false)) {
                    return new EaseChatPurchaseServicePresenter();
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_TIP(), false)) {
                    if (TextUtils.equals("1", message.getStringAttribute(CommonParam.INSTANCE.getMSG_TYPE(), ""))) {
                        return new EaseChatEndServicePresenter();
                    } else if (TextUtils.equals("2", message.getStringAttribute(CommonParam.INSTANCE.getMSG_TYPE(), ""))) {
                        return new EaseChatUploadRecordsPresenter();
                    } else if (TextUtils.equals("3", message.getStringAttribute(CommonParam.INSTANCE.getMSG_TYPE(), ""))) {//且慢回复消息
                        return new EaseChatRemindPresenter();
                    } else if (TextUtils.equals("4", message.getStringAttribute(CommonParam.INSTANCE.getMSG_TYPE(), ""))) {//问诊单填写
                        return new EaseChatInquirySheetPresenter();
                    } else if (TextUtils.equals("7", message.getStringAttribute(CommonParam.INSTANCE.getMSG_TYPE(), ""))
                            || TextUtils.equals("9", message.getStringAttribute(CommonParam.INSTANCE.getMSG_TYPE(), ""))//舌面诊排队中，通知
                            || TextUtils.equals("10", message.getStringAttribute(CommonParam.INSTANCE.getMSG_TYPE(), ""))//舌面诊拒绝接诊，通知
                            || TextUtils.equals("11", message.getStringAttribute(CommonParam.INSTANCE.getMSG_TYPE(), ""))) {//舌面诊超时未接诊，通知
                        return new EaseChatTongueRemindPresenter();
                    } else if (TextUtils.equals("12", message.getStringAttribute(CommonParam.INSTANCE.getMSG_TYPE(), ""))) {
                        // Tip type "12" is a type-35 row drawn with the empty presenter.
                        return new EaseChatEmptyPresenter();
                    } else if (TextUtils.equals("8", message.getStringAttribute(CommonParam.INSTANCE.getMSG_TYPE(), ""))) {//医生上传舌面图片
                        return new EaseChatTongueUploadPresenter();
                    }
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_EDITPRESCRIPT(), false)) {// 医生修改处方
                    return new EaseChatOldUpdateTreatmentPresenter();
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_SENDPRESCRIPTION(), false)) {
                    return new EaseChatTreatmentPresenter();
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_REFUNDDETAILS(), false)) {
                    return new EaseChatRefundPresenter();
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_UPDATEPRESCRIPT(), false)) {
                    return new EaseChatUpdateTreatmentPresenter();
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_PRESCRIPT(), false)) {// 医生填写处方
                    return new EaseChatOldTreatmentPresenter();
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_PLACEHOLDER(), false)) {
                    return new EaseChatEmptyPresenter();
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_TELCOUNSELING(), false)) {
                    return new EaseChatTelDetailsPresenter();
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_CONSULTATIONSERVICE(), false)) {
                    return new EaseChatConsultationPresenter();
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_VIDEO_CALL(), false)) {
                    // Video-call invites sent by sendVideoCallEvent are type 16 and use the empty
                    // presenter. Their status messages use the video consultation presenter.
                    return new EaseChatEmptyPresenter();
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_PURCHASESERVICE(), false)) {
                    return new EaseChatOldConsultationPresenter();
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_VIDEO_CHAT_STATUS(), false)) {
                    return new EaseChatVideoConsultationPresenter();
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMESSAGE_TYPE_TELCANCEL(), false)) {
                    return new EaseChatTelCancelPresenter();
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMESSAGE_TYPE_ISSTARTTIPS(), false)) {
                    return new EaseChatEmptyPresenter();
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_ORDERCHANGE(), false)
                        || message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_ORDERCHANGE_TYPE(), false)
                        || message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_ORDERCHANGE_TIME(), false)) {//服务变更
                    return new EaseChatChangeContractPresenter();
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_INSPECTPHOTO(), false) || message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_TONGUEFACEPHOTO(), false)) {//舌面诊检查单图片
                    return new EaseChatInquiryTonguePicPresenter();
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_INQUIRYQUESTIONS(), false)) { // 返回的问诊问题
                    return new EaseChatInquiryQuestionsPresenter();
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMESSAGE_ASS_INQUIRY(), false)) {// 返回的问诊信息
                    return new EaseChatPurchaseServicePresenter();
                } else if (message.getBooleanAttribute(CommonParam.INSTANCE.getMESSAGE_STOP_STUDENT_SERVICE(), false)) {
                    return new EaseChatEmptyPresenter();
                }
            }
            // null is returned in the same cases where getCustomChatRowType returns 0.
            return null;
        }
    }

}
