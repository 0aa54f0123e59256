/*
 * Shows a fixed notice row saying the patient was reminded to upload examination material. It
 * shares the remind layout with the inquiry sheet notice and differs only in the constant text set
 * at set-up.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

/**
 * 提醒上传检资料
 */
public class EaseChatRemindRow extends EaseChatRow {
    private TextView tvRemind;

    public EaseChatRemindRow(Context context, EMMessage message, int position,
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
        // No message attribute is read, so every message of this type looks the same.
        tvRemind.setText("已提醒患者上传检查资料");
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }

}
