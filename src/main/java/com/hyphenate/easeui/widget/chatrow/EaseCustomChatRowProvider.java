package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

/**
 * Supplies the app's own message rows. A message whose type is above 0 is shown by the presenter
 * that {@link #getCustomChatRow} returns for it.
 */
public interface EaseCustomChatRowProvider {
    /** How many custom row types there are; every type returned must be below it. */
    int getCustomChatRowTypeCount();

    /** The custom row type of the message, or 0 for a built-in row. */
    int getCustomChatRowType(EMMessage message);

    /** The presenter of the message's custom row, or null for a built-in row. */
    EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
