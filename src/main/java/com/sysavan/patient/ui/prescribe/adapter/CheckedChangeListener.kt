package com.sysavan.patient.ui.prescribe.adapter

import android.widget.CompoundButton
import com.sysavan.patient.bean.ReferenceTemplateBean

/**
 * Reacts only to checks made by the user's touch and forwards them to the adapter's listener.
 */
internal class CheckedChangeListener(
    adapter: ReferenceTemplateAdapter,
    bean: ReferenceTemplateBean,
    position: Int
) : CompoundButton.OnCheckedChangeListener {
    private val adapter = adapter
    private val bean = bean
    private val position = position
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Checks set from code leave the button unpressed, so they are ignored here.
        if (buttonView.isPressed) {
            // The bean is updated even when no listener is set.
            bean.checked = isChecked
            if (this.adapter.setOnCheckedListener != null) {
                this.adapter.setOnCheckedListener!!.setCheckedItem(position, isChecked);
            }
        }
    }

}
