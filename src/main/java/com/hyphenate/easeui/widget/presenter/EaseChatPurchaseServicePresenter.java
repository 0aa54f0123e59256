/*
 * Presenter for the purchase-service card. It creates the row, and the base presenter's handler,
 * which does nothing, receives its bubble clicks.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowPurchaseService;

/**
 * 问诊信息卡片（订购服务、协助问诊）。The row opens the inquiry details itself.
 */
public class EaseChatPurchaseServicePresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        // The base presenter stores this row and binds it on every setup call.
        return new EaseChatRowPurchaseService(cxt, message, position, adapter);
    }
}
