/*
 * A single shared no-argument function object; invoking it does nothing.
 */
package com.sysavan.patient.ui.prescribe.template

object ShowDelectDialogAction : () -> Unit {
    override fun invoke() {}
}
