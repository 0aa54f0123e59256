/*
 * Debounced click handler that toggles the history text field between collapsed and expanded. The
 * current state is read from the toggle label's text, so the label alone records which state the
 * field is in.
 */
package com.dralerix.prescription.ui.prescription

import android.view.View
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ActivityOrdonnanceBinding
import kotlin.jvm.internal.Ref

/**
 * 点击监听：切换 etHistory 的展开/收起状态，带点击防抖。
 */
class OrdonnanceHistoryCheckClickListener(
    private val lastTime: Ref.LongRef,
    private val intervalTime: Long,
    private val thisClick: View,
    private val binding: ActivityOrdonnanceBinding,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val time = System.currentTimeMillis()
        if (time - lastTime.element > intervalTime) {
            lastTime.element = time
            // Only the exact text "收起" counts as expanded. Any other text, including an empty
            // label, is treated as collapsed, so the click expands the field.
            val isOpen = binding.tvHistoryCheck.text == "收起"
            // Collapsing caps the field at 4 lines and disables editing. Expanding sets 10000
            // lines, in practice no limit, and enables editing again.
            binding.etHistory.maxLines = if (isOpen) 4 else 10000
            binding.etHistory.isEnabled = !isOpen
            // Collapsing moves the cursor to the start so the first lines stay visible; expanding
            // moves it to the end.
            if (isOpen) {
                binding.etHistory.setSelection(0)
            } else {
                binding.etHistory.setSelection(binding.etHistory.text.length)
            }
            // Label and arrow icon are flipped last, so the next click reads the new state.
            binding.tvHistoryCheck.text = if (isOpen) "展开" else "收起"
            binding.tvHistoryCheck.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                if (isOpen) R.drawable.icon_kf_down else R.drawable.icon_kf_up,
                0,
            )
        }
    }
}
