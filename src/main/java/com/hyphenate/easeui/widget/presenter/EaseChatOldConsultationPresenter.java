/*
 * Presenter for the older consultation card format. It creates that row and leaves bubble clicks
 * to the base presenter's empty handler.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowOldConsultation;

/**
 * 老版本 电话问诊服务卡片。
 */
public class EaseChatOldConsultationPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        // Stored by createChatRow and reused on every setup call.
        return new EaseChatRowOldConsultation(cxt, message, position, adapter);
    }
}
