/*
 * Shows each error message string it receives by passing it to show.
 */
package com.dralerix.prescription.ui.editor

import com.dralerix.xbaselib.ext.show

internal object HerbalErrorMessageCallback : Function1<String, Unit> {
    override fun invoke(it: String) {
        show(it)
    }
}
