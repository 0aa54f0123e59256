/*
 * Shows a fixed label for a legacy prescription-change message, while its main work happens during
 * binding. The row finds earlier prescription cards in the same conversation by drugs id, among
 * messages flagged `MSG_PRESCRIPT`. It edits their attributes in place and saves them through the
 * chat manager, so a later bind of those cards reads the new status.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fh.baselib.utils.dy.CommonParam;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseCommonUtils;

/**
 * 老版本 处方-修改-消息item
 */
public class EaseChatRowOldUpdateTreatment extends EaseChatRow{
    private TextView tvUpdateTreatment;
    public EaseChatRowOldUpdateTreatment(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_update_treatment, this);
    }

    @Override
    protected void onFindViewById() {
        tvUpdateTreatment = findViewById(R.id.tvUpdateTreatment);
    }

    @Override
    protected void onSetUpView() {

        // Binding this row has a side effect. Every prescription card in the conversation with the
        // same drugs id gets this message's status and a cleared edit flag, and is saved.
        // Repeating the bind writes the same values again. An empty drugs id matches no card.
        String toConversationId = message.conversationId();
        String drugsId = message.getStringAttribute(CommonParam.INSTANCE.getMSG_DRUGSID(), "");
        String status = message.getStringAttribute(CommonParam.INSTANCE.getMSG_PRESCRIPTSTATUSTYPE(), "");
        // The conversation is always looked up as a group chat, and the final `true` asks the chat
        // manager to create it when it is not found.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toConversationId, EaseCommonUtils.getConversationType(EaseConstant.CHATTYPE_GROUP), true);
          if (conversation!=null){
            // The scan runs over every message the conversation returns, on every bind, so its
            // cost grows with the conversation.
            for (EMMessage emMessage : conversation.getAllMessages()) {
                // Messages without the prescription flag default to false and are skipped.
                if (emMessage.getBooleanAttribute(CommonParam.INSTANCE.getMSG_PRESCRIPT(),false)){
                   if (!TextUtils.isEmpty(drugsId) && TextUtils.equals(emMessage.getStringAttribute(CommonParam.INSTANCE.getMSG_DRUGSID(),""),drugsId)){
                    //找到对应的处方卡片消息
                       emMessage.setAttribute(CommonParam.INSTANCE.getMSG_PRESCRIPT(),true);
                       // Clearing the edit flag and copying the status happen together. If this
                       // message has no status attribute, the "" default is written to the card.
                       emMessage.setAttribute(CommonParam.INSTANCE.getMSG_EDITPRESCRIPT(),false);
                       emMessage.setAttribute(CommonParam.INSTANCE.getMSG_PRESCRIPTSTATUSTYPE(),status);
                       // Saves the edited card so the change outlives this bind.
                       EMClient.getInstance().chatManager().updateMessage(emMessage);
                   }
                }
            }
        }
        // The label is constant and does not depend on any attribute.
        tvUpdateTreatment .setText("修改治疗方案状态");
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }


}
