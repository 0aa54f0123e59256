/*
 * Holds one set of server endpoints: REST hosts, an H5 host, a plain WebSocket, an AI WebSocket,
 * an AI consult host and a key string. Each is picked by a when over envType against
 * EnvironmentType constants. All of them are computed once, when the object is first used.
 */
package com.fh.baselib.net

import com.dralerix.common.config.EnvironmentType

object NetUrlDraleRixConfig {
    /**
     * This is the single switch read by every when below. A value matching neither TYPE_DEV nor
     * TYPE_ALPHA selects the else hosts.
     */
    val envType = 0

    val DO_MAIN: String = when (envType) {
        EnvironmentType.TYPE_DEV -> "https://api-doctors-alpha.medplatform.example"
        EnvironmentType.TYPE_ALPHA -> "https://api-doctors-alpha.medplatform.example"
        else -> "https://api-doctors.medplatform.example"
    }

    val DO_MAIN_AI: String = when (envType) {
        EnvironmentType.TYPE_DEV -> "https://api-prescription-alpha.medplatform.example"
        EnvironmentType.TYPE_ALPHA -> "https://api-prescription-alpha.medplatform.example"
        else -> "https://api-prescription.medplatform.example"
    }

    /**
     * Unlike DO_MAIN and DO_MAIN_AI, the DEV and ALPHA branches here point at different hosts.
     */
    val DO_MAIN_H5:String = when (envType) {
        EnvironmentType.TYPE_DEV -> "https://xl-alpha.doctorapp.example"
        EnvironmentType.TYPE_ALPHA -> "https://xl-alpha.medplatform.example"
        else -> "https://xl.medplatform.example"
    }

    val ARGEEMENT_INFIX_URL:String = ""
    val SOCKET_URL_MDT:String = when (envType) {
        // DEV and ALPHA use different socket hosts, as with DO_MAIN_H5.
        EnvironmentType.TYPE_DEV-> "ws://swoole-alpha.doctorapp.example"
        EnvironmentType.TYPE_ALPHA-> "ws://swoole-alpha.medplatform.example"
        else-> "ws://swoole.medplatform.example"
    }

    val HUANXIN_KEY:String = when (envType) {
        EnvironmentType.TYPE_DEV -> "YOUR_ORG#YOUR_APP_ALPHA"
        EnvironmentType.TYPE_ALPHA -> "YOUR_ORG#YOUR_APP_ALPHA"
        else -> "YOUR_ORG#YOUR_APP"
    }

    /**
     * ai处方：消息
     */
    val WS_URL_AI =  when (envType) {
        // This is the DO_MAIN_AI host over wss with a /ws path, in each branch.
        EnvironmentType.TYPE_DEV -> "wss://api-prescription-alpha.medplatform.example/ws"
        EnvironmentType.TYPE_ALPHA -> "wss://api-prescription-alpha.medplatform.example/ws"
        else -> "wss://api-prescription.medplatform.example/ws"
    }

    /**
     * ai问诊
     */
    val AI_CONSULT_URL =  when (envType) {
        EnvironmentType.TYPE_DEV -> "http://tcm-dh-clinical-alpha.medplatform.example"
        EnvironmentType.TYPE_ALPHA -> "http://tcm-dh-clinical-alpha.medplatform.example"
        else -> "http://tcm-dh-clinical.medplatform.example"
    }
}
