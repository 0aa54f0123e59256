/*
 * Presenter for the phone-service open or close notice. It creates the row and leaves bubble
 * clicks to the base presenter.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowTelCancel;

/**
 * 开通/关闭电话服务提醒。
 */
public class EaseChatTelCancelPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        // Stored by createChatRow and bound again on each setup call.
        return new EaseChatRowTelCancel(cxt, message, position, adapter);
    }
}
