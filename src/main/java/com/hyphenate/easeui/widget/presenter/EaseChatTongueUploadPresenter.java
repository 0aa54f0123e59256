/*
 * Presenter for the tongue-upload reminder. It creates the row and adds no bubble-click handling
 * of its own.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowTongueUpload;

/**
 * 提醒患者上传舌象。The row opens the inspection data itself.
 */
public class EaseChatTongueUploadPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        // The base presenter stores this row and binds it on each setup call.
        return new EaseChatRowTongueUpload(cxt, message, position, adapter);
    }
}
