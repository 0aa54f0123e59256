/*
 * Presenter for the change-contract card. It builds the matching row and keeps the base
 * presenter's empty bubble-click handling.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowChangeContract;

/**
 * 服务变更卡片。The row opens the order-change details itself.
 */
public class EaseChatChangeContractPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        // Called once by createChatRow; the base presenter keeps the returned row for every later
        // setup call.
        return new EaseChatRowChangeContract(cxt, message, position, adapter);
    }
}
