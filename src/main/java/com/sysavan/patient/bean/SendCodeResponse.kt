package com.sysavan.patient.bean

/**
 * 发送验证码的回复（data 是一个数组）；调用方只看是否成功，不读其中的字段
 */
class SendCodeResponse
