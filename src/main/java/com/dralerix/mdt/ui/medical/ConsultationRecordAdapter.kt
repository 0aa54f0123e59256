/*
 * Binds each CasehisBean in the consultation record list to its item layout and numbers the
 * records in reverse, so the first row shows the highest count. Set the total through
 * setRecordsNum before rows bind, because both the numbering and the divider visibility read it.
 * If the total is left at 0, the numbers come out as zero or negative and all dividers stay
 * hidden. A row's buttons open its report URL at /web/pdfView or its treatment plan at
 * /mdt/treatmentPlan.
 */
package com.dralerix.mdt.ui.medical

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.entity.CasehisBean
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.utils.show
import com.dralerix.mdt.databinding.ItemConsultationRecordBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

/**
 * 会诊信息列表
 * 案例病历Adapter
 */
class ConsultationRecordAdapter(private val layoutId: Int) : XBaseDataBindingAdapter<CasehisBean, ItemConsultationRecordBinding>() {
    var total = 0
    override fun getLayoutId(): Int {
        return layoutId
    }

    fun setRecordsNum(recordsNum: Int) {
        total = recordsNum
    }

    override fun onBindViewHolder(binding: ItemConsultationRecordBinding, item: CasehisBean, position: Int) {
        binding.data = item

        // The divider shows on every row except the last, and it stays hidden when there is one
        // record or none.
        if (total > 1){
            binding.lineView.show(total != position + 1)
        }else{
            binding.lineView.show(false)
        }
        // With a total of 3, positions 0, 1 and 2 show 3, 2 and 1.
        var num = total - position
        binding.tvFrequency.text = "第${num}次会诊病历"
        SingleClickUtil.proxyOnClickListener(binding.btnPdf, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View) {
                JumpUtil.jumpActivityWithString("/web/pdfView", item.cr_report_url)
            }
        })
        //查看治疗方案
        SingleClickUtil.proxyOnClickListener(binding.btnPTreatment, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View) {
                ARouter.getInstance().build("/mdt/treatmentPlan")
                    .withString("consultation_plan_id", item.consultation_plan_id)
                    .withString("from_type", "2")
                    .navigation()
            }
        })

    }
}
