package com.dralerix.prescription.bean

// 问诊查看图片
data class InquiryViewBean(
    val imgPath: List<ReportImages>
)
