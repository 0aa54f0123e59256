package com.dralerix.xbaselib.dialog

/**
 * Callable from any receiver, which is unused; returns a new builder with only the message preset.
 */
fun Any.dialog(message: String): TipDialogFragment.TipDialogBuilder {
    return TipDialogFragment.TipDialogBuilder().apply {
        message(message)
    }
}
