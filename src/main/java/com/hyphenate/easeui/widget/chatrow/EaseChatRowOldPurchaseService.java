/*
 * Builds a legacy chat card for a purchased prescription or goods message from the message's
 * string attributes: the patient, allergy history, past illness history and the send time.
 * `onSetUpView` writes into the views that `onFindViewById` stores, so it needs those lookups done
 * first. A tap on the card opens the inquiry detail route with ids read during the same bind.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.baselib.utils.dy.CommonParam;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 老版本 处方&商品（已购买）信息消息item
 */
public class EaseChatRowOldPurchaseService extends EaseChatRow{
    private TextView tvTime;
    private TextView tvAllergy;
    /**
     * Serves as the tap target that opens the inquiry detail page.
     */
    private LinearLayout relTreatment;
    private TextView tvPatientName;
    private TextView tvIllness;
    public EaseChatRowOldPurchaseService(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_old_purchaseservice, this);
    }

    @Override
    protected void onFindViewById() {
        relTreatment = findViewById(R.id.relTreatment);
        tvTime= findViewById(R.id.tvTime);
        tvAllergy= findViewById(R.id.tvAllergy);
        tvPatientName= findViewById(R.id.tvPatientName);
        tvIllness = findViewById(R.id.tvIllness);
    }

    @Override
    protected void onSetUpView() {


        // Each read falls back to "" when the attribute is absent, so a sparse message shows blank
        // or "无" text rather than failing.
        String userInfo = message.getStringAttribute(CommonParam.INSTANCE.getPATIENTINFO(), "");

        String anamnesisInfoInfo = message.getStringAttribute(CommonParam.INSTANCE.getMSG_ANAMNESISINFO(), "");
        String msgDrugsId = message.getStringAttribute(CommonParam.INSTANCE.getMSG_DRUGSID(), "");
        // Both ids are captured here and reach the click handler below as its `registerId` and
        // `inquiryDetailsId` extras.
        String msgInquiryid = message.getStringAttribute(CommonParam.INSTANCE.getINQUIRY_ID(), "");

        String allergyInfo = message.getStringAttribute(CommonParam.INSTANCE.getMSG_ALLERGYINFO(), "");
        message.getStringAttribute(CommonParam.INSTANCE.getMESSAGE_EMR_ID(), "");


        // `getMsgTime` is in milliseconds, which is what `stampToDate` expects.
        tvTime.setText(stampToDate(message.getMsgTime()));
        tvPatientName.setText("患者："+userInfo);
        // An empty value and the literal text "null" both count as no allergy, so either shows
        // "过敏史：无".
        if (TextUtils.isEmpty(allergyInfo)|| TextUtils.equals(allergyInfo,"null")){
            tvAllergy.setText("过敏史：无");
        }else {
            tvAllergy.setText("过敏史："+allergyInfo);
        }

        if (anamnesisInfoInfo==null||TextUtils.isEmpty(anamnesisInfoInfo)||TextUtils.equals(anamnesisInfoInfo,"null")){
            tvIllness.setText("既往病史："+"无");

        }else {
            tvIllness.setText("既往病史："+anamnesisInfoInfo);
        }



        // The handler uses the ids from this bind, so rebinding the row to another message
        // installs a new handler with that message's ids.
        relTreatment .setOnClickListener((View v)->{

                //跳转问诊详情

            ARouter.getInstance().build("/inquiry/info")
                    .withString("registerId", msgInquiryid)
                    .withString("inquiryDetailsId",msgDrugsId).navigation();

        });
    }
    /*
     * 将时间戳转换为时间
     */
    public static String stampToDate(long s){
        String res;
        // A new formatter is built on each call, using the device's default time zone and locale;
        // for example 0 gives "1970-01-01 00:00:00" when the zone is UTC.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //毫秒
        Date date = new Date(s);
        res = simpleDateFormat.format(date);
        return res;
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }
}
