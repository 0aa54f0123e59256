/*
 * Binds plan rows to a data-binding item layout. Each row shows its total amount and a side marker
 * colored by patient sex, and a click opens the /treatment/plan screen through ARouter. The status
 * given by setStatus is read only inside the click, so a later change also applies to rows that
 * are already bound. The prescription type label sent with the click comes from the row's
 * is_fast_prescribe.
 */
package com.dralerix.mdt.ui.prescription

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.utils.SingleClickUtil
import com.dralerix.mdt.R
import com.dralerix.mdt.bean.PlanlistBean
import com.dralerix.mdt.databinding.ItemConfirmPrescriptionBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

/**
 * The layout resource passed in is returned unchanged from getLayoutId.
 */
class MdtConfirmAdapter(private val layoutId: Int) :
    XBaseDataBindingAdapter<PlanlistBean, ItemConfirmPrescriptionBinding>() {
    private var status: String = ""

    override fun getLayoutId(): Int = layoutId

    fun setStatus(status: String) {
        this.status = status
    }

    override fun onBindViewHolder(
        binding: ItemConfirmPrescriptionBinding,
        item: PlanlistBean,
        position: Int
    ) {
        binding.data = item
        binding.tvChargeStatus.text = "￥${item.total_money}"
        // Each bind installs a listener over this row's item; its id and consultation_id are sent
        // as the order id and team id.
        SingleClickUtil.proxyOnClickListener(binding.llytPrescription, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                // TextUtils.equals accepts null: only exactly "1" picks the first label, and null
                // or any other value picks the second.
                val consultPrescribeType =
                    if (TextUtils.equals("1", item.is_fast_prescribe))
                        "在线开方"
                    else
                        "快速开方"
                // The plan screen reads fromType as an int (PrescriptionTreatmentFromTypeDef): status
                // "2" (waiting for confirmation) opens it as a pending review (2), which offers the
                // confirmation; every other value, including the empty default, as a reviewed one (9).
                if (status == "2") {
                    // This branch and the next pass the same extras and differ only in fromType,
                    // so any change to the extras must be made in both.
                    ARouter.getInstance().build("/treatment/plan")
                        .withBoolean("mdtPrescription", true)
                        .withInt("fromType", 2)
                        .withString("prescription_order_id", item.id)
                        .withString("mdtTeamId", item.consultation_id)
                        .withString("prescription_type", consultPrescribeType)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/treatment/plan")
                        .withBoolean("mdtPrescription", true)
                        .withInt("fromType", 9)
                        .withString("prescription_order_id", item.id)
                        .withString("mdtTeamId", item.consultation_id)
                        .withString("prescription_type", consultPrescribeType)
                        .navigation()
                }
            }
        })
        // Patient sex "1" gives the color_1890FF marker; null or any other value gives
        // color_FB6D3A.
        if (TextUtils.equals("1", item.patient_sex)) {
            binding.viewTips.setBackgroundResource(R.color.color_1890FF)
        } else {
            binding.viewTips.setBackgroundResource(R.color.color_FB6D3A)
        }
    }
}
