/*
 * Bundles two load flags with a prepend count that defaults to zero.
 */
package com.quanonix.aichat.ui.chat

data class HistoryLoadResult(
    val isLoadMore: Boolean,
    val hasMore: Boolean,
    val prependCount: Int = 0
)
