/*
 * Shows a reminder row whose text comes from the message's text body. The text is run through the
 * emoji helper to produce a Spannable and is set on the single reminder view during setup.
 * onViewUpdate changes nothing.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.Spannable;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseSmileUtils;

public class EaseChatRowTongueRemind extends EaseChatRow {

    private TextView tvRemind;

    public EaseChatRowTongueRemind(Context context, EMMessage message, int position,
                              BaseAdapter adapter){
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_remind_tongue, this);
    }

    @Override
    protected void onFindViewById() {
        tvRemind = findViewById(R.id.tvRemind);
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
    }

    @Override
    protected void onSetUpView() {
        // The cast assumes the message carries a text body. Any other body type throws
        // ClassCastException here.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        Spannable span = EaseSmileUtils.getSmiledText(context, txtBody.getMessage());

        tvRemind.setText(span, TextView.BufferType.NORMAL);

    }

}
