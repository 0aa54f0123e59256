/*
 * Shows a card with the consultation type, patient name and illness from the message, and a button
 * that opens the patient's medical records. The type code selects one of four titles and
 * explanations. The record button looks up an OrderBean for the message's conversation only when
 * clicked and routes with its ids, or shows a toast when none is found.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.baselib.utils.ToastUtil;
import com.fh.baselib.utils.dy.CommonParam;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.dralerix.common.bean.OrderBean;

/**
 * 问诊类型及患者信息
 */
public class EaseChatRowOldConsultation extends EaseChatRow {

    private TextView tvConsultationType;
    private TextView tvPatientName;
    private TextView tvIllness;
    private TextView tvConsultationInfo;
    private Button btnRecord;

    public EaseChatRowOldConsultation(Context context, EMMessage message, int position,
                                      BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_old_consultation, this);
    }

    @Override
    protected void onFindViewById() {
        tvConsultationType = findViewById(R.id.tvConsultationType);
        tvPatientName = findViewById(R.id.tvPatientName);
        tvIllness = findViewById(R.id.tvIllness);
        tvConsultationInfo = findViewById(R.id.tvConsultationInfo);
        btnRecord = findViewById(R.id.btnRecord);
    }

    @Override
    protected void onSetUpView() {

        String patientName = message.getStringAttribute(CommonParam.INSTANCE.getPATIENTINFO(), "");
        String illness = message.getStringAttribute(CommonParam.INSTANCE.getDIAGNOSEINFO(), "");
        String type = message.getStringAttribute(CommonParam.INSTANCE.getTYPE(), "");
        message.getStringAttribute(CommonParam.INSTANCE.getPATIENTID(), "");
        // Only the codes "1", "2", "3" and "6" set the type texts; any other value, including a
        // missing one, leaves both views unchanged.
        if (TextUtils.equals(type, "1")) {
            tvConsultationType.setText("图文问诊");
            tvConsultationInfo.setText("患者购买的是图文问诊服务，请您及时与患者沟通病情。");

        } else if (TextUtils.equals(type, "2")) {
            tvConsultationType.setText("电话问诊");
            tvConsultationInfo.setText("患者购买的是电话问诊服务，请您及时与患者沟通病情。");

        } else if (TextUtils.equals(type, "3")) {
            tvConsultationType.setText("视频问诊");
            tvConsultationInfo.setText("患者购买的是视频问诊服务，请您及时与患者沟通病情。");

        } else if (TextUtils.equals(type, "6")) {
            tvConsultationType.setText("特需问诊");
            tvConsultationInfo.setText("患者购买的是特需问诊服务，请您及时与患者沟通病情。");

        }
        // An empty name is set as the empty string rather than skipped, so a reused row never
        // keeps the previous patient's name; the illness is likewise always set.
        if (TextUtils.isEmpty(patientName)) {
            tvPatientName.setText("");
        } else {
            tvPatientName.setText(patientName);
        }
        tvIllness.setText(illness);

        btnRecord.setOnClickListener(view -> {

            // The order is fetched at click time, keyed by conversation id, so the route uses
            // whatever the provider returns then rather than values stored on this row.
            OrderBean orderBean = EaseUserUtils.getOrderBeanProvider(message.conversationId());
            if (orderBean != null) {

                // Every id passed here comes from the OrderBean, not from the message attributes
                // read in set-up.
                ARouter.getInstance().build("/medicals/records")
                        .withString("pid", orderBean.getPatient_id())
                        .withString("register_order_id", orderBean.getId())
                        .withString("userInfoId", orderBean.getUser_info_id())
                        .withString("docId", orderBean.getDoctor_id())
                        .withString("medical_record_id", orderBean.getEmr_id())
                        .withInt("fromType", 12)
                        .navigation();
            }else {
                ToastUtil.Companion.show("患者信息获取失败");
            }

        });

    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }
}
