package com.sysavan.patient.net

/**
 * 获取新平台api，用于扩展拓展函数
 */
var Any.APIX: XlApiService
    get() = XlServiceFactory.service
    // 赋值不生效，始终返回工厂中的服务
    set(value) {}
