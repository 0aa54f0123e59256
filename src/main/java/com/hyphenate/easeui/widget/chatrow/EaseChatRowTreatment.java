/*
 * Renders a treatment-plan card from message attributes. It shows the diagnosis, the disease and
 * dialectics fields (hidden for doctor type "3"), the total amount with an optional
 * consultation-fee note, and a list of prescriptions parsed from a JSON string into a
 * RecyclerView. The card's look is chosen by a status code from "1" to "6". Statuses "3", "4" and
 * "5" share onFailure, which grays the amount. onFindViewById must run before onSetUpView, because
 * setup uses the looked-up views and the default amount colors captured there.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fh.baselib.adapter.BaseAdapter;
import com.fh.baselib.utils.GsonUtil;
import com.fh.baselib.utils.dy.CommonParam;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.entity.PrescriptionTypeBean;

import java.util.ArrayList;
import java.util.List;

public class EaseChatRowTreatment extends EaseChatRow {

    private TextView tvTips;
    /**
     * Kept from the constructor and used to build the list's layout manager.
     */
    private Context context;
    private TextView tvViewDetails;
    private TextView tvStatus;
    private ConstraintLayout relTreatment;
    private TextView tvDiagnosisInfo;
    private TextView tvDiagnosis;
    private TextView tvDebateDiseaseInfo;
    private TextView tvDebateDisease;
    private TextView tvDialecticsInfo;
    private TextView tvDialectics;
    private RecyclerView rvPrescription;
    private TextView tvMoney;
    private TextView tvDiagnosisMoney;
    private TextView tvRemind;
    private TextView tvBuyTips;
    private View viewFailure;
    /**
     * Replaced by a new adapter each time setup finds at least one prescription.
     */
    private BaseAdapter<PrescriptionTypeBean> prescriptionsAdapter;
    /**
     * The amount view's colors as inflated from the layout. They are captured before any setup can
     * gray the amount, so each setup can return it to the default.
     */
    private ColorStateList moneyColors;
    /**
     * The widget adapter type is fully qualified here because the imported BaseAdapter name refers
     * to the library's list adapter.
     */
    public EaseChatRowTreatment(Context context, EMMessage message, int position,
                                 android.widget.BaseAdapter adapter){
        super(context, message, position, adapter);
        this.context = context;

    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_treatment, this);
    }

    @Override
    protected void onFindViewById() {
        relTreatment = findViewById(R.id.relTreatment);
        tvStatus = findViewById(R.id.tvStatus);
        tvDiagnosisInfo = findViewById(R.id.tvDiagnosisInfo);
        tvDiagnosis = findViewById(R.id.tvDiagnosis);
        tvDebateDiseaseInfo = findViewById(R.id.tvDebateDiseaseInfo);
        tvDebateDisease = findViewById(R.id.tvDebateDisease);
        tvDialecticsInfo = findViewById(R.id.tvDialecticsInfo);
        tvDialectics = findViewById(R.id.tvDialectics);
        rvPrescription = findViewById(R.id.rvPrescription);
        tvMoney = findViewById(R.id.tvMoney);
        tvDiagnosisMoney = findViewById(R.id.tvDiagnosisMoney);
        tvRemind = findViewById(R.id.tvRemind);
        tvTips = findViewById(R.id.tvTips);
        tvBuyTips = findViewById(R.id.tvBuyTips);
        tvViewDetails = findViewById(R.id.tvViewDetails);
        viewFailure = findViewById(R.id.viewFailure);
        moneyColors = tvMoney.getTextColors();
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
    }

    @Override
    protected void onSetUpView() {
        // A fresh layout manager is set on each setup.
        rvPrescription.setLayoutManager(new LinearLayoutManager(context));
        String status = message.getStringAttribute(CommonParam.INSTANCE.getMSG_STATUS(), "");
        String consultingFeeDrugMoney = message.getStringAttribute(CommonParam.INSTANCE.getMSG_CONSULTING_FEE_DRUG_MONEY(), "");
        String doctorType = message.getStringAttribute(CommonParam.INSTANCE.getMSG_DOCTORTYPE(), "");
        // The fee defaults to "0.00" when the attribute is missing. An attribute that is present
        // but empty is mapped to "0.00" further down.
        String diagnosisMoney = message.getStringAttribute(CommonParam.INSTANCE.getMSG_DIAGNOSISMONEY(), "0.00");
        String debateSickness = message.getStringAttribute(CommonParam.INSTANCE.getMSG_DEBATESICKNESS(), "");
        String dialectics = message.getStringAttribute(CommonParam.INSTANCE.getMSG_DIALECTICS(), "");
        String debateDisease = message.getStringAttribute(CommonParam.INSTANCE.getMSG_DEBATEDISEASE(), "");
        String diagnosis = message.getStringAttribute(CommonParam.INSTANCE.getMSG_DIAGNOSIS(), "");
        String prescriptionlist = message.getStringAttribute(CommonParam.INSTANCE.getMSG_PRESCRIPTIONLIST(), "");
        String isFastPrescription = message.getStringAttribute(CommonParam.INSTANCE.getMSG_IS_FAST_PRESCRIBE(), "1");
        List<PrescriptionTypeBean> typeList = new ArrayList<>();
        // An empty or malformed list is swallowed and leaves typeList empty. In that case the
        // adapter of a reused row is taken off.
        try{
            typeList.addAll(GsonUtil.fromJsonArray(prescriptionlist, PrescriptionTypeBean.class));
        } catch (Exception e){

        }
        if(!typeList.isEmpty()){
            initAdapter(typeList);
        } else {
            rvPrescription.setAdapter(null);
        }

        // The symbol is prefixed to the raw string, so an empty amount shows just "¥".
        tvMoney.setText("¥"+consultingFeeDrugMoney);
        tvMoney.setTextColor(moneyColors);
        tvDebateDisease.setText(debateDisease);
        tvDialectics.setText(dialectics);
        // This replaces the text set on the same view two lines up, so the card shows
        // debateSickness.
        tvDebateDisease.setText(debateSickness);
        // Only doctor type "3" hides the label and value of both fields. Any other value,
        // including an empty one, shows them.
        tvDebateDiseaseInfo.setVisibility(doctorType.equals("3") ? View.GONE : View.VISIBLE);
        tvDebateDisease.setVisibility(doctorType.equals("3") ? View.GONE : View.VISIBLE);
        tvDialectics.setText(dialectics);
        tvDialecticsInfo.setVisibility(doctorType.equals("3") ? View.GONE : View.VISIBLE);
        tvDialectics.setVisibility(doctorType.equals("3") ? View.GONE : View.VISIBLE);
        tvDiagnosis.setText(diagnosis);
        // Keeps parseFloat from receiving an empty string.
        if(TextUtils.isEmpty(diagnosisMoney)){
            diagnosisMoney = "0.00";
        }
        // "30" is above zero and shows "(含诊金¥30)". "0.00" hides the note.
        if(Float.parseFloat(diagnosisMoney)>0){
            tvDiagnosisMoney.setVisibility(View.VISIBLE);
            tvDiagnosisMoney.setText("(含诊金¥"+diagnosisMoney+")");
        } else {
            tvDiagnosisMoney.setVisibility(View.GONE);
        }
        // A status outside "1" to "6", including the empty default, matches no case. The status
        // text, background and visibilities then stay as the layout or an earlier setup left them.
        switch (status){
            // Sent: shows the remind view and hides the tips, the buy tips and the failure
            // overlay.
            case "1":
                tvStatus.setText("已发送");
                relTreatment.setBackgroundResource(R.drawable.bg_treatment_send);
                tvRemind.setVisibility(View.VISIBLE);
                tvTips.setVisibility(View.GONE);
                tvBuyTips.setVisibility(View.GONE);
                viewFailure.setVisibility(View.GONE);
                break;
            case "2":
                // Purchased: has its own background and shows only the buy tips.
                tvStatus.setText("已购买");
                relTreatment.setBackgroundResource(R.drawable.bg_treatment_purchase);
                tvRemind.setVisibility(View.GONE);
                tvTips.setVisibility(View.GONE);
                tvBuyTips.setVisibility(View.VISIBLE);
                viewFailure.setVisibility(View.GONE);
                break;
            case "3":
                // onFailure sets the status text, the tips text, the visibilities and the grayed
                // amount for a withdrawn plan.
                onFailure("已撤回", "治疗方案已撤回");
                relTreatment.setBackgroundResource(R.drawable.bg_treatment_send);
                viewFailure.setVisibility(View.VISIBLE);
                break;
            case "4":
                onFailure("已失效", "治疗方案已失效");
                relTreatment.setBackgroundResource(R.drawable.bg_treatment_send);
                viewFailure.setVisibility(View.VISIBLE);
                break;
            case "5":
                onFailure("已作废", "治疗方案已作废");
                relTreatment.setBackgroundResource(R.drawable.bg_treatment_send);
                viewFailure.setVisibility(View.VISIBLE);
                break;
            case "6":
                // Pending a price supplement: has its own background, with all the extra views
                // hidden.
                tvStatus.setText("待补价");
                relTreatment.setBackgroundResource(R.drawable.bg_treatment_supplemented);
                tvRemind.setVisibility(View.GONE);
                tvTips.setVisibility(View.GONE);
                tvBuyTips.setVisibility(View.GONE);
                viewFailure.setVisibility(View.GONE);
                break;
        }
        // Long presses on the list are forwarded to the bubble long-click callback when both that
        // callback and the bubble exist. The handler always returns true, so the press counts as
        // handled even when nothing is forwarded.
        rvPrescription.setOnLongClickListener(view -> {
            if (itemClickListener != null && bubbleLayout != null) {
                itemClickListener.onBubbleLongClick(bubbleLayout, message);
            }
            return true;
        });
    }

    /**
     * Shared look for withdrawn, expired and voided plans. The amount is also grayed; each setup
     * restores the default color before the status branches run.
     */
    private void onFailure(String status, String tips){
        relTreatment.setBackgroundResource(R.drawable.bg_treatment_send);
        tvStatus.setText(status);
        tvTips.setText(tips);
        tvRemind.setVisibility(View.GONE);
        tvTips.setVisibility(View.VISIBLE);
        tvBuyTips.setVisibility(View.GONE);
        viewFailure.setVisibility(View.VISIBLE);
        tvMoney.setTextColor(getResources().getColor(R.color.color_45));
    }

    private void initAdapter(List<PrescriptionTypeBean> typeBeans) {
        // For each item, the binder writes the prescription serial number and the prescription
        // money into the item's two text views.
        prescriptionsAdapter = new BaseAdapter<PrescriptionTypeBean>(R.layout.ease_item_prescription,
                typeBeans, (view, itemEntity, position) -> {
            TextView tvPrescriptionNum = view.findViewById(R.id.tvPrescriptionNum);
            TextView tvPrescriptionType = view.findViewById(R.id.tvPrescriptionType);
            tvPrescriptionNum.setText(itemEntity.getPrescriptionSn());
            tvPrescriptionType.setText(itemEntity.getPrescriptionMoney());
            return null;
        });
        // Set before the adapter is attached, so the list never shows the library's empty view.
        prescriptionsAdapter.setShowEmptyView(false);
        rvPrescription.setAdapter(prescriptionsAdapter);
    }

}
