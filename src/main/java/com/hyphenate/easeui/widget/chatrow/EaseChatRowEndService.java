/*
 * Shows a fixed end-of-service row. It inflates its own layout and binds no views and no message
 * data, so the layout's content appears unchanged for every such message.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

public class EaseChatRowEndService extends EaseChatRow {

    public EaseChatRowEndService(Context context, EMMessage message, int position,
                                 BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_end_service, this);
    }

    @Override
    protected void onFindViewById() {

    }

    @Override
    protected void onSetUpView() {
        EMMessage message = this.message;
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }
}
