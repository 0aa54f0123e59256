/*
 * Binds plan rows to the same item layout. The charge column depends on the status given by
 * setStatus. A click opens the /mdt/treatmentPlan screen through ARouter with the row's plan,
 * team, ref and patient ids. setContext must be called before rows bind, since every bind reads
 * colors through mContext.
 */
package com.dralerix.mdt.ui.prescription

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.utils.SingleClickUtil
import com.dralerix.mdt.R
import com.dralerix.mdt.bean.PlanlistBean
import com.dralerix.mdt.databinding.ItemConfirmPrescriptionBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class MdtPrescriptionAdapter(private val layoutId: Int) :
    XBaseDataBindingAdapter<PlanlistBean, ItemConfirmPrescriptionBinding>() {
    /**
     * Dereferenced with !! in every bind, so if it is still null the first row throws
     * NullPointerException.
     */
    var mContext: Context? = null
    private var status = ""
    override fun getLayoutId(): Int = layoutId

    fun setStatus(status: String) {
        this.status = status
    }

    fun setContext(mContext: Context) {
        this.mContext = mContext
    }

    override fun onBindViewHolder(
        binding: ItemConfirmPrescriptionBinding,
        item: PlanlistBean,
        position: Int
    ) {
        binding.data = item
        // Status "0" shows the bean's charge-status text. It is colored FA541C for charge_status
        // "1", 00A800 for "2", and 73000000 for anything else, null included.
        if (TextUtils.equals("0", status)) {
            binding.tvChargeStatus.text = item.getChargeStatus()
            if (TextUtils.equals("1", item.charge_status)) {
                binding.tvChargeStatus.setTextColor(mContext!!.resources.getColor(R.color.color_FA541C))
            } else if (TextUtils.equals("2", item.charge_status)) {
                binding.tvChargeStatus.setTextColor(mContext!!.resources.getColor(R.color.color_00A800))
            } else {
                binding.tvChargeStatus.setTextColor(mContext!!.resources.getColor(R.color.color_73000000))
            }
        } else {
            // Any other status shows the total amount after a ￥ sign, always in FA541C.
            binding.tvChargeStatus.setTextColor(mContext!!.resources.getColor(R.color.color_FA541C))
            binding.tvChargeStatus.text = "￥${item.total_money}"
        }
        SingleClickUtil.proxyOnClickListener(binding.llytPrescription, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                // from_type is sent as the string "1", not as an int.
                ARouter.getInstance().build("/mdt/treatmentPlan")
                    .withString("consultation_plan_id", item.planid)
                    .withString("team_id", item.consultation_id)
                    .withString("fuzhen_id", item.ref_id)
                    .withString("pid", item.patient_id)
                    .withString("from_type", "1")
                    .navigation()
            }
        })
        if (TextUtils.equals("1", item.patient_sex)) {
            binding.viewTips.setBackgroundResource(R.color.color_1890FF)
        } else {
            binding.viewTips.setBackgroundResource(R.color.color_FB6D3A)
        }
    }
}
