/*
 * Runs one conversation's chat screen on top of the IM chat manager and an RxBus event bus.
 * onAttach keeps the activity and onCreate registers for bus events. onViewCreated reads the
 * arguments, then initView binds the views and listeners, then setUpView loads the order, the
 * draft and the conversation; setUpView writes into the views, so this order is required. Text,
 * voice and picture messages all go out through sendMessage, which sets the chat type, sets a type
 * attribute and attaches messageStatusCallback. Incoming and status events reach the
 * EMMessageListener methods between onResume and onStop, and most of them redraw the list on the
 * UI thread. Server work sits in empty protected hooks that a subclass overrides.
 */
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.fh.baselib.event.EndServiceEvent;
import com.fh.baselib.event.PullMessageEvent;
import com.fh.baselib.utils.RxBusCallback;
import com.fh.baselib.utils.dy.CommonParam;
import com.fh.baselib.utils.dy.RxBusCodes;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.databinding.EaseFragmentChatBinding;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.hyphenate.easeui.widget.presenter.EaseRemarksDialog;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralerix.common.bean.BeanStudent;
import com.dralerix.common.bean.OrderBean;
import com.dralerix.common.bean.RemarkEvent;
import com.dralerix.common.bean.TreatmentPlanCardImMsgBean;
import com.dralerix.common.router.RouteUrlCommon;

import gorden.rxbus2.RxBus;
import gorden.rxbus2.Subscribe;
import gorden.rxbus2.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat screen of one conversation (a patient's group): title with the patient and the visit's
 * state, the message list, and the input area (text, voice, pictures, quick words and the visit's
 * actions). History comes from the server through a {@link PullMessageEvent}; the answer arrives
 * as RxBus 3017 (first page), 3015 (a later page) or 3016 (nothing more). The app's subclass
 * supplies the custom message rows and does the server work behind the hooks.
 */
public class EaseChatFragment extends Fragment implements EMMessageListener {

    /** What the hosting subclass adds to the chat. */
    public interface EaseChatFragmentHelper {
        /** Last chance to add attributes to a message before it is sent. */
        void onSetMessageAttributes(EMMessage message);

        /** True when the click on a bubble was handled; otherwise the row's presenter handles it. */
        boolean onMessageBubbleClick(View v, EMMessage message);

        /**
         * Called after the pressed message has been stored in contextMenuMessage, so the helper's
         * menu actions can still reach it later.
         */
        void onMessageBubbleLongClick(View v, EMMessage message);

        /**
         * Read once, in onMessageListInit; a helper set after the view is created is not asked for
         * it. A null provider is passed on as is.
         */
        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    /**
     * Request code of the capture started by selectPicFromCamera; onActivityResult matches on it
     * and then reads cameraFile.
     */
    protected static final int REQUEST_CODE_CAMERA = 2;
    /** The gallery picker's request code (the subclass starts the picker with it). */
    protected static final int REQUEST_CODE_LOCAL = 3;

    /**
     * Ids of the extend menu items; onExtendMenuItemClick switches on them, so each must stay
     * distinct.
     */
    protected static final int ITEM_PICTURE = 1;
    protected static final int ITEM_VIDEO = 2;
    protected static final int ITEM_PRESCRIBE = 3;
    protected static final int ITEM_END_SERVICE = 4;
    protected static final int ITEM_NEXT_ONE = 5;

    /** {@link #customMsgType} while a treatment-plan card is being sent. */
    protected static final int MSG_TYPE_TREATMENT_PLAN_CARD = 1;

    /** Page size of the history requests and of local paging. */
    protected static final int PAGE_SIZE = 20;

    /**
     * Set in onAttach; runOnUi checks it for null before posting.
     */
    protected FragmentActivity mActivity;
    /**
     * Never null after onViewCreated: an empty Bundle replaces missing arguments, so every read
     * below falls back to its default.
     */
    protected Bundle fragmentArgs;
    /**
     * Defaults to group; sendMessage maps it onto the SDK's chat type.
     */
    protected int chatType;
    /**
     * The conversation id: the target of every outgoing message, and the value matched against
     * incoming messages and EndServiceEvent.
     */
    protected String toChatUsername;
    /**
     * Empty string when not given; it goes with every PullMessageEvent.
     */
    protected String pid;
    /**
     * Decides whether the next-patient menu item and guide are offered.
     */
    protected int fromArrangeDiagnosis;
    /**
     * Set in onConversationInit, before the refresh listener is attached and before onResume adds
     * the message listener that use it.
     */
    protected EMConversation conversation;
    /**
     * Loaded once in setUpView; null when the provider has no order, and then the order actions
     * and the remark dialog do nothing.
     */
    protected OrderBean orderBean;
    protected BeanStudent student;

    protected EaseFragmentChatBinding binding;
    protected EaseChatMessageList messageList;
    public EaseChatInputMenu inputMenu;
    protected EaseVoiceRecorderView voiceRecorderView;
    protected SmartRefreshLayout swipeRefreshLayout;
    protected TextView tvName;
    protected TextView tvInfo;
    protected TextView tvAppointment;
    protected TextView tvSubsequent;
    protected TextView tvInterrogation;
    protected TextView tvBuyMedicine;
    protected View contentNext;

    /** The message whose bubble was long-pressed (copy, recall). */
    protected EMMessage contextMenuMessage;
    /** False once the server said there is no older history. */
    protected boolean haveMoreData = true;
    /** Set after the first resume; a later resume reloads the list. */
    protected boolean hasResumed;

    /**
     * Read from the arguments; a successful send of the card clears it.
     */
    protected boolean sendTreatmentPlanCardBool;
    protected TreatmentPlanCardImMsgBean treatmentPlanCardBean;
    protected int refund_record_id;
    /**
     * messageStatusCallback reads it. At MSG_TYPE_TREATMENT_PLAN_CARD a success resets it to 0,
     * while a failure leaves it set, so a retry is still treated as a card send.
     */
    protected int customMsgType;
    protected int cardMassageFrequency;
    protected String treatmentPlancardMsgId;

    /**
     * Optional: every use checks it for null, so the screen also works without a helper.
     */
    private EaseChatFragmentHelper chatFragmentHelper;
    /**
     * Target file of the latest capture; it is replaced on each camera start, so only the newest
     * capture can be sent.
     */
    private File cameraFile;

    /** Result of every message this screen sends: redraw the list; a failed plan card is offered again. */
    protected EMCallBack messageStatusCallback = new EMCallBack() {
        // runOnUi moves the redraw onto the main thread, whichever thread reports the result.
        @Override
        public void onSuccess() {
            runOnUi(() -> {
                // Only a plan card's send closes the loading opened in setUpView and clears the
                // card flags; ordinary messages just redraw.
                if (customMsgType == MSG_TYPE_TREATMENT_PLAN_CARD) {
                    customMsgType = 0;
                    sendTreatmentPlanCardBool = false;
                    RxBus.get().send(RouteUrlCommon.DISMISS_LOADING);
                }
                if (messageList != null) {
                    messageList.refresh();
                }
            });
        }

        @Override
        public void onError(int code, String error) {
            runOnUi(() -> {
                // The loading closes on failure as well, so the screen is not left blocked; the
                // fail event is sent after it.
                if (customMsgType == MSG_TYPE_TREATMENT_PLAN_CARD) {
                    RxBus.get().send(RouteUrlCommon.DISMISS_LOADING);
                    RxBus.get().send(RouteUrlCommon.MSG_TYPE_TREATMENT_PLAN_CARD_SEND_FAIL);
                }
                if (messageList != null) {
                    messageList.refresh();
                }
            });
        }
    };

    @Override
    public void onAttach(@NonNull android.content.Context context) {
        super.onAttach(context);
        // The cast requires a FragmentActivity host; any other host throws ClassCastException
        // here.
        mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unRegister in onDestroy; onEndService receives bus events only between the
        // two.
        RxBus.get().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = EaseFragmentChatBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentArgs = getArguments() == null ? new Bundle() : getArguments();
        chatType = fragmentArgs.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_GROUP);
        toChatUsername = fragmentArgs.getString(EaseConstant.EXTRA_USER_ID);
        pid = fragmentArgs.getString(EaseConstant.EXTRA_PID, "");
        fromArrangeDiagnosis = fragmentArgs.getInt(EaseConstant.FROM_ARRANGE_DIAGNOSIS, EaseConstant.NOT_ARRANGE_DIAGNOSIS);
        // When true and a bean is present, setUpView sends the card at once, under a loading
        // indicator.
        sendTreatmentPlanCardBool = fragmentArgs.getBoolean(EaseConstant.EXTRA_SEND_TREATMENT_PLAN_CARD_BOOL, false);
        treatmentPlanCardBean = (TreatmentPlanCardImMsgBean) fragmentArgs.getSerializable(EaseConstant.EXTRA_SEND_TREATMENT_PLAN_CARD_BEAN);
        refund_record_id = fragmentArgs.getInt(EaseConstant.EXTRA_SEND_TREATMENT_REFUND_RECORD_ID, 0);
        // initView must come first: setUpView fills the title, the draft and the refresh listener
        // into the views that initView binds.
        initView();
        setUpView();
    }

    protected void initView() {
        messageList = binding.messageList;
        inputMenu = binding.inputMenu;
        voiceRecorderView = binding.voiceRecorder;
        // The refresh layout is taken from the message list widget, not from the binding.
        swipeRefreshLayout = messageList.getSwipeRefreshLayout();
        tvName = binding.titleLayout.tvName;
        tvInfo = binding.titleLayout.tvInfo;
        tvAppointment = binding.titleLayout.tvAppointment;
        tvSubsequent = binding.titleLayout.tvSubsequent;
        tvInterrogation = binding.titleLayout.tvInterrogation;
        tvBuyMedicine = binding.titleLayout.tvBuyMedicine;
        contentNext = binding.contentNext;
        // The next-patient guide starts hidden; showNextOneGuide and dimissNextOntGuide switch it.
        contentNext.setVisibility(View.GONE);
        binding.btnBackEdit.setVisibility(View.GONE);
        binding.tvQuickInquiryType.setVisibility(View.GONE);

        binding.titleLayout.ivBack.setOnClickListener(v -> mActivity.onBackPressed());
        // The view's hint text is passed on and getHint() is dereferenced, so the view needs a
        // hint or this click throws.
        tvSubsequent.setOnClickListener(v -> showSubsequentVisitDialog(tvSubsequent.getHint().toString()));
        tvInterrogation.setOnClickListener(v -> showDialog("1"));
        tvBuyMedicine.setOnClickListener(v -> showDialog("2"));
        tvInfo.setOnClickListener(v -> showRemarksDialog());
        // The guide closes first, then the screen moves to the next patient if an order is loaded.
        binding.llytNext.setOnClickListener(v -> {
            dimissNextOntGuide();
            if (orderBean != null) {
                nextOne(orderBean);
            }
        });
        binding.llytDeleteNext.setOnClickListener(v -> dimissNextOntGuide());

        inputMenu.init();
        registerExtendMenuItem();
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                // The recorder decides what each touch does; when a recording ends it calls back
                // with the file path and the length, which become a voice message.
                return voiceRecorderView.onPressToSpeakBtnTouch(v, event,
                        (voiceFilePath, voiceTimeLength) -> sendVoiceMessage(voiceFilePath, voiceTimeLength));
            }

            @Override
            public void onSendPicClicked() {
                selectPic();
            }

            @Override
            public void onQuickWordsClicked() {
                startQuickWordsActivity();
            }

            @Override
            public void onStopStudentClicked() {
                // RxBusCallback takes a Kotlin function, so the lambda returns Unit.INSTANCE; its
                // argument is ignored.
                RxBus.get().send(RxBusCodes.CHAT_STOP_STUDENT, new RxBusCallback(o -> kotlin.Unit.INSTANCE));
            }
        });
    }

    protected void setUpView() {
        orderBean = getOrderBean(toChatUsername);
        setUserName(orderBean);
        // Visit dates are requested only when the order has a registration order id.
        if (orderBean != null && !TextUtils.isEmpty(orderBean.getRegister_orders_id())) {
            getdate(orderBean.getRegister_orders_id());
        }
        // The default getConversationDrafts returns null, so a draft is restored only when a
        // subclass stores drafts.
        String draft = getConversationDrafts(toChatUsername);
        if (!TextUtils.isEmpty(draft)) {
            inputMenu.getPrimaryMenu().getEditText().setText(draft);
        }
        // The conversation is opened and history requested before the list widget is bound to the
        // same id.
        onConversationInit();
        onMessageListInit();
        swipeRefreshLayout.setOnRefreshListener(refreshLayout -> loadMoreMessages());
        // The guide appears only when the screen was opened from arranged diagnosis and an order
        // is loaded.
        if (fromArrangeDiagnosis == EaseConstant.ARRANGE_DIAGNOSIS && orderBean != null) {
            showNextOneGuideBool();
        }
        // The card is sent after the list is set up so that it shows; the loading opened here is
        // closed by messageStatusCallback.
        if (sendTreatmentPlanCardBool && treatmentPlanCardBean != null) {
            RxBus.get().send(RouteUrlCommon.SHOW_LADING);
            sendCustomMessage();
        }
    }

    /** Opens the conversation, marks it read and asks the server for the latest history. */
    protected void onConversationInit() {
        // The final true creates the conversation locally when none exists, so a group without
        // local messages still opens.
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                EaseCommonUtils.getConversationType(chatType), true);
        conversation.markAllMessagesAsRead();
        // The default hook does nothing; a subclass clears the stored unread count.
        setUnreadMessageCount(0);
        // true marks the first page, and the current time as the anchor asks for the newest
        // history. The ids of the messages already held go along with it.
        RxBus.get().send(new PullMessageEvent(System.currentTimeMillis(), pid, toChatUsername, true, loadedMessageIds()));
    }

    protected void onMessageListInit() {
        // With no helper the list gets a null provider.
        EaseCustomChatRowProvider provider = chatFragmentHelper != null ? chatFragmentHelper.onSetCustomChatRowProvider() : null;
        messageList.init(toChatUsername, chatType, provider);
        messageList.setItemClickListener(new EaseChatMessageList.MessageListItemClickListener() {
            @Override
            public boolean onBubbleClick(View v, EMMessage message) {
                // False when there is no helper or the helper declines, which leaves the click to
                // the row's presenter.
                return chatFragmentHelper != null && chatFragmentHelper.onMessageBubbleClick(v, message);
            }

            @Override
            public void onBubbleLongClick(View v, EMMessage message) {
                // Stored before the helper runs, so the helper's later menu actions can use it.
                contextMenuMessage = message;
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onMessageBubbleLongClick(v, message);
                }
            }
        });
    }

    /**
     * Ids of every message the local conversation holds, in its order; empty while the
     * conversation is not yet opened.
     */
    private List<String> loadedMessageIds() {
        List<String> ids = new ArrayList<>();
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                ids.add(message.getMsgId());
            }
        }
        return ids;
    }

    /** Pull-to-refresh: asks the server for the page before the oldest message shown. */
    private void loadMoreMessages() {
        // Once the server has said there is nothing older, a pull only stops the spinner and sends
        // no request.
        if (!haveMoreData) {
            swipeRefreshLayout.finishRefresh();
            return;
        }
        List<EMMessage> messages = conversation.getAllMessages();
        // Index 0 is taken as the oldest message shown, and its time anchors the page before it;
        // an empty conversation uses the current time, like the first request.
        long oldest = messages.isEmpty() ? System.currentTimeMillis() : messages.get(0).getMsgTime();
        // false marks a later page, unlike the first request in onConversationInit.
        RxBus.get().send(new PullMessageEvent(oldest, pid, toChatUsername, false, loadedMessageIds()));
    }

    /** The first history page has been imported: show it from the bottom. */
    protected void firstLoadMsgFromServerFinish() {
        runOnUi(() -> {
            // refreshSelectLast scrolls to the newest message; older pages use the plain refresh
            // instead.
            messageList.refreshSelectLast();
            // Stops the spinner also on this first load, which no pull started.
            swipeRefreshLayout.finishRefresh();
        });
    }

    /** An older history page has been imported (or the request failed). */
    protected void loadMsgFromServerFinish() {
        runOnUi(() -> {
            messageList.refresh();
            swipeRefreshLayout.finishRefresh();
        });
    }

    /** The actions above the input: picture, video consultation, prescribe, end the visit, next patient. */
    protected void registerExtendMenuItem() {
        // Items appear in registration order, and all of them route to onExtendMenuItemClick by
        // id.
        inputMenu.registerExtendMenuItem(getString(R.string.ease_attach_picture), R.drawable.icon_imgupload, ITEM_PICTURE, this::onExtendMenuItemClick);
        inputMenu.registerExtendMenuItem(getString(R.string.ease_attach_video_call), R.drawable.ic_player_play, ITEM_VIDEO, this::onExtendMenuItemClick);
        inputMenu.registerExtendMenuItem(getString(R.string.ease_attach_prescribe), R.drawable.ic_rapid_prescribing, ITEM_PRESCRIBE, this::onExtendMenuItemClick);
        inputMenu.registerExtendMenuItem(getString(R.string.ease_attach_end_service), R.drawable.icon_dialog_commit, ITEM_END_SERVICE, this::onExtendMenuItemClick);
        // The next-patient item exists only in arranged-diagnosis mode, matching the guide.
        if (fromArrangeDiagnosis == EaseConstant.ARRANGE_DIAGNOSIS) {
            inputMenu.registerExtendMenuItem(getString(R.string.ease_attach_next_one), R.drawable.ic_basic_right, ITEM_NEXT_ONE, this::onExtendMenuItemClick);
        }
    }

    private void onExtendMenuItemClick(int itemId, TextView view) {
        switch (itemId) {
            case ITEM_PICTURE:
                selectPic();
                break;
            case ITEM_VIDEO:
                // While a call's floating window shows, a second call is refused with a toast.
                if (getTxVideoFlag()) {
                    Toast.makeText(mActivity, R.string.ease_in_video, Toast.LENGTH_SHORT).show();
                } else {
                    videoInterrogation();
                }
                break;
            case ITEM_PRESCRIBE:
                // Each order action needs a loaded order; without one the tap does nothing. "0"
                // asks getChatFriendInfo for prescribing.
                if (orderBean != null) {
                    getChatFriendInfo("0");
                }
                break;
            case ITEM_END_SERVICE:
                if (orderBean != null) {
                    endServiceNow(orderBean);
                }
                break;
            case ITEM_NEXT_ONE:
                if (orderBean != null) {
                    nextOne(orderBean);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is added on every resume and removed in onStop, so messages are handled
        // only while the screen is visible.
        EMClient.getInstance().chatManager().addMessageListener(this);
        // The first resume skips the redraw because setUpView has just loaded the list; later
        // resumes pick up what arrived while the screen was stopped.
        if (hasResumed && messageList != null) {
            messageList.refresh();
        }
        hasResumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EMClient.getInstance().chatManager().removeMessageListener(this);
        // Ends the bus registration made in onCreate.
        RxBus.get().unRegister(this);
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    // ---- messages in and out ----

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            // Every received message goes to the hook, even from other conversations; only this
            // conversation's messages are marked read.
            saveOrderBean(message, orderBean);
            if (TextUtils.equals(message.conversationId(), toChatUsername)) {
                conversation.markMessageAsRead(message.getMsgId());
            }
        }
        // Scrolls to the newest message after the batch.
        runOnUi(() -> messageList.refreshSelectLast());
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            // The message's sender is recorded as the user who read it.
            EaseDingMessageHelper.get().handleAckMessage(message, message.getFrom());
        }
        runOnUi(() -> messageList.refresh());
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
        runOnUi(() -> messageList.refresh());
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        runOnUi(() -> messageList.refresh());
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
        runOnUi(() -> messageList.refresh());
    }

    protected void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    protected void sendVoiceMessage(String filePath, int length) {
        sendMessage(EMMessage.createVoiceSendMessage(filePath, length, toChatUsername));
    }

    protected void sendImageMessage(String imagePath) {
        // false sends the image without its original, full-size file.
        sendMessage(EMMessage.createImageSendMessage(imagePath, false, toChatUsername));
    }

    /**
     * Sends the message into this conversation, records it as the order's last message and shows
     * it. The doctor's first message to an order not yet taken (status "1") starts the
     * consultation (status "4").
     */
    protected void sendMessage(EMMessage message) {
        // A null message is ignored before any hook runs.
        if (message == null) {
            return;
        }
        if (chatFragmentHelper != null) {
            // The helper runs first, so the chat type and type attribute set below overwrite
            // whatever it put there.
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        // Any other chatType keeps the message's default chat type.
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        message.setAttribute(CommonParam.INSTANCE.getMSG_CHATTYPE(), String.valueOf(message.getType()));
        // Set before the send call so that every outcome of this message reaches the callback.
        message.setMessageStatusCallback(messageStatusCallback);
        EMClient.getInstance().chatManager().sendMessage(message);
        // Called after the send call, so the hook gets the message with its attributes set.
        saveOrderBean(message, orderBean);
        // Only status "1" triggers the update; an order in any other state keeps its status.
        if (orderBean != null && TextUtils.equals("1", orderBean.getInquiry_status())) {
            updateInquiryStatus("4");
        }
        messageList.refreshSelectLast();
    }

    // ---- pictures ----

    /** Offers camera or gallery; the subclass shows the choice. */
    protected void selectPic() {
        // The default goes straight to the camera; an override that opens the gallery must use
        // REQUEST_CODE_LOCAL, which onActivityResult expects.
        selectPicFromCamera();
    }

    protected void selectPicFromCamera() {
        // getExternalFilesDir returns null when external storage is unavailable; the app's cache
        // dir is used then.
        File dir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = mActivity.getCacheDir();
        }
        // The time in milliseconds gives each capture its own name, in the form chat_<millis>.jpg.
        cameraFile = new File(dir, "chat_" + System.currentTimeMillis() + ".jpg");
        cameraFile.getParentFile().mkdirs();
        // The authority is the package name plus ".fileProvider" and must match a FileProvider
        // declared for the app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileProvider", cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or picker sends nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CAMERA) {
            // exists() guards against a capture that reported OK without writing the file.
            if (cameraFile != null && cameraFile.exists()) {
                sendImageMessage(cameraFile.getAbsolutePath());
            }
        } else if (requestCode == REQUEST_CODE_LOCAL && data != null) {
            // The picker returns the chosen paths as a string list; each becomes its own image
            // message, in list order.
            ArrayList<String> paths = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            if (paths != null) {
                for (String path : paths) {
                    sendImageMessage(path);
                }
            }
        }
    }

    // ---- keyboard and back ----

    /** The system keyboard came up: hide the panel below the input. */
    public void hideInputKeyboard() {
        if (inputMenu != null) {
            inputMenu.hideExtendMenuContainer();
        }
    }

    /** The system keyboard went down: show the panel below the input again. */
    public void showInputKeyboard() {
        if (inputMenu != null) {
            inputMenu.showExtendMenuContainer();
        }
    }

    /** Closes the input panel and the soft keyboard before the screen goes. */
    public void onBackPressed() {
        if (inputMenu != null) {
            // The menu closes its own panels first; the keyboard is then hidden through the
            // focused view's window token.
            inputMenu.onBackPressed();
        }
        View focus = mActivity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    // ---- the visit ----

    /** The service ended: mark the order ended, save it and offer the medical-record summary. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEndService(EndServiceEvent event) {
        // Events for other groups are ignored; with no order loaded there is nothing to update.
        if (orderBean != null && TextUtils.equals(event.getHxgroupid(), toChatUsername)) {
            // The status is set on the shared orderBean before it is saved, so this screen's later
            // checks see it too.
            orderBean.setInquiry_status("8");
            saveOrderBeans(orderBean);
            showEmrDialog(orderBean);
        }
    }

    /** Shows the next-patient guide above the input. */
    protected void showNextOneGuide() {
        contentNext.setVisibility(View.VISIBLE);
    }

    // ---- hooks the app's chat screen fills in ----

    /** The order of the conversation; from EaseUI's provider unless overridden. */
    protected OrderBean getOrderBean(String hxgroupId) {
        return EaseUserUtils.getOrderBeanProvider(hxgroupId);
    }

    protected void setUserName(OrderBean orderBean) {
        if (orderBean != null) {
            // With no order the conversation id becomes the title and the remark view keeps its
            // layout text.
            tvName.setText(orderBean.getPatientName());
            tvInfo.setText(orderBean.getRemark());
        } else {
            tvName.setText(toChatUsername);
        }
    }

    /**
     * Empty here; sendMessage and onMessageReceived call it with every message.
     */
    protected void saveOrderBean(EMMessage message, OrderBean orderBean) {
    }

    protected void saveOrderBeans(OrderBean orderBean) {
    }

    protected void setConversationDraft(String conversationId, String draft) {
    }

    /**
     * null means no draft, so setUpView leaves the input empty.
     */
    protected String getConversationDrafts(String conversationId) {
        return null;
    }

    protected void setUnreadMessageCount(int unreadCount) {
    }

    /** Checked before a video call; the subclass asks the system. */
    protected boolean isHasOverlaysPermission(FragmentActivity activity) {
        return true;
    }

    /** True while a video call's floating window is showing. */
    protected Boolean getTxVideoFlag() {
        // false by default, so the video item always calls videoInterrogation.
        return false;
    }

    protected void videoInterrogation() {
    }

    /** Fresh patient info, then "0" prescribing or "video" the video call. */
    protected void getChatFriendInfo(String data) {
    }

    protected void endServiceNow(OrderBean orderBean) {
    }

    protected void getdate(String date) {
    }

    protected void startQuickWordsActivity() {
    }

    /** Sends the treatment-plan card the screen was opened with. */
    protected void sendCustomMessage() {
    }

    /** The inquiry ("1") or purchase ("2") records. */
    protected void showDialog(String orderId) {
    }

    protected void showEmrDialog(OrderBean bean) {
    }

    protected void nextOne(OrderBean order) {
    }

    protected void showNextOneGuideBool() {
    }

    protected void dimissNextOntGuide() {
        // Used by both the next and the close button of the guide.
        contentNext.setVisibility(View.GONE);
    }

    protected void showSubsequentVisitDialog(String hxgroupId) {
    }

    /** Edits the remark beside the patient's name; the tab host saves it and answers on RxBus 9009. */
    protected void showRemarksDialog() {
        if (orderBean == null) return;
        // Opens with the current remark; only a confirmed edit goes out, carrying the patient id,
        // and a cancel sends nothing.
        new EaseRemarksDialog(mActivity, "设置备注", orderBean.getRemark(), (confirmed, remarks) -> {
            if (confirmed) {
                RxBus.get().send(new RemarkEvent(remarks, orderBean.getPatient_id(), "0"));
            }
        }, true).show();
    }

    public void getSubsequentFlag() {
    }

    public void updateInquiryStatus(String status) {
    }

    private void runOnUi(Runnable runnable) {
        // Before onAttach mActivity is null and the work is dropped.
        if (mActivity != null) {
            mActivity.runOnUiThread(runnable);
        }
    }
}
