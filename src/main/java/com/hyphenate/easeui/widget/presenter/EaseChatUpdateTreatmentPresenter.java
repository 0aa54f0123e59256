/*
 * Supplies the chat row for updated treatment-plan messages by building an
 * EaseChatRowUpdateTreatment; bubble clicks keep the behaviour inherited from
 * EaseChatRowPresenter.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowUpdateTreatment;

public class EaseChatUpdateTreatmentPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowUpdateTreatment(cxt, message, position, adapter);
    }
}
