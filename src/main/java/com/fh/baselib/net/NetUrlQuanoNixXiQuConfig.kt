/*
 * Gives a second set of the endpoint names used by NetUrlDraleRixConfig, each chosen by a when
 * over envType. It differs in having its own DEV hosts for DO_MAIN and DO_MAIN_H5, its own
 * ARGEEMENT_INFIX_URL path and no AI_CONSULT_URL field.
 */
package com.fh.baselib.net

import com.dralerix.common.config.EnvironmentType

/**
 * @Description 网络配置文件
 */
object NetUrlQuanoNixXiQuConfig {
    /**
     * This is read once at object initialization, and every value below follows it.
     */
    val envType = 0

    val DO_MAIN: String = when (envType) {
        // DEV uses plain http here, while ALPHA and the else branch use https.
        EnvironmentType.TYPE_DEV -> "http://api_doctors_dev.doctorapp.example"
        EnvironmentType.TYPE_ALPHA -> "https://api-doctors-alpha.medplatform.example"
        else -> "https://api-doctors.medplatform.example"
    }
    val DO_MAIN_AI: String = when (envType) {
        EnvironmentType.TYPE_DEV -> "https://api-prescription-alpha.medplatform.example"
        EnvironmentType.TYPE_ALPHA -> "https://api-prescription-alpha.medplatform.example"
        else -> "https://api-prescription.medplatform.example"
    }
    val DO_MAIN_H5:String = when (envType) {
        EnvironmentType.TYPE_DEV -> "http://xl.dev.medplatform.example"
        EnvironmentType.TYPE_ALPHA -> "https://xl-alpha.medplatform.example"
        else -> "https://xl.medplatform.example"
    }
    /**
     * This has no when, so it is the same in every environment.
     */
    val ARGEEMENT_INFIX_URL:String = "/clinic-xq"
    val SOCKET_URL_MDT:String = when (envType) {
        EnvironmentType.TYPE_DEV -> ""
        EnvironmentType.TYPE_ALPHA -> ""
        else -> ""
    }
    val HUANXIN_KEY:String = when (envType) {
        EnvironmentType.TYPE_DEV -> "YOUR_ORG#YOUR_APP_ALPHA"
        EnvironmentType.TYPE_ALPHA -> "YOUR_ORG#YOUR_APP_ALPHA"
        else -> "YOUR_ORG#YOUR_APP"
    }
    /**
     * ai处方
     */
    val WS_URL_AI =  when (envType) {
        // Each branch matches NetUrlDraleRixConfig.WS_URL_AI.
        EnvironmentType.TYPE_DEV -> "wss://api-prescription-alpha.medplatform.example/ws"
        EnvironmentType.TYPE_ALPHA -> "wss://api-prescription-alpha.medplatform.example/ws"
        else -> "wss://api-prescription.medplatform.example/ws"
    }
}
