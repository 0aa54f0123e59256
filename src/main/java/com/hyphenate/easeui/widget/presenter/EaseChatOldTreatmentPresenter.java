/*
 * Presenter for the older treatment-plan card. It creates the row and does nothing extra on bubble
 * clicks.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowOldTreatment;

/**
 * 老版本 治疗方案卡片。
 */
public class EaseChatOldTreatmentPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        // The base presenter keeps this row for all later binds.
        return new EaseChatRowOldTreatment(cxt, message, position, adapter);
    }
}
