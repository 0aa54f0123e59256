package com.sysavan.patient.bean

/**
 * A prescription template offered for quoting (引用药方模板): its title, its drugs as one line of
 * text, and whether the doctor ticked it.
 */
class ReferenceTemplateBean {
    var title: String = ""
    var content: String = ""
    var checked: Boolean = false
}
