package com.dralerix.prescription.bean

import com.dralerix.common.bean.XDrugBean

/**
 * 合并进编辑器的药品（模板 9141 / 智能录方 9142）：同名药取较大剂量
 */
class MergeTemplateDrugEvent(val list: List<XDrugBean>)
