/*
 * Host contract: it supplies the order, and bottom actions and count callbacks are off by default.
 */
package com.quanonix.aichat.ui.chat

import com.dralerix.common.bean.OrderBean

interface AiChatHost {
    fun chatOrder(): OrderBean?

    fun showChatBottomActions(): Boolean = false

    fun onChatCountChanged(fnum: Int, ynum: Int) {}
}
