/*
 * Presenter for the upload-reminder notice. It creates the row and keeps the base presenter's
 * empty click handling.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRemindRow;

/**
 * 已提醒患者上传检查资料。
 */
public class EaseChatRemindPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        // The base presenter keeps this row for every later setup call.
        return new EaseChatRemindRow(cxt, message, position, adapter);
    }
}
