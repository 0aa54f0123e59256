/*
 * Pairs a question text with its list of answer strings.
 */
package com.dralerix.prescription.bean

data class InquiryQuestionBean(
    val answer: List<String>,
    val question: String
)
