/*
 * Presenter for the tongue-diagnosis reminder notices. It only creates the row; bubble clicks
 * reach the base presenter's empty handler.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowTongueRemind;

/**
 * 舌面诊排队、拒诊、超时提醒。
 */
public class EaseChatTongueRemindPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        // Created once per row view and kept by the base presenter for rebinding.
        return new EaseChatRowTongueRemind(cxt, message, position, adapter);
    }
}
