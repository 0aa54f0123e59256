/*
 * Hosts the chat with one user, whose id comes from the launch intent's extras. A ChatFragment is
 * added only when ChatHelper finds an order record for that id; otherwise the screen shows a
 * toast, records the failure and finishes. RxBus subscriptions let other code append quick phrases
 * to the fragment's input box, close the screen, and show or hide a sending dialog. A
 * soft-keyboard listener forwards keyboard changes to the fragment, and a static field holds the
 * most recent instance.
 */
package com.hx.chat.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;

import com.fh.baselib.utils.ToastUtil;
import com.fh.baselib.utils.dy.RxBusCodes;
import com.fh.baselib.utils.dy.UMengBuriedPoint;
import com.hx.chat.ChatHelper;
import com.hx.chat.R;
import com.hx.chat.ui.fragment.ChatFragment;
import com.hx.chat.utils.SoftKeyBoardListener;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.EaseChatPrimaryMenu;
import com.dralerix.common.utils.PaasLogUtils;

import gorden.rxbus2.Subscribe;

/**
 * 聊天页面
 */
public class ChatActivity extends BaseActivity {

    private EaseChatFragment chatFragment;

    /**
     * userId
     */
    public String toChatUsername;

    /** the chat screen opened last (a forward closes it before opening the chat it forwards to) */
    public static ChatActivity activityInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the lookup, so a screen that finishes at once is still recorded; onDestroy
        // clears it only while it still points here.
        activityInstance = this;
        setContentView(R.layout.activity_chat);
        //userId
        toChatUsername = getIntent().getExtras().getString("userId");
        SoftKeyBoardListener.setListener(this, onSoftKeyBoardChangeListener);

        // 本地数据库查询不到该患者信息时提示并关闭页面
        if (ChatHelper.getInstance().getOrderBean(toChatUsername) == null) {
            ToastUtil.Companion.show("获取患者信息失败");
            UMengBuriedPoint.INSTANCE.umengPointInfo(this, UMengBuriedPoint.INSTANCE.getEvent_GetChatFriendsBean_Error(),
                    "chat", "本地数据库查询不到该患者信息");
            PaasLogUtils.INSTANCE.eventChat("event_chat_window", "失败：本地数据库查询不到该患者信息");
            finish();
        } else {
            // chatFragment stays null on the failure path above, which is why the back and
            // keyboard handlers check it.
            chatFragment = new ChatFragment();
            chatFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
            PaasLogUtils.INSTANCE.eventChat("event_chat_window", "onCreate方法");
        }
    }

    /**
     * 发送常用语条目
     *
     * @param contents
     */
    @Subscribe(code = RxBusCodes.CHAT_QUICK_WORDS)
    public void sendQuickWords(String contents) {
        UMengBuriedPoint.INSTANCE.umengPointInfo(this, UMengBuriedPoint.INSTANCE.getEvent_QUICKWORDS(),
                "quickwords", "接受常用语：" + contents);
        // Reaches into the fragment's primary menu to edit its text field directly.
        EditText editText = ((EaseChatPrimaryMenu) chatFragment.inputMenu.chatPrimaryMenu).editText;
        String content = editText.getText().toString().trim();
        content = content + "";
        // Phrases are appended after the trimmed current text, for example an empty box plus "Hi"
        // gives "Hi" and "Hello " plus "Hi" gives "Hello,Hi".
        if ("".equals(content)) {
            content = contents;
            editText.setText(content);
        } else {
            content = content + "," + contents;
            editText.setText(content);
        }
        // After 200 ms the field is focused, the cursor is moved to the end, and the menu is
        // switched to keyboard mode.
        new Handler().postDelayed(() -> {
            editText.callOnClick();
            editText.requestFocus();
            editText.setSelection(editText.getText().toString().length());
            ((EaseChatPrimaryMenu) chatFragment.inputMenu.chatPrimaryMenu).setModeKeyboard();
        }, 200);
        // At 300 ms, after that mode switch, focus and the end-of-text cursor are applied again.
        new Handler().postDelayed(() -> {
            editText.requestFocus();
            editText.setSelection(editText.getText().toString().length());
        }, 300);
    }

    @Override
    public void onBackPressed() {
        // The fragment handles back first when it exists; the activity finishes in every case.
        if (chatFragment != null) {
            chatFragment.onBackPressed();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer chat screen may already have replaced the static reference, and it must not be
        // cleared here.
        if (activityInstance == this) {
            activityInstance = null;
        }
    }


    /**
     * 结束本页面
     */
    @Subscribe(code = 9070)
    public void finishOrdonnance() {
        this.finish();
    }

    /**
     * 发送消息时展示dialog
     */
    @Subscribe(code = 9090)
    public void showSendingMsgLoading() {
        showLoading("正在发送，请稍等~");
    }

    /**
     * 发送消息结束，取消dialog
     */
    @Subscribe(code = 9091)
    public void dismissSendingMsgLoading() {
        dismissLoading();
    }

    /**
     * 键盘弹出监听
     */
    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        // When the system keyboard appears the fragment's hideInputKeyboard is called, and
        // showInputKeyboard when it hides.
        @Override
        public void keyBoardShow(int height) {
            if (chatFragment != null) {
                chatFragment.hideInputKeyboard();
            }
        }

        @Override
        public void keyBoardHide(int height) {
            if (chatFragment != null) {
                chatFragment.showInputKeyboard();
            }
        }
    };


}
