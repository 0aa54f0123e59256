/*
 * Builds the inquiry-sheet card for a purchased prescription or goods message. Most fields come
 * from a preferred attribute with a fallback: the patient text, the complaint or diagnosis, the
 * allergy detail or allergy info, and the case summary or anamnesis. Flag attributes then pass
 * through `getHaveOrNotText` to blank the text, keep it, or replace it with "无". The message's
 * text body appears as the reminder line, and a button opens the inquiry detail route with either
 * the old register-order ids or the newer inquiry id. Binding also edits and saves an earlier
 * consultation-service card in the same conversation.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.baselib.utils.dy.CommonParam;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.CommonUtils;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;

/**
 * 处方&商品（已购买）信息消息item
 */
public class EaseChatRowPurchaseService extends EaseChatRow {
    private TextView tvPatientName;
    private TextView tvChiefComplaint;
    private TextView tvSpecialPeriod;
    private TextView tvAllergicHistory;
    private TextView tvAllergicHistoryInfo;
    private TextView tvCasedetial;
    private TextView tvSpecialPeriodInfo;
    private TextView tvRemind;
    /**
     * Opens the inquiry detail page; the ids it passes are chosen inside its click handler.
     */
    private Button btnRemind;
    private ImageView imgTips;


    public EaseChatRowPurchaseService(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);

    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_purchaseservice, this);
    }

    @Override
    protected void onFindViewById() {
        tvPatientName = findViewById(R.id.tvPatientName);
        tvChiefComplaint = findViewById(R.id.tvChiefComplaint);
        tvSpecialPeriod = findViewById(R.id.tvSpecialPeriod);
        tvAllergicHistory = findViewById(R.id.tvAllergicHistory);
        tvAllergicHistoryInfo = findViewById(R.id.tvAllergicHistoryInfo);
        tvCasedetial = findViewById(R.id.tvCasedetial);
        tvSpecialPeriodInfo = findViewById(R.id.tvSpecialPeriodInfo);
        tvRemind = findViewById(R.id.tvRemind);
        btnRemind = findViewById(R.id.btnRemind);
        imgTips = findViewById(R.id.imgTips);

    }

    @Override
    protected void onSetUpView() {
        String msgDiagnoseInfo = message.getStringAttribute(CommonParam.INSTANCE.getMSG_DIAGNOSEINFO(), "");
        String msgAnamnesisInfo = message.getStringAttribute(CommonParam.INSTANCE.getMSG_ANAMNESISINFO(), "");
        String msgAllergyInfo = message.getStringAttribute(CommonParam.INSTANCE.getMSG_ALLERGYINFO(), "");
        String msgPatientInfo = message.getStringAttribute(CommonParam.INSTANCE.getPATIENTINFO(), "");
        String msgPatientInfos = message.getStringAttribute(CommonParam.INSTANCE.getMSG_PATIENTINFO(), "");
        String msgDescription = message.getStringAttribute(CommonParam.INSTANCE.getMSG_DESCRIPTION(), "");
        String msgAllergyDetial = message.getStringAttribute(CommonParam.INSTANCE.getMSG_ALLERGYDETIAL(), "");
        String msgSpecialDetial = message.getStringAttribute(CommonParam.INSTANCE.getMSG_SPECIALDETIAL(), "");
        String msgCaseDetial = message.getStringAttribute(CommonParam.INSTANCE.getMSG_CASEDETIAL(), "");


        String msgInquiryid = message.getStringAttribute(CommonParam.INSTANCE.getMSG_INQUIRY_ID(), "");
        // When this id is present it marks an old-style message. It then decides the route extras
        // and which consultation card gets hidden.
        String msgOldRegisterOrderId = message.getStringAttribute(CommonParam.INSTANCE.getMSG_REGISTER_ORDER_ID(), "");


        String msgSex = message.getStringAttribute(CommonParam.INSTANCE.getMESSAGE_SEX(), "");
        message.getStringAttribute(CommonParam.INSTANCE.getMSG_MSGID(), "");
        message.getStringAttribute(CommonParam.INSTANCE.getMSG_DRUGSIDS(), "");

        String inquiryid = message.getStringAttribute(CommonParam.INSTANCE.getMESSAGE_TYPE_INQUIRYID(), "");
        // Unlike the other reads, this defaults to "1", so a message without a type gets the
        // standard label; only "2" selects the AI label.
        String inquiryType = message.getStringAttribute(CommonParam.INSTANCE.getMESSAGE_INQUIRY_TYPE(), "1");

        String isSpecial = message.getStringAttribute(CommonParam.INSTANCE.getMESSAGE_IS_SPECIAL(), "");
        String isAllergy = message.getStringAttribute(CommonParam.INSTANCE.getMESSAGE_IS_ALLERGY(), "");
        String isCase = message.getStringAttribute(CommonParam.INSTANCE.getMESSAGE_IS_CASE(), "");



        if (TextUtils.equals("2", inquiryType)) {
            imgTips.setImageResource(R.drawable.icons_inquiry_sheet_label_ai);
        } else {
            imgTips.setImageResource(R.drawable.icons_inquiry_sheet_label);
        }

        // The special-period rows appear only when the sex code is "2". Otherwise both rows are
        // hidden and `isSpecial` is never consulted.
        if (TextUtils.equals("2", msgSex)) {
            tvSpecialPeriodInfo.setVisibility(View.VISIBLE);
            tvSpecialPeriod.setVisibility(View.VISIBLE);
            // For example, a flag of "1" shows the special-period detail, "0" shows blank, and ""
            // or any other value shows "无".
            tvSpecialPeriod.setText(getHaveOrNotText(isSpecial,msgSpecialDetial));

        } else {
            tvSpecialPeriodInfo.setVisibility(View.GONE);
            tvSpecialPeriod.setVisibility(View.GONE);
        }

        // Prefers MSG_PATIENTINFO. In the fallback an empty or "null" PATIENTINFO clears the
        // name rather than showing "()" or the word null.
        if (TextUtils.isEmpty(msgPatientInfos) || TextUtils.equals("null", msgPatientInfos)) {
            setTextInfo(tvPatientName, TextUtils.isEmpty(msgPatientInfo) || TextUtils.equals("null", msgPatientInfo) ? "" : "(" + msgPatientInfo + ")");
        } else {
            tvPatientName.setText("(" + msgPatientInfos + ")");
        }

        //有主诉用主诉，没有主诉显示诊断信息
        if (TextUtils.isEmpty(msgDescription) || TextUtils.equals("null", msgDescription)) {
            // `setTextInfo` blanks an empty or "null" diagnosis as well, so the complaint line can
            // end up empty.
            setTextInfo(tvChiefComplaint, msgDiagnoseInfo);
        } else {
            setTextInfo(tvChiefComplaint, msgDescription);
        }
        //有过敏史用过敏史，没有过敏史显示过敏源
        if (TextUtils.isEmpty(msgAllergyDetial) || TextUtils.equals("null", msgAllergyDetial)) {
            setTextInfo(tvAllergicHistory, msgAllergyInfo);
        } else {
            setTextInfo(tvAllergicHistory, msgAllergyDetial);
            // Only `msgAllergyInfo` carries forward from this branch. The text just set on the
            // view is replaced by the next `setText`.
            msgAllergyInfo=msgAllergyDetial;
        }


        tvAllergicHistory.setText(getHaveOrNotText(isAllergy,msgAllergyInfo));
        // The colour follows the final text shown: "无" or blank gives the neutral colours, and
        // anything else paints both the label and the value in the highlight colour. For example,
        // an allergy flag of "2" shows "无" in neutral colours.
        if("无".equals(tvAllergicHistory.getText().toString())||tvAllergicHistory.getText().toString().isEmpty()){
            tvAllergicHistory.setTextColor(getResources().getColor(R.color.color_D8000000));
            tvAllergicHistoryInfo.setTextColor(getResources().getColor(R.color.color_A6000000));
        }else {
            tvAllergicHistory.setTextColor(getResources().getColor(R.color.color_FA541C));
            tvAllergicHistoryInfo.setTextColor(getResources().getColor(R.color.color_FA541C));
        }


        //有病历摘要用病历摘要，没有病历摘要显示病史信息
        if (TextUtils.isEmpty(msgCaseDetial) || TextUtils.equals("null", msgCaseDetial)) {
            // The case line prefers the case summary over the anamnesis, and both go through the
            // same flag as `isCase`.
            tvCasedetial.setText(getHaveOrNotText(isCase,msgAnamnesisInfo));

        } else {
            tvCasedetial.setText(getHaveOrNotText(isCase,msgCaseDetial));
        }

        //跳转详情
        btnRemind.setOnClickListener((View v) -> {
            // This unbraced if wraps the whole if/else below, so navigation only happens when
            // isNotFastClick() returns true.
            if (CommonUtils.isNotFastClick())
            if (!TextUtils.isEmpty(msgOldRegisterOrderId) && !TextUtils.equals("null", msgOldRegisterOrderId)) {
                //老的
                ARouter.getInstance().build("/inquiry/info")
                        .withString("registerId", msgOldRegisterOrderId)
                        .withString("inquiryDetailsId", msgInquiryid).navigation();
            } else {
                // The newer path passes the same inquiry id as both `registerId` and
                // `inquiryDetailsId`.
                ARouter.getInstance().build("/inquiry/info")
                        .withString("registerId", inquiryid)
                        .withString("inquiryDetailsId", inquiryid).navigation();
            }
        });

        // The cast requires a text message body; a message with any other body type throws
        // `ClassCastException` here.
        EMTextMessageBody lastMessageBody = (EMTextMessageBody) message.getBody();
        // The body text becomes a Spannable through `EaseSmileUtils` before it is shown as the
        // reminder line.
        Spannable span = EaseSmileUtils.getSmiledText(context, lastMessageBody.getMessage());
        // 设置内容
        tvRemind.setText(span, TextView.BufferType.NORMAL);



        //修改状态
        String toConversationId = message.conversationId();

        // Binding also hides the consultation-service card whose MESSAGE_ID equals the old
        // register order id, and saves it. When that id is empty, no card is hidden.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toConversationId, EaseCommonUtils.getConversationType(EaseConstant.CHATTYPE_GROUP), true);
        // The scan repeats on every bind, so an already hidden card is set to false and saved
        // again.
        if (conversation != null) {
            for (EMMessage emMessage : conversation.getAllMessages()) {
                if (emMessage.getBooleanAttribute(CommonParam.INSTANCE.getMSG_CONSULTATIONSERVICE(), false)) {
                    if (!TextUtils.isEmpty(msgOldRegisterOrderId) && TextUtils.equals(msgOldRegisterOrderId, emMessage.getStringAttribute(CommonParam.INSTANCE.getMESSAGE_ID(), ""))) {
                        //找到对应的问诊服务卡片消息，隐藏卡片
                        emMessage.setAttribute(CommonParam.INSTANCE.getMSG_CARD_IS_SHOW(), false);
                        EMClient.getInstance().chatManager().updateMessage(emMessage);
                    }
                }
            }
        }

    }


    /**
     * Treats the literal text "null" like an empty value and clears the view; any other text is
     * shown unchanged.
     */
    private void setTextInfo(TextView tv, String msgInfo) {
        if (TextUtils.isEmpty(msgInfo) || TextUtils.equals("null", msgInfo)) {
            tv.setText("");
        } else {
            tv.setText(msgInfo);
        }
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }

    /**
     * 根据标记返回显示文本："0"为空，"1"为原文本，其余为"无"
     */
    public String getHaveOrNotText(String msgValue,String text) {

        // `TextUtils.equals` accepts null, so a null or unknown flag such as "2" still yields "无".
        // A flag of "1" returns the text unchanged, even when it is empty.
        if (TextUtils.equals("0", msgValue)) {
            text = "";
        } else if (!TextUtils.equals("1", msgValue)) {
            text = "无";
        }
        return text;
    }
}
