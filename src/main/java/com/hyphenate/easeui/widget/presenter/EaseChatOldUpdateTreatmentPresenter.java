/*
 * Presenter for the older changed-prescription notice. It creates the row and leaves clicks to the
 * base presenter's empty handler.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowOldUpdateTreatment;

/**
 * 老版本 修改处方提示。
 */
public class EaseChatOldUpdateTreatmentPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        // Created once; the base presenter's setup rebinds it for each message.
        return new EaseChatRowOldUpdateTreatment(cxt, message, position, adapter);
    }
}
