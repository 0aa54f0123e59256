package com.sysavan.patient.bean

/**
 * 候诊推送（友盟推送 s_type 2 的 param）；应用只把它解析出来，不读其中的字段
 */
class WaitBean
