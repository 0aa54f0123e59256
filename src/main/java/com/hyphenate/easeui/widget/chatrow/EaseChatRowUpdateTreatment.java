/*
 * Binds a chat row whose layout shows no message data; binding is used only to copy the displayed
 * message's treatment fields onto older messages. onSetUpView reads the status, money, diagnosis
 * and prescription attributes from the displayed message. It then walks every message of the group
 * conversation with the same id, creating that conversation if it does not exist. Each earlier
 * message with the same order id gets those values written over its own and is saved through the
 * chat manager, so rows built later for it show the newer data.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;

import com.fh.baselib.utils.dy.CommonParam;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseCommonUtils;

/**
 * Row for a treatment update; inflate, find and update hooks do nothing beyond inflating the
 * layout, and all work happens in onSetUpView.
 */
public class EaseChatRowUpdateTreatment extends EaseChatRow{

    public EaseChatRowUpdateTreatment(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }


    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_update_treatment, this);
    }

    @Override
    protected void onFindViewById() {

    }

    @Override
    protected void onSetUpView() {
        // Missing attributes become empty strings except the diagnosis money, which defaults to
        // "0.00". These defaults are what get written onto older messages when the update lacks a
        // field.
        String totalMoney = message.getStringAttribute(CommonParam.INSTANCE.getMSG_TOTALMONEY(),"");
        String doctorType = message.getStringAttribute(CommonParam.INSTANCE.getMSG_DOCTORTYPE(),"");
        String diagnosisMoney = message.getStringAttribute(CommonParam.INSTANCE.getMSG_DIAGNOSISMONEY(),"0.00");
        String debateSickness = message.getStringAttribute(CommonParam.INSTANCE.getMSG_DEBATESICKNESS(),"");
        String dialectics = message.getStringAttribute(CommonParam.INSTANCE.getMSG_DIALECTICS(),"");
        String debateDisease = message.getStringAttribute(CommonParam.INSTANCE.getMSG_DEBATEDISEASE(),"");
        String diagnosis = message.getStringAttribute(CommonParam.INSTANCE.getMSG_DIAGNOSIS(),"");
        String prescriptionList = message.getStringAttribute(CommonParam.INSTANCE.getMSG_PRESCRIPTIONLIST(),"");

        // The group conversation whose messages are rewritten is the one this message belongs to.
        String to = message.conversationId();
        String drugMoney = message.getStringAttribute(CommonParam.INSTANCE.getMSG_CONSULTING_FEE_DRUG_MONEY(),"");
        String orderId = message.getStringAttribute(CommonParam.INSTANCE.getMSG_ORDERID(),"");
        String status = message.getStringAttribute(CommonParam.INSTANCE.getMSG_STATUS(),"");

        //获取当前conversation对象
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(to, EaseCommonUtils.getConversationType(EaseConstant.CHATTYPE_GROUP), true);
        // Guards against a missing or empty message list before the loop.
        if (conversation != null && conversation.getAllMessages() != null && conversation.getAllMessages().size()>0){
            for (EMMessage emMessage : conversation.getAllMessages()){
                // 是否更新处方和诊金
                boolean updatePrescript = emMessage.getBooleanAttribute(CommonParam.INSTANCE.getMSG_UPDATEPRESCRIPT(),false);
                // First pass covers only messages flagged as prescription or fee updates. Here the
                // order id is compared even when it is empty, so flagged messages with no order id
                // match an update that also has none.
                if (updatePrescript){
                    String msgOrderId = emMessage.getStringAttribute(CommonParam.INSTANCE.getMSG_ORDERID(),"");
                    // The strict time comparison skips the displayed message itself and anything
                    // newer. Example: an update sent at 2000 rewrites a matching message from 1500
                    // but leaves one from 2500 untouched.
                    if (message.getMsgTime() > emMessage.getMsgTime() && TextUtils.equals(msgOrderId,orderId)){
                        emMessage.setAttribute(CommonParam.INSTANCE.getMSG_STATUS(), status);
                        emMessage.setAttribute(CommonParam.INSTANCE.getMSG_TOTALMONEY(), totalMoney);
                        emMessage.setAttribute(CommonParam.INSTANCE.getMSG_DOCTORTYPE(), doctorType);
                        emMessage.setAttribute(CommonParam.INSTANCE.getMSG_DIAGNOSISMONEY(), diagnosisMoney);
                        emMessage.setAttribute(CommonParam.INSTANCE.getMSG_DEBATESICKNESS(), debateSickness);
                        emMessage.setAttribute(CommonParam.INSTANCE.getMSG_DIALECTICS(), dialectics);
                        emMessage.setAttribute(CommonParam.INSTANCE.getMSG_DEBATEDISEASE(), debateDisease);
                        emMessage.setAttribute(CommonParam.INSTANCE.getMSG_DIAGNOSIS(), diagnosis);
                        emMessage.setAttribute(CommonParam.INSTANCE.getMSG_PRESCRIPTIONLIST(), prescriptionList);
                        emMessage.setAttribute(CommonParam.INSTANCE.getMSG_CONSULTING_FEE_DRUG_MONEY(), drugMoney);
                        //更新数据
                        EMClient.getInstance().chatManager().updateMessage(emMessage);
                    }
                }

                // Second pass, independent of the flag, applies the same copy to any earlier
                // message whose order id equals a non-empty order id. A flagged message that also
                // matches here receives the same values and is saved a second time.
                String msgOrderId = emMessage.getStringAttribute(CommonParam.INSTANCE.getMSG_ORDERID(),"");
                if (!TextUtils.isEmpty(orderId) && message.getMsgTime() > emMessage.getMsgTime() && TextUtils.equals(msgOrderId,orderId)){
                    emMessage.setAttribute(CommonParam.INSTANCE.getMSG_STATUS(), status);
                    emMessage.setAttribute(CommonParam.INSTANCE.getMSG_TOTALMONEY(), totalMoney);
                    emMessage.setAttribute(CommonParam.INSTANCE.getMSG_DOCTORTYPE(), doctorType);
                    emMessage.setAttribute(CommonParam.INSTANCE.getMSG_DIAGNOSISMONEY(), diagnosisMoney);
                    emMessage.setAttribute(CommonParam.INSTANCE.getMSG_DEBATESICKNESS(), debateSickness);
                    emMessage.setAttribute(CommonParam.INSTANCE.getMSG_DIALECTICS(), dialectics);
                    emMessage.setAttribute(CommonParam.INSTANCE.getMSG_DEBATEDISEASE(), debateDisease);
                    emMessage.setAttribute(CommonParam.INSTANCE.getMSG_DIAGNOSIS(), diagnosis);
                    emMessage.setAttribute(CommonParam.INSTANCE.getMSG_PRESCRIPTIONLIST(), prescriptionList);
                    emMessage.setAttribute(CommonParam.INSTANCE.getMSG_CONSULTING_FEE_DRUG_MONEY(), drugMoney);
                    //更新数据
                    EMClient.getInstance().chatManager().updateMessage(emMessage);
                }
            }
        }

    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }
}
