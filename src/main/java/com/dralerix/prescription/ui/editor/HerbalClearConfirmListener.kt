/*
 * Confirms clearing: the right button empties the activity's drugs through clearDrugs, and the
 * left button does nothing.
 */
package com.dralerix.prescription.ui.editor

import com.dralerix.prescription.ui.dialog.DrugsDialogFragment

class HerbalClearConfirmListener (
    private val activity: HerbalActivity
    ) : DrugsDialogFragment.ClickListener {
    override fun rightClick() {
        activity.clearDrugs()
    }

    override fun leftClick() {
    }
    }
