/*
 * Binds home notice records into item_notice rows for a RecyclerView that reports an effectively
 * endless item count, so the rows cycle through the backing list by wrapping the position. Each
 * row shows a prescription or medical-record tag, the patient's details and the notice text. Its
 * review button opens a treatment plan through PrescriptionTreatmentJumpUtils or a medical record
 * detail route through ARouter, chosen by the notice type.
 */
package com.sysavan.patient.ui.workbench.notice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sysavan.patient.R;
import com.sysavan.patient.bean.HomeNoticeBean;
import com.fh.baselib.utils.ToastUtil;
import com.dralerix.common.utils.prescription.PrescriptionTreatmentJumpUtils;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHolder> {

    /**
     * Read on every bind with its size used as a modulus, so it must be non-null.
     */
    private List<HomeNoticeBean> list;

    public NoticeAdapter(List<HomeNoticeBean> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice, parent, false);

        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTip;
        TextView tvName;
        TextView tvSexAge;
        TextView tvPrescribeType;
        TextView tvTime;
        TextView tvGoToReview;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTip = itemView.findViewById(R.id.tvTip);
            tvName = itemView.findViewById(R.id.tvName);
            tvSexAge = itemView.findViewById(R.id.tvSexAge);
            tvPrescribeType = itemView.findViewById(R.id.tvPrescribeType);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvGoToReview = itemView.findViewById(R.id.tvGoToReview);
        }
    }

    @Override
    public void onBindViewHolder(NoticeAdapter.ViewHolder holder, int position) {
        // An empty list would make the modulo below divide by zero and throw ArithmeticException.
        if (list.size() <= 0) {
            return;
        }

        // Wraps the endless adapter position onto the real list; for example, with 3 notices,
        // position 4 binds index 1.
        HomeNoticeBean bean = list.get(position % list.size());

        // Only type 1 gets the prescription style, so every other value is shown as a medical
        // record, while the click handler below rejects values other than 1 and 2.
        boolean isPrescription = bean.getNotice_type() == 1;

        holder.tvTip.setBackgroundResource(isPrescription ? R.drawable.bg_home_notice_tip_prescription : R.drawable.bg_home_notice_tip_emr);
        holder.tvTip.setText(isPrescription ? "处方" : "病历");
        holder.tvName.setText(bean.getPatient_name());
        holder.tvSexAge.setText(bean.getSexValue() + bean.getPatient_age() + "岁");
        // Calling equals on the literal keeps a null flag from throwing; only "2" is labelled fast
        // prescribing.
        holder.tvPrescribeType.setText("2".equals(bean.is_fast_prescribe()) ? "快速开方" : "在线开方");
        holder.tvTime.setText(bean.getNotice_text());

        // The listener captures this bind's bean, and rebinding a recycled holder replaces it.
        holder.tvGoToReview.setOnClickListener(v -> {
            if (bean.getNotice_type() == 1) {// 处方
                if ("12".equals(bean.getStatus()) || "13".equals(bean.getStatus())) {

                }
                PrescriptionTreatmentJumpUtils.INSTANCE.jumpTreatmentPlan(8, bean.getStatus(), bean.getId(), "", -1);
            } else if (bean.getNotice_type() == 2) {// 病历
                ARouter.getInstance().build("/reviewe/medicalDetail").withString("medical_record_id", bean.getId()).withString("pid", bean.getPatient_id()).navigation();
            } else {
                ToastUtil.Companion.show("数据异常无法查看");
            }
        });
    }

    @Override
    public int getItemCount() {
        // Makes the list look endless; onBindViewHolder maps each position back into the list.
        return Integer.MAX_VALUE;
    }
}
