/*
 * Supplies the chat row for upload-records messages by building an EaseChatRowUploadRecords;
 * bubble clicks keep the behaviour inherited from EaseChatRowPresenter.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowUploadRecords;

public class EaseChatUploadRecordsPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowUploadRecords(cxt, message, position, adapter);
    }

}
