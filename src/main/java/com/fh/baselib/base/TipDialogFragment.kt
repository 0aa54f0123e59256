package com.fh.baselib.base

/**
 * 提示窗
 */
fun Any.dialog(message: String) =
	TipDialogFragment.TipDialogBuilder().apply { message(message) }
