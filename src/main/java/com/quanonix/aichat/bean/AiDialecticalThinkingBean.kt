package com.quanonix.aichat.bean

// 辩证思路
class AiDialecticalThinkingBean(
    val electronic_medical: AiElectronicMedicalBean,
    val ps: List<AiPsBean>,
)
