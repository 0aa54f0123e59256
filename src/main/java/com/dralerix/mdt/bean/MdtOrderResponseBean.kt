/*
 * Carries an order's numeric id together with its qrurl string.
 */
package com.dralerix.mdt.bean

data class MdtOrderResponseBean(
    val order_id: Int,
    val qrurl: String
) {
    /**
     * Prints qrurl inside single quotes so that an empty value stays visible.
     */
    override fun toString(): String {
        return "MdtOrderResponseBean(order_id=$order_id, qrurl='$qrurl')"
    }
}
