/*
 * Presenter for the consultation card. It creates that row and adds no click handling of its own
 * beyond the base presenter's.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowConsultation;

/**
 * 问诊服务卡片（电话改价）。The row handles its own button.
 */
public class EaseChatConsultationPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        // Called once when the row is created; the base presenter stores the result for later
        // binds.
        return new EaseChatRowConsultation(cxt, message, position, adapter);
    }
}
