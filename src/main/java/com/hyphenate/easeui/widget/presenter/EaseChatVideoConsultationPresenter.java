/*
 * Presents video-consultation chat messages with an EaseChatRowVideoConsultation row. A tap on the
 * bubble posts RxBusCodes.resetVideoCall with the order's patient id on RxBus, for whichever
 * subscriber handles it.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;

import com.fh.baselib.manager.User;
import com.fh.baselib.utils.dy.RxBusCodes;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowVideoConsultation;
import com.dralerix.common.bean.OrderBean;

import gorden.rxbus2.RxBus;

public class EaseChatVideoConsultationPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowVideoConsultation(cxt, message, position, adapter);
    }

    @Override
    public void onBubbleClick(View v, EMMessage message) {
        // The order is looked up by the message's recipient id. If no order is found, or the
        // sender is not the current service doctor, the tap does nothing.
        OrderBean orderBean = EaseUserUtils.getOrderBeanProvider(message.getTo());
        if (orderBean != null) {
            if (TextUtils.equals(message.getFrom(), User.INSTANCE.getServiceDoctor())) {
                RxBus.get().send(RxBusCodes.resetVideoCall, orderBean.getPatient_id());
            }
        }

    }
}
