package com.hx.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.dralerix.common.bean.OrderBean;
import com.fh.baselib.entity.ChatFriendsBean;
import com.fh.baselib.utils.AppUtil;
import com.fh.baselib.utils.BadgerUtil;
import com.fh.baselib.utils.dy.RxBusCodes;
import com.hx.chat.db.ChatDBManager;
import com.hx.chat.db.GroupDao;
import com.hx.chat.db.OrderDao;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.utils.CommonUtils;
import com.hyphenate.easeui.utils.NotificationHelper;

import java.util.List;

import gorden.rxbus2.RxBus;

/**
 * The chat module's helper: sets up the IM client at start-up, remembers the logged-in IM user and
 * keeps the consultation orders the chat screens look up by their group id (stored through
 * {@link OrderDao}), the patients of the groups ({@link GroupDao}), drafts and unread counts.
 * Its message listener keeps the unread counts, the last message of each order and the launcher
 * badge up to date for messages that arrive while no chat shows them.
 */
public class ChatHelper {
    private static ChatHelper instance;

    private Context appContext;
    private OrderDao orderDao;
    private GroupDao groupDao;
    private String currentUserName;
    /** Handler on the looper given by the init service; the message callbacks run on it. */
    private Handler messageHandler;
    private EMMessageListener messageListener;

    private ChatHelper() {
    }

    public static synchronized ChatHelper getInstance() {
        if (instance == null) {
            instance = new ChatHelper();
        }
        return instance;
    }

    /**
     * Initialises the IM client (main process only, once) and hands EaseUI the order lookup its
     * chat rows use.
     */
    public void init(Context context) {
        appContext = context.getApplicationContext();
        ChatDBManager.init(appContext);
        EMOptions options = new EMOptions();
        // The init service logs in with the stored account once a token exists; the login then
        // stays in force for the session (the IM client only sends while logged in with auto-login).
        options.setAutoLogin(true);
        if (EaseUI.getInstance().init(appContext, options)) {
            EaseUI.getInstance().setOrderBeanProvider(this::getOrderBean);
            registerMessageListener();
        }
    }

    /** Binds the message callbacks to the given looper (the main looper). */
    public void initMessageHandler(Looper looper) {
        messageHandler = new Handler(looper);
    }

    /**
     * Messages for conversations that no chat screen shows: unread count and last message of the
     * order, the list (RxBus 9008 with the order), the badge and, in the background, a notification.
     */
    private void registerMessageListener() {
        messageListener = new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                runOnMessageThread(() -> {
                    for (EMMessage message : messages) {
                        onIncomingMessage(message);
                    }
                    updateBadger();
                });
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
            }

            @Override
            public void onMessageDelivered(List<EMMessage> messages) {
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
                runOnMessageThread(ChatHelper.this::updateBadger);
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
            }
        };
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    private void runOnMessageThread(Runnable runnable) {
        Handler handler = messageHandler != null ? messageHandler : new Handler(Looper.getMainLooper());
        if (Looper.myLooper() == handler.getLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    private void onIncomingMessage(EMMessage message) {
        String conversationId = message.conversationId();
        OrderBean orderBean = getOrderBean(conversationId);
        if (orderBean != null) {
            orderBean.setLastMessageText(CommonUtils.getEMMessageInfo(message, appContext));
            orderBean.setTimestamp(message.getMsgTime());
            saveOrderBean(orderBean);
            RxBus.get().send(RxBusCodes.getAllConversationSuccess, orderBean);
        }
        if (!AppUtil.isRunningForeground(appContext)) {
            notifyMessage(message, orderBean);
        }
    }

    private void notifyMessage(EMMessage message, OrderBean orderBean) {
        String id = message.conversationId();
        // The helper keys notifications by the numeric tail of the group id (after 9 characters).
        if (id == null || id.length() <= 9 || !id.substring(9).matches("\\d{1,9}")) {
            return;
        }
        NotificationHelper helper = new NotificationHelper(appContext);
        String title = orderBean != null ? orderBean.getPatientName() : "您有新消息";
        helper.notify(id.substring(9), helper.getNotification(message, title, CommonUtils.getEMMessageInfo(message, appContext)));
    }

    public String getCurrentUserName() {
        return currentUserName;
    }

    public void setCurrentUserName(String currentUserName) {
        this.currentUserName = currentUserName;
    }

    private OrderDao orderDao() {
        if (orderDao == null) {
            orderDao = new OrderDao(appContext);
        }
        return orderDao;
    }

    private GroupDao groupDao() {
        if (groupDao == null) {
            groupDao = new GroupDao(appContext);
        }
        return groupDao;
    }

    public void saveOrderList(List<OrderBean> list) {
        orderDao().saveOrderList(list);
    }

    public void saveOrderBean(OrderBean orderBean) {
        orderDao().saveOrderBean(orderBean);
    }

    /** The order of a consultation group, or null when none is stored. */
    public OrderBean getOrderBean(String hxgroupid) {
        return orderDao().getOrderBean(hxgroupid);
    }

    /** Orders by reply status and inquiry method ("" = all), from offset, at most limit rows. */
    public List<OrderBean> getOrderListByStatus(String status, String inquiryMethod, String offset, String limit) {
        return orderDao().getOrderListByStatus(status, inquiryMethod, offset, limit);
    }

    /** Orders by the is_day flag and inquiry method ("" = all), from offset, at most limit rows. */
    public List<OrderBean> getOrderListByIsDay(String isDay, String inquiryMethod, String offset, String limit) {
        return orderDao().getOrderListByIsDay(isDay, inquiryMethod, offset, limit);
    }

    public void delectOrderList() {
        orderDao().delectOrderList();
    }

    public void delectOrderByHxgroupid(String hxgroupid) {
        orderDao().delectOrderByHxgroupid(hxgroupid);
    }

    public int getOrderListCount() {
        return orderDao().getOrderListCount();
    }

    public ChatFriendsBean getChatFriendsBean(String hxgroupid) {
        return groupDao().getChatFriendsBean(hxgroupid);
    }

    public void saveChatFriendsBean(ChatFriendsBean chatFriendsBean) {
        groupDao().saveChatFriendsBean(chatFriendsBean);
    }

    public ChatFriendsBean getChatFriendsBeanByPid(String pid) {
        return ChatDBManager.getInstance().getChatFriendsBeanByPid(pid);
    }

    public List<ChatFriendsBean> getGroupList() {
        return ChatDBManager.getInstance().getGroupList();
    }

    // ---- unread counts, drafts, badge ----

    /** Counts the message as unread in its conversation (a message for a chat that isn't open). */
    public void setConversationUnreadMessageCount(EMMessage message) {
        String id = message.conversationId();
        orderDao().setUnreadMessageCount(id, orderDao().getUnreadMessageCount(id) + 1);
    }

    public void setUnreadMessageCount(String conversationId, int count) {
        orderDao().setUnreadMessageCount(conversationId, count);
        updateBadger();
    }

    public void setConversationDraft(String conversationId, String draft) {
        orderDao().setConversationDraft(draft, conversationId);
    }

    public String getConversationDrafts(String conversationId) {
        return orderDao().getConversationDrafts(conversationId);
    }

    /**
     * The launcher badge: all unread messages of the IM client's conversations.
     */
    public void updateBadger() {
        if (appContext == null) {
            return;
        }
        int total = 0;
        for (com.hyphenate.chat.EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            total += conversation.getUnreadMsgCount();
        }
        BadgerUtil.addBadger(appContext, total);
    }

    /** Whether the app may draw the floating video window over other apps. */
    public boolean isHasOverlaysPermission(Activity activity) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity);
    }
}
