package com.sysavan.patient.ui.editdrug

/**
 * drug_verify 的请求体
 */
class DrugVerifyRequestBean(val drugs: List<DrugVerifyBean>)
