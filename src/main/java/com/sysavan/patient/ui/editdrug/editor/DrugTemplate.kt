/*
 * Holds a list of DrugsBean entries, empty until a caller assigns one.
 */
package com.sysavan.patient.ui.editdrug.editor

import com.sysavan.patient.ui.editdrug.DrugsBean

class DrugTemplate {
    var drugs: List<DrugsBean> = emptyList()
}
