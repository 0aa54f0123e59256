/*
 * Presenter for refund cards. It creates the refund row and adds no bubble-click behaviour of its
 * own.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowRefund;

/**
 * 退款信息卡片。The row opens the refund details itself.
 */
public class EaseChatRefundPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        // Called once by createChatRow; the returned row is reused on rebinds.
        return new EaseChatRowRefund(cxt, message, position, adapter);
    }
}
