/*
 * Shows a fixed reminder layout for a supplementary inquiry. tvRemind is looked up, but no message
 * data is bound to it, so the row always looks as the layout defines.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

public class EaseChatSupplement extends EaseChatRow{

    private TextView tvRemind;

    public EaseChatSupplement(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_supplement_inquiry, this);
    }

    @Override
    protected void onFindViewById() {
        tvRemind = findViewById(R.id.tvRemind);
    }

    @Override
    protected void onSetUpView() {

    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }
}
