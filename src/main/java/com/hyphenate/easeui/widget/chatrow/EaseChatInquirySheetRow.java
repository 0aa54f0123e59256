/*
 * Shows a fixed notice row saying the inquiry sheet was sent to the patient. It inflates the
 * shared remind layout, finds its one text view and sets a constant string at set-up, reading
 * nothing from the message.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

/**
 * 问诊单已发送提示
 */
public class EaseChatInquirySheetRow extends EaseChatRow {
    private TextView tvRemind;

    public EaseChatInquirySheetRow(Context context, EMMessage message, int position,
                                   BaseAdapter adapter) {
        super(context, message, position, adapter);

    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_remind, this);
    }

    @Override
    protected void onFindViewById() {
        tvRemind = findViewById(R.id.tvRemind);
    }

    @Override
    protected void onSetUpView() {
        // The text is the same for every message, so an update has nothing to refresh.
        tvRemind.setText("已将问诊单发送给患者");
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }

}
