/*
 * Concrete student presenter; it adds nothing beyond the contract's base.
 */
package com.sysavan.patient.ui.mine.student

class MyStudentPresenter : MyStudentContract.MyStudentPresenter() {
}
