/*
 * Concrete reminder presenter that inherits everything from ReminderContract.ReminderPresenter.
 */
package com.sysavan.patient.ui.prescribe.template

class ReminderPresenter : ReminderContract.ReminderPresenter() {
}
