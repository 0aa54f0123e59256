/*
 * Presenter for the inquiry-sheet-sent notice. It creates the row and adds no click handling of
 * its own.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatInquirySheetRow;

/**
 * 问诊单已发送提示。
 */
public class EaseChatInquirySheetPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        // The base presenter keeps this row and binds it on each setup call.
        return new EaseChatInquirySheetRow(cxt, message, position, adapter);
    }
}
