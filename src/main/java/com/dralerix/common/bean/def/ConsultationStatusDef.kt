/*
 * Builds a consultation status line from InquiryStatusDef's description and, for phone and video
 * methods, appends a note that no call was placed when the status is "2" or "3".
 */
package com.dralerix.common.bean.def

class ConsultationStatusDef {
    fun getConsultationStatus(status: String?, inquiryMethod: String?): String {
        // 先获取问诊状态描述
        val inquiryStatus = InquiryStatusDef().getInquiryStatusDes(status?.toInt() ?: 1)
        when (inquiryMethod) {
            InquiryMethodDef.TXT -> return inquiryStatus!!
            // Example: method "2" with status "3" gives the status text plus ",未拨打电话". A null
            // status is looked up as 1 and never matches "2" or "3", so nothing is appended.
            InquiryMethodDef.PHONE, InquiryMethodDef.QUICK_PHONE -> return inquiryStatus + if (status == "2" || status == "3") ",未拨打电话" else ""
            InquiryMethodDef.VIDEO, InquiryMethodDef.SPECIAL_VIDEO, InquiryMethodDef.QUICK_VIDEO -> return inquiryStatus + if (status == "2" || status == "3") ",未拨打视频" else ""
            InquiryMethodDef.QUICK_FREE -> return inquiryStatus + if (status == "2" || status == "3") ",未拨打电话/视频" else ""
            else -> return inquiryStatus!!
        }
    }
}
