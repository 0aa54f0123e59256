/*
 * Shows a text notice with one fixed layout, whatever the message's direction. The text goes
 * through the emoji converter so smiley codes appear as images. The avatar is not taken from the
 * message but from a value stored in the app's shared preferences. Both views are found once at
 * construction and filled again on every bind.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Spannable;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseImageView;

/**
 * 开通/关闭电话服务提醒: the notice text beside the doctor's avatar.
 */
public class EaseChatRowTelCancel extends EaseChatRow {
    /**
     * Both fields are assigned from inside the base constructor, so neither may be given an
     * initializer, which would run later and replace the found view.
     */
    private TextView tvChatcontent;
    private EaseImageView ivUserhead;

    public EaseChatRowTelCancel(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_tel_cancel, this);
    }

    @Override
    protected void onFindViewById() {
        tvChatcontent = findViewById(R.id.tv_chatcontent);
        ivUserhead = findViewById(R.id.iv_userhead);
    }

    @Override
    protected void onSetUpView() {
        // The cast requires this row to be used only for messages with a text body; any other body
        // type throws ClassCastException here.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        Spannable span = EaseSmileUtils.getSmiledText(context, txtBody.getMessage());
        tvChatcontent.setText(span, TextView.BufferType.SPANNABLE);
        // The avatar is read from the "avatar" key of a private preferences file. If the key is
        // missing, null is passed on and setUserAvatar decides what is shown.
        SharedPreferences prefs = context.getSharedPreferences("dykt_p_sp", Context.MODE_PRIVATE);
        EaseUserUtils.setUserAvatar(context, prefs.getString("avatar", null), ivUserhead);
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
    }
}
