/*
 * Presenter for inquiry-question messages. It only creates the row; bubble clicks fall through to
 * the base presenter's empty handler.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatInquiryQuestion;

/**
 * 患者返回的问诊问题。The row opens the inquiry details itself.
 */
public class EaseChatInquiryQuestionsPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        // Called once by createChatRow, which stores the row for setup.
        return new EaseChatInquiryQuestion(cxt, message, position, adapter);
    }
}
