/*
 * Bundles an Emr, question dates, top data, inquiry items and a remind status that callers may
 * omit.
 */
package com.dralerix.prescription.bean

import com.dralerix.common.bean.QuestionDateBean

data class ErmDetailBean(
    var emr: Emr, var questions: List<QuestionDateBean.Date>,
    var remindStatus: String = "", var topData: TopData, var qa: List<InquiryQuestionBean>
)
