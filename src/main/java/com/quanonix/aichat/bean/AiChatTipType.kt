/*
 * Two integer tip codes: END_SERVICE is 1 and DOCTOR_JOIN is 1000.
 */
package com.quanonix.aichat.bean

object AiChatTipType {
    const val END_SERVICE = 1
    const val DOCTOR_JOIN = 1000
}
