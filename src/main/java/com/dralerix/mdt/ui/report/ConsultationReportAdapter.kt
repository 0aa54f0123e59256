/*
 * Binds each ReportListBean into a row and shows its creation time with a prefix. A tap on the row
 * passes that row's cr_report_url to the /web/pdfView route.
 */
package com.dralerix.mdt.ui.report

import android.view.View
import com.fh.baselib.utils.dy.JumpUtil
import com.dralerix.mdt.bean.ReportListBean
import com.dralerix.mdt.databinding.ItemConsultationReportBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class ConsultationReportAdapter(private val layoutId: Int) :
    XBaseDataBindingAdapter<ReportListBean, ItemConsultationReportBinding>() {

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onBindViewHolder(binding: ItemConsultationReportBinding, item: ReportListBean, position: Int) {
        binding.setData(item)

        binding.tvTime.text = "报告时间：${item.created_at}"

        // A new lastTime is made on each bind, so the debounce applies per row: taps at 0, 600 and
        // 1200 ms open the report twice.
        var lastTime = 0L // 上次点击事件的时间戳（毫秒）
        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastTime > 1000L) { // 1秒防抖
                    lastTime = currentTime
                    // 执行点击事件的操作

                    JumpUtil.jumpActivityWithString( "/web/pdfView", item.cr_report_url)


                }
            }
        })
        // Applies the setData binding now, so it does not wait for the next frame.
        binding.executePendingBindings()
    }
}
