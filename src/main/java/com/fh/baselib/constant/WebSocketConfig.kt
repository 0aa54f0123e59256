/*
 * Holds a socket key name and picks the socket endpoint from build flags: sandbox or dev for test
 * builds, secure otherwise.
 */
package com.fh.baselib.constant

import com.fh.baselib.BuildConfig

object WebSocketConfig {

    val WS_MDT = "wbMdt"

    val WS_URL_MDT = if (BuildConfig.isTest) {
        if (BuildConfig.isSandBox) {
            "ws://api-alpha-con.example/socket/ws"
        } else {
            "ws://api-dev-con.example/socket/ws"
        }
    } else {
        "wss://api-con.example/socket/ws"
    }

}
