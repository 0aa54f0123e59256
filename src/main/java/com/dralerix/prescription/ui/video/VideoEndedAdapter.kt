/*
 * Binds VisitPatientBean rows through data binding for an ended-visit list. Two tap areas per row,
 * history and video, each copy the item's fields into a new OrderBean and check the ids that
 * action needs. A missing id only shows a toast; otherwise the OrderBean goes to the matching
 * callback the caller assigned. The layout defaults to item_video_ended but can be replaced
 * through the constructor.
 */
package com.dralerix.prescription.ui.video

import com.dralerix.common.bean.OrderBean
import com.dralerix.common.bean.VisitPatientBean
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ItemVideoEndedBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.toast

class VideoEndedAdapter(private val layoutId: Int = R.layout.item_video_ended) :
    XBaseDataBindingAdapter<VisitPatientBean, ItemVideoEndedBinding>() {
    /**
     * The history callback is typed to accept null, but this adapter passes it only a constructed
     * OrderBean.
     */
    var onItemHistoryClick: ((OrderBean?) -> Unit)? = null
    var onItemVideoClick: ((OrderBean) -> Unit)? = null
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onBindViewHolder(binding: ItemVideoEndedBinding, item: VisitPatientBean, position: Int) {
        binding.data=item
        // The tag background comes from the item itself, so each inquiry kind picks its own
        // drawable.
        binding.tvType.setBackgroundResource(item.inquiryBgResource)
        //历史
        // Clicks within 1s of the previous accepted click are ignored
        var historyLastTime = 0L
        binding.llPatientInfo.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - historyLastTime > 1000L) {
                historyLastTime = currentTimeMillis
                // Arguments are positional, so their order must match OrderBean's constructor;
                // inquiry_status is stored as text.
                val orderBean = OrderBean(item.reg_id,
                        item.group_id,
                        item.doctor_id,
                        item.patient_id,
                        item.patient_name,
                        item.inquiry_status.toString(),
                        item.emr_id,
                        item.room_id)
                // The patient id is checked first and the order id second; the callback runs only
                // when both are non-empty, so a row missing both shows only the first toast.
                if (item.patient_id.isNullOrEmpty()) {
                    toast("患者id异常无法查看")
                } else if (item.reg_id.isNullOrEmpty()) {
                    toast("患者订单id异常无法查看")
                } else {
                    onItemHistoryClick?.invoke(orderBean)
                }
            }
        }
        //视频
        var videoLastTime = 0L
        binding.llVideo.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - videoLastTime > 1000L) {
                videoLastTime = currentTimeMillis
                val orderBean = OrderBean(item.reg_id,
                    item.group_id,
                    item.doctor_id,
                    item.patient_id,
                    item.patient_name,
                    item.inquiry_status.toString(),
                    item.emr_id,
                    item.room_id)
                // Video needs group_id rather than reg_id; for example, patient_id "p1" with a
                // null group_id shows the second toast and calls nothing.
                if (item.patient_id.isNullOrEmpty()) {
                    toast("患者id异常")
                } else if (item.group_id.isNullOrEmpty()) {
                    toast("患者环信id异常")
                } else {
                    onItemVideoClick?.invoke(orderBean)
                }
            }

        }
    }
}
