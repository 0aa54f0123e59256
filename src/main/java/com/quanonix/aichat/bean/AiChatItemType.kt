/*
 * Lists the ten kinds of entry a chat item can be.
 */
package com.quanonix.aichat.bean

enum class AiChatItemType {
    TEXT,
    VOICE,
    IMAGE,
    TIP,
    MEDICAL_SUMMARY,
    UPLOADED_IMAGES,
    INQUIRY_FORM,
    INQUIRY_STEP,
    AI_CONFIRMED_PLAN,
    DOCTOR_TREATMENT_PLAN
}
