/*
 * Binds interview records into list rows and opens the inquiry detail screen through ARouter when
 * a row's remind button is tapped.
 */
package com.dralerix.prescription.ui.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.prescription.bean.InquiryDetailsBean
import com.dralerix.prescription.databinding.ItemInterviewRecordBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.show

class InterviewRecordAdapter(private val layoutId: Int): XBaseDataBindingAdapter<InquiryDetailsBean, ItemInterviewRecordBinding>() {
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onBindViewHolder(binding: ItemInterviewRecordBinding, item: InquiryDetailsBean, position: Int) {
        // For example, username A, sexInfo B and age 30 give "（A·B·30岁）".
        binding.tvPatientName.text = "（"+item.username+"·"+item.sexInfo+"·"+item.age+"岁）"
        binding.data = item
        // Both special-period views follow the same test and are shown only when sex is not "1".
        binding.tvSpecialPeriodInfo.show(item.sex != "1")
        binding.tvSpecialPeriod.show(item.sex != "1")
        // A new listener is created on each bind, so its 1000 ms debounce starts over whenever the
        // row is rebound.
        binding.btnRemind.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            private val intervalTime: Long = 1000

            override fun onClick(v: View) {

                val currentTime = System.currentTimeMillis()
                if (currentTime - lastTime > intervalTime) {
                    lastTime = currentTime

                    // Passes the register order id and the record id; isAi is true only when
                    // inquiry_method is "11".
                    ARouter.getInstance().build("/inquiry/info")
                        .withString("registerId",item.register_order_id)
                        .withString("inquiryDetailsId",item.id)
                        .withBoolean("isAi",item.inquiry_method=="11")
                        .navigation()

                }
            }
        })
    }
}
