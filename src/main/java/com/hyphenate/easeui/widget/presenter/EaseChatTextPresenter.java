/*
 * Presenter for plain text messages. It creates text rows and leaves bubble clicks to the base
 * presenter's empty handler.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;

/** Plain text messages. */
public class EaseChatTextPresenter extends EaseChatRowPresenter {
    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        // The base presenter keeps this row and rebinds it on every setup call.
        return new EaseChatRowText(cxt, message, position, adapter);
    }
}
