/*
 * Shows a received consultation text message prefixed with the sender's status and name in a
 * colored font, built as HTML and rendered by the text view.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fh.baselib.utils.dy.CommonParam;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseSmileUtils;

public class EaseConsultationChatRowText extends EaseChatRow{
    private TextView contentView;
    private TextView tvDoctorName;

    public EaseConsultationChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(
                R.layout.ease_row_consultation_received_message, this
                );
    }

    @Override
    protected void onFindViewById() {

        contentView = findViewById(R.id.tv_chatcontent);
    }

    @Override
    public void onSetUpView() {

        String username = message.getStringAttribute(CommonParam.INSTANCE.getMSG_USERNAME(),"");
        String userStatus = message.getStringAttribute(CommonParam.INSTANCE.getMSG_USERSTATUS(),"");
        // The body is cast to a text body, so a message with another body type throws a
        // ClassCastException here.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        // Smiley conversion runs, but only the span's plain string is appended below, so the
        // result is plain text placed after the prefix.
        Spannable span = EaseSmileUtils.getSmiledText(context, txtBody.getMessage());
        StringBuffer sb = new StringBuffer();
        // Example: status "A", name "B" and body "hi" give "A-B：hi", with "A-B：" colored #2EC0A6.
        sb.append("<font color='").append("#2EC0A6").append("'>").append(userStatus).append("-").append(username).append("：").append("</font>").append(span.toString());
        contentView.setText(Html.fromHtml(sb.toString()), TextView.BufferType.NORMAL);
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }
}
