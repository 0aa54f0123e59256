/*
 * Holds one page of templates; data starts empty and has_more_pages starts false.
 */
package com.sysavan.patient.bean

/**
 * 处方模板分页列表（app/drug_temp/get_temp_list）。
 */
class TempList {
    var data: MutableList<TempBean> = mutableListOf()
    var has_more_pages: Boolean = false
}
