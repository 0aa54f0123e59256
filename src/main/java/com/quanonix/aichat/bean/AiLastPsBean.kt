/*
 * Holds two status fields that may arrive as numbers or numeric strings, and reads them as Ints
 * that fall back to defaults.
 */
package com.quanonix.aichat.bean

class AiLastPsBean {
    var ai_ps_status: Any? = 0

    /** doctor_first_msg_status：1 已发送、2 未发送 */
    var doctor_first_msg_status: Any? = 2

    companion object {
        // ai_ps_status
        const val PS_NONE = 0
        const val PS_YS_CONFIRMED = 1
        const val PS_UNCONFIRMED = 2
        const val PS_ASS_UPDATE = 3
        const val PS_DOC_CONFIRMED = 4

        // doctor_first_msg_status
        const val FIRST_MSG_SENT = 1
        const val FIRST_MSG_NOT_SENT = 2

        /**
         * Numbers are truncated, so 3.7 gives 3; null, other types and non-numeric strings give
         * the default.
         */
        private fun parseStatus(value: Any?, defaultValue: Int): Int =
            when (value) {
                is Number -> value.toInt()
                is String -> value.toIntOrNull() ?: defaultValue
                else -> defaultValue
            }
    }

    /**
     * An unparseable ai_ps_status reads as PS_NONE.
     */
    val aiPsStatus: Int get() = parseStatus(ai_ps_status, PS_NONE)

    val doctorFirstMsgStatus: Int get() = parseStatus(doctor_first_msg_status, FIRST_MSG_NOT_SENT)
}
