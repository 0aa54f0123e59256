package com.fh.baselib.net

import com.dralerix.common.config.PlatformConfig

/**
 * Each value is chosen once, on first access, from the PlatformConfig flags. QUANONIX is tested
 * before QUANONIX_XIQU, so if both are 1 QuanoNix wins; if neither is 1, DraleRix is used.
 */
object DyApi {
    /**
     * The system property "backend.url" (set by the backend stand-in, e.g. http://127.0.0.1:port)
     * replaces the hosts below when it is set; otherwise each stays as configured.
     */
    private fun host(configured: String): String = System.getProperty("backend.url")?.trimEnd('/') ?: configured

    val DO_MAIN : String = host(when {
        1 == PlatformConfig.PLATFORM_QUANONIX -> NetUrlQuanoNixConfig.DO_MAIN
        1 == PlatformConfig.PLATFORM_QUANONIX_XIQU -> NetUrlQuanoNixXiQuConfig.DO_MAIN
        else -> NetUrlDraleRixConfig.DO_MAIN
    })

    val CP_URL = "$DO_MAIN/"
    val CP_FILE_URL = "${CP_URL}file/"
    val CP_SERVER_PORT = 8888

    val DO_MAIN_H5 : String = host(when {
        1 == PlatformConfig.PLATFORM_QUANONIX -> NetUrlQuanoNixConfig.DO_MAIN_H5
        1 == PlatformConfig.PLATFORM_QUANONIX_XIQU -> NetUrlQuanoNixXiQuConfig.DO_MAIN_H5
        else -> NetUrlDraleRixConfig.DO_MAIN_H5
    })

    // Some screens name the H5 base CP_M_URL or doMain(); both are DO_MAIN_H5.
    val CP_M_URL : String get() = DO_MAIN_H5
    fun doMain() : String = DO_MAIN_H5

    val HUANXIN_KEY : String = when {
        1 == PlatformConfig.PLATFORM_QUANONIX -> NetUrlQuanoNixConfig.HUANXIN_KEY
        1 == PlatformConfig.PLATFORM_QUANONIX_XIQU -> NetUrlQuanoNixXiQuConfig.HUANXIN_KEY
        else -> NetUrlDraleRixConfig.HUANXIN_KEY
    }

    val ARGEEMENT_INFIX_URL : String = when {
        1 == PlatformConfig.PLATFORM_QUANONIX -> NetUrlQuanoNixConfig.ARGEEMENT_INFIX_URL
        1 == PlatformConfig.PLATFORM_QUANONIX_XIQU -> NetUrlQuanoNixXiQuConfig.ARGEEMENT_INFIX_URL
        else -> NetUrlDraleRixConfig.ARGEEMENT_INFIX_URL
    }

    val DO_MAIN_AI : String = host(when {
        1 == PlatformConfig.PLATFORM_QUANONIX -> NetUrlQuanoNixConfig.DO_MAIN_AI
        1 == PlatformConfig.PLATFORM_QUANONIX_XIQU -> NetUrlQuanoNixXiQuConfig.DO_MAIN_AI
        else -> NetUrlDraleRixConfig.DO_MAIN_AI
    })

    val WS_URL_AI : String = when {
        1 == PlatformConfig.PLATFORM_QUANONIX -> NetUrlQuanoNixConfig.WS_URL_AI
        1 == PlatformConfig.PLATFORM_QUANONIX_XIQU -> NetUrlQuanoNixXiQuConfig.WS_URL_AI
        else -> NetUrlDraleRixConfig.WS_URL_AI
    }

    //AI问诊服务地址
    val AI_CONSULT_URL : String = host(NetUrlDraleRixConfig.AI_CONSULT_URL)
}
