package com.dralerix.prescription.event

/**
 * 医助在线开方成功后通知聊天页：为该处方单预约复诊
 */
class SubsequentVisitEvent(val orderId: String)
