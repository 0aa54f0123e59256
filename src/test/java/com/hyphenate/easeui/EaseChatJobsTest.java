/*
 * Drives the chat fragment and the conversation list of the chat UI under Robolectric against the
 * in-process IM client, checking both what the client stores and what the list adapters render.
 * setUp logs in, registers an order provider that maps the test group id to an order with a
 * nickname, and starts an empty FragmentActivity. Each test then attaches a fragment with host,
 * which commits it synchronously and drains the main looper. Assertions build rows straight from
 * the ListView's adapter with getView, so they do not depend on layout or scrolling, and tearDown
 * destroys the activity and logs the client out.
 */
package com.hyphenate.easeui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fh.baselib.event.RemindInquiryEvent;
import com.fh.baselib.utils.dy.CommonParam;
import com.hyphenate.chat.EMClient;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowConsultation;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowVoicePlayer;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatImagePresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatRefundPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatUpdateTreatmentPresenter;
import com.dralerix.common.bean.OrderBean;

import gorden.rxbus2.RxBus;
import gorden.rxbus2.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The chat screens of the chat UI, as the app's chat screen hosts them: sending a text, an
 * picture picked in the gallery, an incoming message reaching the conversation list, a custom card
 * drawn by its presenter, and a recall taking a message out of the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EaseChatJobsTest {
    /**
     * Group id used both as the chat target and as the conversation key. The order provider in
     * setUp answers only for this id, and chatArgs passes it as the user id together with the
     * group chat type.
     */
    private static final String GROUP = "group-1001";

    /**
     * Controller of the host activity created in setUp. tearDown drives it through pause, stop and
     * destroy, which also takes down the fragments added by host.
     */
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;

    /** The chat screen of the app: the UI's fragment with the app's custom card rows. */
    public static class HostedChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {
        @Override
        protected void setUpView() {
            // Registers this fragment as its own helper before the base setup runs, so the
            // callbacks below, including the custom row provider, are set when super.setUpView
            // builds the view.
            setChatFragmentHelper(this);
            super.setUpView();
        }

        @Override
        public void onSetMessageAttributes(EMMessage message) {
        }

        @Override
        public boolean onMessageBubbleClick(View v, EMMessage message) {
            // Returns false for every bubble click, so this helper claims none of them.
            return false;
        }

        @Override
        public void onMessageBubbleLongClick(View v, EMMessage message) {
        }

        @Override
        public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
            return new EaseCustomChatRowProvider() {
                @Override
                public int getCustomChatRowTypeCount() {
                    // The count covers every value getCustomChatRowType can return; the largest of
                    // those is 21.
                    return 40;
                }

                @Override
                public int getCustomChatRowType(EMMessage message) {
                    // The update-prescription flag is checked first. A message carrying both flags
                    // therefore gets type 21 rather than 20, and a message with neither flag gets
                    // 0.
                    if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_UPDATEPRESCRIPT(), false)) {
                        return 21;
                    }
                    return message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_REFUNDDETAILS(), false) ? 20 : 0;
                }

                @Override
                public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
                    // Follows the same order as the type choice above, so type and presenter
                    // always agree. A message with neither flag gets null.
                    if (message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_UPDATEPRESCRIPT(), false)) {
                        return new EaseChatUpdateTreatmentPresenter();
                    }
                    return message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_REFUNDDETAILS(), false)
                            ? new EaseChatRefundPresenter() : null;
                }
            };
        }
    }

    /** A screen that takes the inquiry-sheet reminders from the bus, as the app's screens do. */
    public static class RemindHost extends FragmentActivity {
        /**
         * Counts RemindInquiryEvent deliveries. The bus test expects exactly 1 after a single
         * send.
         */
        int reminds;

        @Subscribe
        public void remind(RemindInquiryEvent event) {
            reminds++;
        }
    }

    @Before
    public void setUp() {
        // Runs before the login, so the chat helper's listener state is reset before any message
        // traffic in this test.
        com.sysavan.patient.ImJvm.dropChatHelperListener();
        EMClient.getInstance().login("dy_doctor_1", "secret", null);
        OrderBean order = new OrderBean();
        order.setHxgroupid(GROUP);
        order.setNickname("张三");
        // The provider returns the order only for GROUP and null for any other id. The
        // conversation-list test depends on it for the nickname at the start of the row title.
        EaseUI.getInstance().setOrderBeanProvider(id -> GROUP.equals(id) ? order : null);
        // setup() takes the activity through create, start and resume, so fragments can be
        // committed into it straight away.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        EMClient.getInstance().logout(true);
    }

    /**
     * Adds the fragment into the activity's content view with commitNow, so its view exists when
     * this returns, then drains the looper so posted work has run. Arguments are set before the
     * commit because a fragment's arguments cannot be replaced once it has been added.
     */
    private <T extends Fragment> T host(T fragment, Bundle args) {
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    private static void idle() {
        // Advances the paused main looper by 300 ms and runs every task due in that window,
        // delayed ones included. Work scheduled further out stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * Arguments that open the chat fragment on GROUP as a group chat. The conversation type used
     * in the assertions has to match this chat type.
     */
    private static Bundle chatArgs() {
        Bundle args = new Bundle();
        args.putString(EaseConstant.EXTRA_USER_ID, GROUP);
        args.putInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_GROUP);
        return args;
    }

    /** The text each row of the chat's message list shows in its content view. */
    private static String rowText(ListView list, int position) {
        // Asks the adapter for a fresh row with no convertView, so the row reflects the current
        // data. A row without tv_chatcontent, such as a card, yields null instead of throwing.
        View row = list.getAdapter().getView(position, null, list);
        TextView content = row.findViewById(R.id.tv_chatcontent);
        return content == null ? null : content.getText().toString();
    }

    private static ListView messageListView(Fragment fragment) {
        // The message_list view wraps the actual ListView, whose id is list. requireView throws if
        // the fragment has no view yet, so this call must come after host.
        return fragment.requireView().findViewById(R.id.message_list).findViewById(R.id.list);
    }

    @Test
    public void sendingATextShowsItInTheListAndStoresItInTheConversation() {
        HostedChatFragment chat = host(new HostedChatFragment(), chatArgs());

        // The text goes in through the primary menu's edit text and out through the send button,
        // the same route a user tap takes.
        chat.inputMenu.getPrimaryMenu().getEditText().setText("请按时服药");
        chat.requireView().findViewById(R.id.btn_send).performClick();
        idle();

        // The false argument asks for the conversation without creating it, so a missing send
        // fails at the next line.
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(GROUP, EMConversation.EMConversationType.GroupChat, false);
        EMMessage last = conversation.getLastMessage();
        assertEquals("请按时服药", ((EMTextMessageBody) last.getBody()).getMessage());
        assertEquals(EMMessage.Status.SUCCESS, last.status());
        assertEquals(EMMessage.ChatType.GroupChat, last.getChatType());

        ListView list = messageListView(chat);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("请按时服药", rowText(list, 0));
        // An empty input box shows that the send path finished and cleared the field.
        assertEquals("", chat.inputMenu.getPrimaryMenu().getEditText().getText().toString());
    }

    @Test
    public void pickedPictureIsSentAsAnImageMessage() throws Exception {
        HostedChatFragment chat = host(new HostedChatFragment(), chatArgs());
        // Writes a real 40 by 30 PNG into a temp file, so the picked path has an actual image file
        // behind it.
        File picture = File.createTempFile("tongue", ".png");
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(picture));
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(picture.getPath()));

        // Feeds the picker's result back the way the gallery would: request code 3, with the
        // selected paths under ImageSelector.SELECT_RESULT.
        chat.onActivityResult(3, Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, picked));
        idle();

        EMMessage last = EMClient.getInstance().chatManager()
                .getConversation(GROUP, EMConversation.EMConversationType.GroupChat, false).getLastMessage();
        assertEquals(EMMessage.Type.IMAGE, last.getType());
        assertEquals(picture.getPath(), ((EMImageMessageBody) last.getBody()).getLocalUrl());
        ListView list = messageListView(chat);
        assertEquals(1, list.getAdapter().getCount());
        // The row's tag holds the presenter that built it, which is what tells an image row apart
        // from a text row.
        assertTrue(list.getAdapter().getView(0, null, list).getTag() instanceof EaseChatImagePresenter);
    }

    @Test
    public void blankTextIsNotSent() {
        HostedChatFragment chat = host(new HostedChatFragment(), chatArgs());

        // Spaces only: the expectation is that nothing is stored and nothing is shown.
        chat.inputMenu.getPrimaryMenu().getEditText().setText("   ");
        chat.requireView().findViewById(R.id.btn_send).performClick();
        idle();

        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(GROUP, EMConversation.EMConversationType.GroupChat, true);
        assertEquals(0, conversation.getAllMsgCount());
        assertEquals(0, messageListView(chat).getAdapter().getCount());
    }

    @Test
    public void incomingMessageShowsInConversationListWithUnreadCount() {
        // The list starts empty, because no conversation exists until the incoming message is
        // delivered.
        EaseConversationListFragment conversations = host(new EaseConversationListFragment(), new Bundle());
        ListView list = conversations.requireView().findViewById(R.id.list);
        assertEquals(0, list.getAdapter().getCount());

        EMMessage incoming = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        incoming.addBody(new EMTextMessageBody("医生您好，我头疼"));
        incoming.setFrom("patient_7");
        incoming.setTo(GROUP);
        incoming.setChatType(EMMessage.ChatType.GroupChat);
        // Hands the message to the client as an incoming one. The list has to pick it up without
        // any further call from the test.
        EMClient.getInstance().chatManager().deliverIncomingMessages(Collections.singletonList(incoming));
        idle();

        ListAdapter adapter = list.getAdapter();
        assertEquals(1, adapter.getCount());
        View row = adapter.getView(0, null, list);
        // Uses startsWith because the title begins with the nickname from the order provider in
        // setUp and may carry more text after it.
        assertTrue(((TextView) row.findViewById(R.id.name)).getText().toString().startsWith("张三"));
        assertEquals("医生您好，我头疼", ((TextView) row.findViewById(R.id.message)).getText().toString());
        TextView unread = row.findViewById(R.id.unread_msg_number);
        assertEquals(View.VISIBLE, unread.getVisibility());
        // One unread message gives a visible badge showing 1.
        assertEquals("1", unread.getText().toString());
    }

    @Test
    public void refundCardRendersThroughItsPresenter() {
        EMMessage card = EMMessage.createTxtSendMessage("[退款信息]", GROUP);
        card.setChatType(EMMessage.ChatType.GroupChat);
        card.setAttribute(CommonParam.INSTANCE.getMSG_REFUNDDETAILS(), true);
        card.setAttribute(CommonParam.INSTANCE.getMSG_AMOUNT(), "12.50");
        card.setAttribute(CommonParam.INSTANCE.getMSG_REFUNDREASON(), "患者取消");
        // Saved before the fragment is hosted, so the card reaches the list through the stored
        // history when the chat loads, not through a send.
        EMClient.getInstance().chatManager().saveMessage(card);

        HostedChatFragment chat = host(new HostedChatFragment(), chatArgs());

        ListView list = messageListView(chat);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(row.getTag() instanceof EaseChatRefundPresenter);
        // The amount attribute 12.50, not the reason, appears in tvReason, wrapped in label and
        // unit text.
        assertEquals("退款金额：12.50元", ((TextView) row.findViewById(R.id.tvReason)).getText().toString());
    }

    @Test
    public void treatmentUpdateReachesItsCardAndLeavesPlainMessagesAlone() {
        // Four messages in one conversation: a plain text, a card for order 801 with status 1, an
        // update for 801 with status 3, and an update with no order id and status 4.
        EMMessage plain = EMMessage.createTxtSendMessage("好的，谢谢医生", GROUP);
        EMMessage card = EMMessage.createTxtSendMessage("[治疗方案]", GROUP);
        card.setAttribute(CommonParam.INSTANCE.getMSG_SENDPRESCRIPTION(), true);
        card.setAttribute(CommonParam.INSTANCE.getMSG_ORDERID(), "801");
        card.setAttribute(CommonParam.INSTANCE.getMSG_STATUS(), "1");
        EMMessage update = EMMessage.createTxtSendMessage("[治疗方案]", GROUP);
        update.setAttribute(CommonParam.INSTANCE.getMSG_UPDATEPRESCRIPT(), true);
        update.setAttribute(CommonParam.INSTANCE.getMSG_ORDERID(), "801");
        update.setAttribute(CommonParam.INSTANCE.getMSG_STATUS(), "3");
        EMMessage updateWithoutOrder = EMMessage.createTxtSendMessage("[治疗方案]", GROUP);
        updateWithoutOrder.setAttribute(CommonParam.INSTANCE.getMSG_UPDATEPRESCRIPT(), true);
        updateWithoutOrder.setAttribute(CommonParam.INSTANCE.getMSG_STATUS(), "4");
        // Starting from a fixed time, each message gets 1000 ms more than the one before
        // (start+1000, +2000, +3000, +4000), so the stored order is plain, card, update, update
        // without order.
        long time = 1_700_000_000_000L;
        for (EMMessage m : new EMMessage[]{plain, card, update, updateWithoutOrder}) {
            m.setChatType(EMMessage.ChatType.GroupChat);
            m.setMsgTime(time += 1000);
            EMClient.getInstance().chatManager().saveMessage(m);
        }

        ListView list = messageListView(host(new HostedChatFragment(), chatArgs()));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Builds every row once. Between saving and the checks below, rendering is the only
            // thing that touches the stored messages.
            list.getAdapter().getView(i, null, list);
        }

        // the update's status reaches the card of its order, and no plain message gets one
        assertEquals("3", EMClient.getInstance().chatManager().getMessage(card.getMsgId())
                .getStringAttribute(CommonParam.INSTANCE.getMSG_STATUS(), ""));
        // The plain text keeping an empty status shows that neither update, including the one
        // without an order id, wrote its status onto it.
        assertEquals("", EMClient.getInstance().chatManager().getMessage(plain.getMsgId())
                .getStringAttribute(CommonParam.INSTANCE.getMSG_STATUS(), ""));
    }

    @Test
    public void voiceThatCannotBePlayedStopsWithoutACrash() {
        // A voice message whose local file does not exist and whose remote address points at an
        // unreachable local port.
        EMMessage voice = EMMessage.createVoiceSendMessage(new File(activity.getCacheDir(), "gone.amr").getPath(), 3, GROUP);
        ((EMFileMessageBody) voice.getBody()).setRemoteUrl("http://127.0.0.1:9/gone.amr");
        // Makes Robolectric's media player throw IOException when this data source is set, so the
        // play attempt fails at load.
        ShadowMediaPlayer.addException(DataSource.toDataSource("http://127.0.0.1:9/gone.amr"), new IOException("not found"));
        EaseChatRowVoicePlayer player = EaseChatRowVoicePlayer.getInstance(activity);
        // as on a device, a call in a state the player is not in is an error
        shadowOf(player.getPlayer()).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        voice.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().saveMessage(voice);
        ListView list = messageListView(host(new HostedChatFragment(), chatArgs()));

        // Builds the single row and clicks its bubble, which is what starts voice playback.
        list.getAdapter().getView(0, null, list).findViewById(R.id.bubble).performClick();
        idle();

        // After the failure the player must be stopped with no current message id, which shows the
        // failed start was rolled back.
        assertFalse(player.isPlaying());
        assertEquals(null, player.getCurrentPlayingId());
        // Returns the shadow to silent handling of invalid-state calls once the checks are done.
        shadowOf(player.getPlayer()).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.SILENT);
    }

    @Test
    public void recalledMessageLeavesTheList() {
        HostedChatFragment chat = host(new HostedChatFragment(), chatArgs());
        chat.inputMenu.getPrimaryMenu().getEditText().setText("这条发错了");
        chat.requireView().findViewById(R.id.btn_send).performClick();
        idle();
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(GROUP, EMConversation.EMConversationType.GroupChat, false);
        EMMessage sent = conversation.getLastMessage();
        assertNotNull(sent);

        // A one-element array lets the anonymous callback set a flag the test can read, since
        // captured locals must be effectively final.
        boolean[] recalled = {false};
        EMClient.getInstance().chatManager().asyncRecallMessage(sent, new com.hyphenate.EMCallBack() {
            @Override
            public void onSuccess() {
                recalled[0] = true;
            }

            @Override
            public void onError(int code, String error) {
            }
        });
        // Drains the looper so a posted callback has run before the flag is checked.
        idle();

        assertTrue(recalled[0]);
        // The recall removes the message from the stored conversation as well as from the list, so
        // both counts drop to 0.
        assertEquals(0, conversation.getAllMsgCount());
        assertEquals(0, messageListView(chat).getAdapter().getCount());
    }

    @Test
    public void aConsultationCardLeavingTheWindowLeavesItsScreenOnTheBus() {
        // An activity of its own type, so the bus can find its @Subscribe method once it is
        // registered.
        ActivityController<RemindHost> c = Robolectric.buildActivity(RemindHost.class).setup();
        RemindHost screen = c.get();
        RxBus.get().register(screen);
        try {
            EMMessage card = EMMessage.createTxtSendMessage("[问诊单]", GROUP);
            ViewGroup content = screen.findViewById(android.R.id.content);
            EaseChatRowConsultation row = new EaseChatRowConsultation(screen, card, 0, null);
            // Adding and then removing the row takes it through window attach and detach. The
            // screen must still be registered on the bus afterwards.
            content.addView(row);
            content.removeView(row);

            // A single event after the detach must reach the screen exactly once. A count of 0
            // would mean the detach unregistered the screen, and 2 would mean it was registered
            // twice.
            RxBus.get().send(new RemindInquiryEvent("m1", "4"));
            idle();
            assertEquals(1, screen.reminds);
        } finally {
            // Unregistering in finally keeps this activity off the shared bus even when an
            // assertion fails.
            RxBus.get().unRegister(screen);
            c.pause().stop().destroy();
        }
    }
}
