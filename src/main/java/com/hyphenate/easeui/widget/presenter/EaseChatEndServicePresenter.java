/*
 * Presenter for the service-ended notice. It creates the row and leaves bubble clicks to the base
 * presenter, which ignores them.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowEndService;

/**
 * 服务结束提示。
 */
public class EaseChatEndServicePresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        // The base presenter keeps this row and rebinds it on each setup call.
        return new EaseChatRowEndService(cxt, message, position, adapter);
    }
}
