/*
 * Renders a refund notice as a chat row. It reads the patient id, nickname, doctor name, amount,
 * refund time and reason from the message's string attributes and shows only the amount. All six
 * values go into a RefundDetails object, which a tap on the card sends to the "/refund/details"
 * route. onSetUpView uses the views that onFindViewById looks up, so the lookup has to run first.
 * onViewUpdate changes nothing.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fh.baselib.utils.dy.CommonParam;
import com.fh.baselib.utils.dy.JumpUtil;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.entity.RefundDetails;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/* 退款信息 */
public class EaseChatRowRefund extends EaseChatRow{

    private View relRefund;
    private TextView tvReason;
    public EaseChatRowRefund(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_refund, this);
    }

    @Override
    protected void onFindViewById() {
        relRefund = findViewById(R.id.relRefund);
        tvReason = findViewById(R.id.tvReason);
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
    }

    @Override
    protected void onSetUpView() {
        // Each attribute falls back to an empty string when it is missing, so none of these locals
        // is null.
        String patientID = message.getStringAttribute(CommonParam.INSTANCE.getMSG_PATIENTID(), "");
        String nikeName = message.getStringAttribute(CommonParam.INSTANCE.getMSG_NICKNAME(), "");
        String docName = message.getStringAttribute(CommonParam.INSTANCE.getMSG_DOCNAME(), "");
        String amount = message.getStringAttribute(CommonParam.INSTANCE.getMSG_AMOUNT(), "");
        String refundTime = message.getStringAttribute(CommonParam.INSTANCE.getMSG_REFUNDTIME(), "");
        String refundReason = message.getStringAttribute(CommonParam.INSTANCE.getMSG_REFUNDREASON(), "");
        tvReason.setText("退款金额：" + amount + "元");
        RefundDetails details = new RefundDetails();
        details.setPatientID(patientID);
        details.setNikeName(nikeName);
        details.setDocName(docName);
        details.setAmount(amount);
        // When the time is empty, the details keep no refund time. When parsing fails, the
        // exception is swallowed and the raw text is stored unchanged, so "abc" stays "abc".
        if(!TextUtils.isEmpty(refundTime)){
            try{
                // The attribute is read as whole seconds since the epoch and formatted in the
                // device's default time zone.
                refundTime = secondToDate(Long.parseLong(refundTime), "yyyy-MM-dd HH:mm:ss");
            } catch (Exception e){
            }
            details.setRefundTime(refundTime);
        }
        details.setRefundReason(refundReason);
        // The lambda captures the details built in this setup, so each setup replaces the listener
        // with one that carries fresh values.
        relRefund.setOnClickListener(v->{
            JumpUtil.INSTANCE.jumpActivityWithParcelable("/refund/details", details);
        });
    }

    /**
     * Calendar works in milliseconds, so the seconds are multiplied by 1000. A new formatter is
     * built on each call.
     */
    private String secondToDate(long second, String pattern){
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(second * 1000);
        Date date = cal.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(date);
    }
}
