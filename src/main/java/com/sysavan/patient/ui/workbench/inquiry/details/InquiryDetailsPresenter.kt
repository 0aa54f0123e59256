/*
 * Concrete presenter for the contract; it adds no members beyond its abstract base.
 */
package com.sysavan.patient.ui.workbench.inquiry.details

class InquiryDetailsPresenter : InquiryDetailsContract.InquiryDetailsPresenter() {
}
