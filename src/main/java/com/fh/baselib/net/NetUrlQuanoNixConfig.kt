/*
 * Fixed per-environment hosts and keys for one platform. Each value is chosen once, when the
 * object is initialised, by matching envType against the EnvironmentType constants, and a value
 * matching no listed case takes the else branch.
 */
package com.fh.baselib.net

import com.dralerix.common.config.EnvironmentType

/**
 * Hosts and keys for the QuanoNix platform, used by DyApi when PLATFORM_QUANONIX is 1.
 */
object NetUrlQuanoNixConfig {

    /**
     * envType is fixed at 0; which branch that selects depends on the EnvironmentType constant
     * values.
     */
    val envType = 0
    //域名
    val DO_MAIN = when (envType) {
        EnvironmentType.TYPE_DEV -> "http://api_doctors_dev.platform-b.example"
        EnvironmentType.TYPE_ALPHA -> "https://api-doctors-alpha.platform-a.example"
        else -> "https://api-doctors.platform-a.example"
    }
    //域名 AI
    val DO_MAIN_AI = when (envType) {
        // Dev and alpha share the alpha AI host; HUANXIN_KEY and WS_URL_AI group the two
        // environments the same way.
        EnvironmentType.TYPE_DEV,EnvironmentType.TYPE_ALPHA -> "https://api-prescription-alpha.platform-a.example"
        else -> "https://api-prescription.platform-a.example"
    }
    //(专用于webview使用的域名)
    val DO_MAIN_H5 = when (envType) {
        EnvironmentType.TYPE_DEV -> "http://xl.dev.platform-a.example"
        EnvironmentType.TYPE_ALPHA -> "https://xl-alpha.platform-a.example"
        else -> "https://xl.platform-a.example"
    }
    /**
     * 协议
     */
    val ARGEEMENT_INFIX_URL = "/quanonix"

    //mdt环境IP
    val SOCKET_URL_MDT = when (envType) {
        EnvironmentType.TYPE_DEV -> ""
        EnvironmentType.TYPE_ALPHA -> ""
        else -> ""
    }

    val HUANXIN_KEY = when (envType) {
        EnvironmentType.TYPE_DEV, EnvironmentType.TYPE_ALPHA -> "YOUR_HUANXIN_ALPHA_APP_KEY"
        else -> "YOUR_HUANXIN_APP_KEY"
    }

    //AI问诊服务地址
    val WS_URL_AI = when (envType) {
        EnvironmentType.TYPE_DEV, EnvironmentType.TYPE_ALPHA -> "wss://api-prescription-alpha.platform-a.example/ws"
        else -> "wss://api-prescription.platform-a.example/ws"
    }

}
