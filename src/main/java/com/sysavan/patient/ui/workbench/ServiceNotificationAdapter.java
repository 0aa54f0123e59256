/*
 * Shows home-page notices as banner pages and sends a tap on a page's review button to the screen
 * that matches the notice. The banner library calls onCreateHolder to inflate a page and cache its
 * views in the holder. It then calls onBindView to fill those views from one HomeNoticeBean and
 * attach the click handler. A notice_type of 1 is handled as a prescription, 2 as a medical
 * record, and any other value only shows a toast when tapped.
 */
package com.sysavan.patient.ui.workbench;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sysavan.patient.R;
import com.sysavan.patient.bean.HomeNoticeBean;
import com.fh.baselib.utils.ToastUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ServiceNotificationAdapter extends BannerAdapter<HomeNoticeBean, ServiceNotificationAdapter.ServiceNotificationBannerHolder> {

    public ServiceNotificationAdapter(List<HomeNoticeBean> data) {
        super(data);
    }

    @Override
    public ServiceNotificationBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_service_notification, parent, false);
        return new ServiceNotificationBannerHolder(view);
    }

    @Override
    public void onBindView(ServiceNotificationBannerHolder holder , HomeNoticeBean data , int position , int size) {
        // Every prescription-specific choice below, the tip background, tip label and
        // prescribe-type visibility, keys off this one flag, so a type-2 or unknown notice gets
        // the record styling with the prescribe-type line hidden.
        boolean prescribe = data.getNotice_type() == 1;
       holder.tvTip.setBackgroundResource(prescribe ? R.drawable.bg_home_notice_tip_prescription : R.drawable.bg_home_notice_tip_emr);
       holder.tvTip.setText(prescribe? "处方" : "病例");
       holder.tvName.setText(data.getPatient_name());
       // The sex value and age are joined with no separator before the age suffix.
       holder.tvSexAge.setText(data.getSexValue() + data.getPatient_age() + "岁");
       holder.tvPrescribeType.setVisibility(prescribe? View.VISIBLE : View.GONE);
       // Only an is_fast_prescribe of exactly "2" gets the fast-prescription label; null or any
       // other value gets the online label.
       holder.tvPrescribeType.setText("2".equals(data.is_fast_prescribe()) ? "快速开方" : "在线开方");
       holder.tvTime.setText(data.getNotice_text());

        // A new listener replaces the old one on each bind, so a recycled page always opens the
        // notice it currently shows.
        holder.tvGoToReview.setOnClickListener(v -> {
             if(data.getNotice_type() == 1){
                 // The code treats status "12" or "13" as a rejected prescription; the raw status
                 // is also passed on so the target screen can tell the two apart.
                 boolean prescriptionReject = "12".equals(data.getStatus()) || "13".equals(data.getStatus());
                 // The type is re-read from data at click time rather than reusing prescribe, with
                 // the same result because the listener captures the same bean.
                 ARouter.getInstance().build("/treatment/plan")
                         .withString("fromType", "reviewedPrescription")
                         .withString("prescription_order_id", data.getId())
                         .withString("prescription_type", data.is_fast_prescribe())//是否快速开方
                         .withBoolean("prescriptionReject", prescriptionReject)  //是否驳回处方
                         .withString("prescriptionStatus", data.getStatus())  //处方状态
                         .withBoolean("treatment_todolist", true)
                         .navigation();
             }else if(data.getNotice_type() == 2) {
                 ARouter.getInstance().build("/reviewe/medicalDetail")
                         .withString("medical_record_id", data.getId())
                         .withString("pid", data.getPatient_id())
                         .navigation();
             }else{
                 ToastUtil.Companion.show("数据异常无法查看");
             }
        });

    }

    /**
     * Looks up each child view once per created page so onBindView only sets values; all six ids
     * must exist in item_service_notification or the fields stay null.
     */
    public class ServiceNotificationBannerHolder extends RecyclerView.ViewHolder {
        TextView tvTip;
        TextView tvName;
        TextView tvSexAge;
        TextView tvPrescribeType;
        TextView tvTime;
        TextView tvGoToReview;
        public ServiceNotificationBannerHolder(View itemView) {
            super(itemView);
            tvTip = itemView.findViewById(R.id.tvTip);
            tvName = itemView.findViewById(R.id.tvName);
            tvSexAge = itemView.findViewById(R.id.tvSexAge);
            tvPrescribeType = itemView.findViewById(R.id.tvPrescribeType);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvGoToReview = itemView.findViewById(R.id.tvGoToReview);
        }
    }



}
