package com.sysavan.patient.ui.editdrug

/**
 * RxBus event carrying the drug list from the drug editors (9041 to the prescription, 9043 to the template
 * details).
 */
class EditDrugsEvent(val list: ArrayList<DrugsBean>)
