/*
 * Route paths for the AI chat screens plus the tab-type extra key.
 */
package com.quanonix.aichat.route

object RouteUrlAiChat {
    const val AI_CONSULT = "/ai_chat/consult" //咨询历史页面
    const val AI_MEDICAL_CONSULTATION_FORM = "/ai_chat/aiMedicalConsultationForm"

    const val EXTRA_TAB_TYPE = "tabType"
}
