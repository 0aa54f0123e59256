/*
 * Presents treatment-plan chat messages. onCreateChatRow builds an EaseChatRowTreatment for each
 * message. A tap on the bubble reads the order id from the message attributes and opens the
 * treatment plan through PrescriptionTreatmentJumpUtils.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;

import com.fh.baselib.utils.dy.CommonParam;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowTreatment;
import com.dralerix.common.utils.prescription.PrescriptionTreatmentJumpUtils;

/**
 * 诊疗计划
 */
public class EaseChatTreatmentPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowTreatment(cxt, message, position, adapter);
    }

    @Override
    public void onBubbleClick(View v, EMMessage message) {
        String orderId = message.getStringAttribute(CommonParam.INSTANCE.getMSG_ORDERID(), "");
        String isFastPrescribe = message.getStringAttribute(CommonParam.INSTANCE.getMSG_IS_FAST_PRESCRIBE(), "1");
        // A message without an order id attribute gets the default "", so tapping it does nothing.
        // When the fast-prescribe attribute is absent it defaults to "1".
        if (!TextUtils.isEmpty(orderId)) {
            if (TextUtils.equals("1", isFastPrescribe)) {
                PrescriptionTreatmentJumpUtils.INSTANCE.jumpTreatmentPlan(3, "1", orderId, "", -1);
            } else {
                PrescriptionTreatmentJumpUtils.INSTANCE.jumpTreatmentPlan(3, "1", orderId, "", -1);
            }
        }
    }
}
