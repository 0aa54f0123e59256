/*
 * Builds a legacy treatment-plan card. The `MSG_STATUSS` attribute supplies the plan type, which
 * appears in the title "治疗方案-<type>" and chooses between the western-medicine and Chinese-herbal
 * icons. The `MSG_PRESCRIPTSTATUSTYPE` code picks the status word, the card background and the
 * dimmed ("_no") or normal icon. Patient text, diagnosis text and a formatted send time fill the
 * remaining views.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fh.baselib.utils.dy.CommonParam;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 老版本 治疗方案消息item
 */
public class EaseChatRowOldTreatment extends EaseChatRow{
    private ImageView imageHead;
    private TextView tvConsultationType;
    private TextView tvStatus;
    private TextView tvTime;
    private TextView tvPatientName;
    private TextView tvPatientInfo;
    private RelativeLayout relTreatment;
    /**
     * Kept from the constructor only to load drawables in `onSetUpView`.
     */
    private Context context;

    public EaseChatRowOldTreatment(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        this.context = context;
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_old_treatment, this);
    }

    @Override
    protected void onFindViewById() {
        imageHead = findViewById(R.id.imageHead);
        tvConsultationType = findViewById(R.id.tvConsultationType);
        tvStatus = findViewById(R.id.tvStatus);
        tvTime = findViewById(R.id.tvTime);
        tvPatientName = findViewById(R.id.tvPatientName);
        tvPatientInfo= findViewById(R.id.tvPatientInfo);
        relTreatment = findViewById(R.id.relTreatment);

    }

    @Override
    protected void onSetUpView() {
       // When the attribute is absent the title reads just "治疗方案-".
       String commmonType =  message.getStringAttribute(CommonParam.INSTANCE.getMSG_STATUSS(), "");
        tvConsultationType.setText("治疗方案-"+commmonType);

        String status = message.getStringAttribute(CommonParam.INSTANCE.getMSG_PRESCRIPTSTATUSTYPE(), "");

        // Codes other than "1" to "4", including the default "", match no case, so this method
        // leaves the status text, background and icon unchanged.
        switch (status) {
            // "1" means purchased. The icon follows the plan type: "西药" or "中成药" gets the
            // western-medicine icon, and every other type, including empty, gets the herbal-pieces
            // icon.
            case "1":
                tvStatus.setText("已购买");
                relTreatment .setBackground(context.getResources().getDrawable(R.drawable.bg_treatment_purchase));
                // This reads the same attribute as `commmonType` above, so the icon choice uses
                // the same type shown in the title.
                if (TextUtils.equals("西药",message.getStringAttribute(CommonParam.INSTANCE.getMSG_STATUSS(), ""))||(TextUtils.equals("中成药",message.getStringAttribute(CommonParam.INSTANCE.getMSG_STATUSS(), "")))){
                    imageHead.setBackground(context.getResources().getDrawable(R.drawable.icon_western_medicine));
                }else {
                    imageHead.setBackground(context.getResources().getDrawable(R.drawable.icon_chinese_herbal_pieces));
                }
                break;
            // "2" means sent; it uses its own background and the same icon rule as "1".
            case "2":
                tvStatus.setText("已发送");
                relTreatment .setBackground(context.getResources().getDrawable(R.drawable.bg_treatment_send));
                if (TextUtils.equals("西药",message.getStringAttribute(CommonParam.INSTANCE.getMSG_STATUSS(), ""))||(TextUtils.equals("中成药",message.getStringAttribute(CommonParam.INSTANCE.getMSG_STATUSS(), "")))){
                    imageHead.setBackground(context.getResources().getDrawable(R.drawable.icon_western_medicine));
                }else {
                    imageHead.setBackground(context.getResources().getDrawable(R.drawable.icon_chinese_herbal_pieces));
                }
                break;
            // "3" means withdrawn; it switches to the revoke background and the dimmed icon
            // variants.
            case "3":
                tvStatus.setText("已撤回");
                relTreatment .setBackground(context.getResources().getDrawable(R.drawable.bg_treatment_revoke));
                if (TextUtils.equals("西药",message.getStringAttribute(CommonParam.INSTANCE.getMSG_STATUSS(), ""))||(TextUtils.equals("中成药",message.getStringAttribute(CommonParam.INSTANCE.getMSG_STATUSS(), "")))){
                    imageHead.setBackground(context.getResources().getDrawable(R.drawable.icon_western_medicine_no));
                }else {
                    imageHead.setBackground(context.getResources().getDrawable(R.drawable.icon_chinese_herbal_pieces_no));
                }
                break;
            // "4" means expired and reuses the withdrawn background and dimmed icons, so only the
            // status word tells it apart from "3".
            case "4":
                tvStatus.setText("已失效");
                relTreatment .setBackground(context.getResources().getDrawable(R.drawable.bg_treatment_revoke));
                if (TextUtils.equals("西药",message.getStringAttribute(CommonParam.INSTANCE.getMSG_STATUSS(), ""))||(TextUtils.equals("中成药",message.getStringAttribute(CommonParam.INSTANCE.getMSG_STATUSS(), "")))){
                    imageHead.setBackground(context.getResources().getDrawable(R.drawable.icon_western_medicine_no));
                }else {
                    imageHead.setBackground(context.getResources().getDrawable(R.drawable.icon_chinese_herbal_pieces_no));
                }
                break;
        }

        tvTime .setText(stampToDate(message.getMsgTime()));

        // Patient and diagnosis text are shown exactly as stored, with no blanking of empty or
        // "null" values.
        String mPatientInfo = message.getStringAttribute(CommonParam.INSTANCE.getMSG_PATIENTINFOS(), "");
        tvPatientName.setText(mPatientInfo);


        String mDiagnoseInfo = message.getStringAttribute(CommonParam.INSTANCE.getMSG_DIAGNOSEINFO(), "");
        tvPatientInfo.setText(mDiagnoseInfo);
    }


    /*
     * 将时间戳转换为时间
     */
    public static String stampToDate(long s){
        String res;
        // This formats a millisecond timestamp in the device's default zone, the same way as the
        // other legacy rows; for example 1000 in UTC gives "1970-01-01 00:00:01".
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
