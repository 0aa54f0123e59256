/*
 * Shows every local IM conversation that has a message, sorted newest first, and keeps that list
 * current. setUpView fills conversationList once and hands the same list object to the list
 * widget; refresh later clears and refills that object on the main-thread handler and redraws the
 * widget. A message listener and a connection listener are added in setUpView and removed in
 * onDestroy, and both pass their UI work through the handler. After each load the empty view
 * follows the size of conversationList, and a pull also calls the getConversationList hook, which
 * a subclass uses to reach its server.
 */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.databinding.EaseFragmentConversationListBinding;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import gorden.rxbus2.RxBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The list of chats: every conversation with its last message and unread count, newest first.
 * A message that arrives, a pull to refresh, or a return to the screen reloads it; a tap opens the
 * chat. While the IM connection is down a bar says so; the codes of a login made invalid (another
 * device, a removed or banned account) go to {@link #onConnectionDisconnectedSingleSingOn(int)}.
 */
public class EaseConversationListFragment extends Fragment {

    /** True while a request for the list has been sent and not yet handled by the app. */
    public static boolean loadNetWorkData = false;

    /**
     * Disconnect codes that count as a lost login; any other code shows only the plain offline
     * bar.
     */
    private static final int[] SINGLE_SIGN_ON_ERRORS = {204, 206, 207, 216, 217, 305};

    protected FragmentActivity mActivity;
    protected EaseFragmentConversationListBinding binding;
    protected EaseConversationList conversationListView;
    protected FrameLayout errorItemContainer;
    protected View layoutNodata;
    protected SmartRefreshLayout swipeContacts;
    /** The consultation status this list shows (argument "status"). */
    protected String statusLstatus;
    /**
     * Shared with the list widget by reference since setUpView, so refresh changes it in place
     * rather than replacing it.
     */
    protected final List<EMConversation> conversationList = new ArrayList<>();

    /**
     * Bound to the main looper, so posted work can touch the views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
            handler.post(() -> onConnectionConnected());
        }

        @Override
        public void onDisconnected(int error) {
            handler.post(() -> {
                // A scan of the six codes: a match hands over and returns, which skips the plain
                // bar. For example 206 goes to onConnectionDisconnectedSingleSingOn, while 2 goes
                // to onConnectionDisconnected.
                for (int code : SINGLE_SIGN_ON_ERRORS) {
                    if (code == error) {
                        onConnectionDisconnectedSingleSingOn(error);
                        return;
                    }
                }
                onConnectionDisconnected();
            });
        }
    };

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // refresh posts to the main thread itself, so it can be called from the listener's
            // thread.
            refresh();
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
            // A recall can change a conversation's last message, and with it the order and the
            // preview.
            refresh();
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    @Override
    public void onAttach(@NonNull android.content.Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = EaseFragmentConversationListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty string when no argument is given.
        statusLstatus = getArguments() == null ? "" : getArguments().getString("status", "");
        initView();
        setUpView();
    }

    protected void initView() {
        conversationListView = binding.list;
        errorItemContainer = binding.flErrorItem;
        layoutNodata = binding.layoutNodata.getRoot();
        swipeContacts = binding.swipeContacts;
        // The loading view and the consultation list are hidden from the start.
        binding.loading.getRoot().setVisibility(View.GONE);
        binding.rvConsultation.setVisibility(View.GONE);
        errorItemContainer.setVisibility(View.GONE);
    }

    protected void setUpView() {
        // Filled before init so the widget starts with data; it keeps this list instance from here
        // on.
        conversationList.addAll(loadConversationList());
        conversationListView.init(conversationList);
        showNoData();
        conversationListView.setOnItemClickListener((parent, view, position, id) -> {
            // The widget reads from the same list, so the position maps onto conversationList.
            EMConversation conversation = conversationListView.getItem(position);
            // Every conversation opens as a group chat, whatever its own type.
            ARouter.getInstance().build("/conversation/free")
                    .withString(EaseConstant.EXTRA_USER_ID, conversation.conversationId())
                    .withInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_GROUP)
                    .navigation();
        });
        swipeContacts.setOnRefreshListener(refreshLayout -> {
            loadNetWorkData = true;
            getConversationList(true, "");
            // The local list is redrawn and the spinner stopped at once, without waiting for the
            // hook's server answer.
            refresh();
            swipeContacts.finishRefresh();
        });
        // Added once per view; onDestroy removes both.
        EMClient.getInstance().addConnectionListener(connectionListener);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads, catching changes made inside a chat.
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        EMClient.getInstance().removeConnectionListener(connectionListener);
        RxBus.get().unRegister(this);
    }

    /** Reloads the conversations and redraws the list (on the main thread). */
    public void refresh() {
        handler.post(() -> {
            // Skips a post that runs before initView has bound the list.
            if (conversationListView == null) {
                return;
            }
            conversationList.clear();
            conversationList.addAll(loadConversationList());
            conversationListView.refresh();
            showNoData();
        });
    }

    private void showNoData() {
        // The empty view shows exactly when no conversation has a message.
        boolean empty = getOrderBeansCount() == 0;
        layoutNodata.setVisibility(empty ? View.VISIBLE : View.GONE);
        conversationListView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** How many conversations the list holds. */
    public int getOrderBeansCount() {
        return conversationList.size();
    }

    /** Every conversation that has a message, the one with the newest message first. */
    protected List<EMConversation> loadConversationList() {
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation conversation : conversations.values()) {
            // Conversations without a last message are left out, which also keeps the sort below
            // free of nulls.
            if (conversation.getLastMessage() != null) {
                list.add(conversation);
            }
        }
        // Descending by last message time because c2 is compared before c1: times 500 and 900 put
        // the 900 conversation first. Long.compare avoids the overflow that subtracting the two
        // times could cause.
        Collections.sort(list, (c1, c2) -> Long.compare(c2.getLastMessage().getMsgTime(), c1.getLastMessage().getMsgTime()));
        return list;
    }

    /** Asks for the list again (the app's subclass asks its server). */
    protected void getConversationList(boolean isRefresh, String pid) {
    }

    protected void onConnectionConnected() {
        errorItemContainer.setVisibility(View.GONE);
    }

    protected void onConnectionDisconnected() {
        errorItemContainer.setVisibility(View.VISIBLE);
    }

    /** The login is no longer valid (code 204, 206, 207, 216, 217 or 305). */
    protected void onConnectionDisconnectedSingleSingOn(int error) {
        // By default it shows the same bar as a plain disconnect.
        errorItemContainer.setVisibility(View.VISIBLE);
    }
}
