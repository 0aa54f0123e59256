/*
 * Deferred form of the checkbox update: clears every bean's flag, sets the captured bean to the
 * captured state, then redraws the list.
 */
package com.hx.chat.ui.dialog

import com.fh.baselib.entity.InquiryBean

internal class InquiryCheckPost(private val dialog: InquirySheetDialog, private val bean: InquiryBean, private val isChecked: Boolean) : Runnable {
    override fun run() {
        dialog.inquiryBeans.forEach {
            it.isSelected = false
        }
        bean.isSelected = isChecked

        dialog.adapter.notifyDataSetChanged()
    }

}
