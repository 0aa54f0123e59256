package com.fh.baselib.websocket

import com.fh.baselib.net.NetUrlQuanoNixConfig
import com.fh.baselib.net.NetUrlDraleRixConfig
import com.dralerix.common.config.PlatformConfig

/**
 * WS_URL_MDT is picked once, when this object first loads: PLATFORM_QUANONIX equal to 1 selects the
 * QuanoNix URL, and any other value selects DraleRix.
 */
object WebSocketConfig {

    /**
     * WebSocket地址
     */
     val WS_URL_MDT: String = System.getProperty("backend.url")?.trimEnd('/')?.replaceFirst("http", "ws")?.plus("/socket/mdt")
        ?: if (PlatformConfig.PLATFORM_QUANONIX == 1) {
        NetUrlQuanoNixConfig.SOCKET_URL_MDT
    } else {
        NetUrlDraleRixConfig.SOCKET_URL_MDT
    }

   /**
    * MDt推送
    */
     val WS_MDT = "wbMdt"

}
