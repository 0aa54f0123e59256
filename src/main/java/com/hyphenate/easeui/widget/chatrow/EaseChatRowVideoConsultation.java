/*
 * Renders a video consultation status message. It first removes duplicate copies of this call's
 * status from the conversation. It then picks the text and visibility from a status code attribute
 * and loads an avatar from the app's shared preferences. Each bind repeats the duplicate removal,
 * so the conversation ends up holding one status message per call id.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fh.baselib.manager.User;
import com.fh.baselib.utils.dy.CommonParam;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseImageView;

public class EaseChatRowVideoConsultation extends EaseChatRow{

    private ConstraintLayout lineVideoConsultation;
    private TextView tvChatcontent;
    private EaseImageView iv_userhead;

    public EaseChatRowVideoConsultation(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }


    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_consultation_video, this);
    }

    @Override
    protected void onFindViewById() {
        lineVideoConsultation = findViewById(R.id.lineVideoConsultation);
        tvChatcontent = findViewById(R.id.tv_chatcontent);
        iv_userhead = findViewById(R.id.iv_userhead);
    }

    @Override
    protected void onSetUpView() {

        // The uuid ties together several status messages sent for the same call; an empty uuid
        // disables the removal below.
        String messageUuid = message.getStringAttribute(CommonParam.INSTANCE.getMESSAGE_UUID(),"");
        String messageId = message.getMsgId();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(message.conversationId(), EaseCommonUtils.getConversationType(EaseConstant.CHATTYPE_GROUP), true);
        if (conversation != null){
            for (EMMessage emMessage : conversation.getAllMessages()){
                boolean msgVideoStatus = emMessage.getBooleanAttribute(CommonParam.INSTANCE.getMSG_VIDEO_CHAT_STATUS(),false);
                if (msgVideoStatus){
                    String emMessageUuid = emMessage.getStringAttribute(CommonParam.INSTANCE.getMESSAGE_UUID(),"");
                    String emMessageId = emMessage.getMsgId();
                    // A message is removed only when both uuids are non-empty and equal and its
                    // message id differs from this row's. This way the displayed message is never
                    // removed.
                    if (!TextUtils.isEmpty(messageUuid) && !TextUtils.isEmpty(emMessageUuid)
                            && TextUtils.equals(messageUuid,emMessageUuid)
                            && !TextUtils.equals(messageId,emMessageId)){
                        conversation.removeMessage(emMessageId);
                    }
                }
            }
        }


        //获取视频通话显示状态
        String msgStatusDesc = message.getStringAttribute(CommonParam.INSTANCE.getMSG_STATUS_DESC(),"");
        // Code "1" is a finished call: the duration line is shown only when the sender is the
        // service doctor; otherwise the row is hidden.
        if (TextUtils.equals("1",msgStatusDesc)){
            if (TextUtils.equals(message.getFrom(), User.INSTANCE.getServiceDoctor())){
                String time = message.getStringAttribute(CommonParam.INSTANCE.getMSG_TIME(),"");
                // A missing time or the literal text "null" produces the label without a duration.
                if (TextUtils.isEmpty(time) || TextUtils.equals("null",time)){
                    tvChatcontent.setText("通话时长 ");
                }else {
                    tvChatcontent.setText("通话时长 "+ time);
                }
                lineVideoConsultation.setVisibility(VISIBLE);
            }else {
                lineVideoConsultation.setVisibility(GONE);
            }
        }else if (TextUtils.equals("2",msgStatusDesc)){//已拒绝
            tvChatcontent.setText("对方已拒绝");
            lineVideoConsultation.setVisibility(GONE);
        }else if (TextUtils.equals("3",msgStatusDesc)){//已取消
            tvChatcontent.setText("已取消");
            lineVideoConsultation.setVisibility(VISIBLE);
        }
        else if (TextUtils.equals("4",msgStatusDesc)){//忙线
            tvChatcontent.setText("对方忙线中");
            lineVideoConsultation.setVisibility(VISIBLE);
        }
        else if (TextUtils.equals("5",msgStatusDesc)){//对方无应答
            tvChatcontent.setText("对方无应答");
            lineVideoConsultation.setVisibility(VISIBLE);
        }else if (TextUtils.equals("8",msgStatusDesc)){
            lineVideoConsultation.setVisibility(GONE);
        }

        // The avatar comes from a private preferences file rather than from the message, so every
        // row shows the same stored picture.
        final SharedPreferences prefs = context.getSharedPreferences("dykt_p_sp", Context.MODE_PRIVATE);
        String avatar = prefs.getString("avatar",null);
        EaseUserUtils.setUserAvatar(context,avatar,iv_userhead);

    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }
}
