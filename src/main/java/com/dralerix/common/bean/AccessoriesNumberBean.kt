package com.dralerix.common.bean

import java.io.Serializable

/**
 * 辅料数量选项: one amount (unit label, or "自定义") the doctor can pick for an auxiliary item, and
 * whether it is selected.
 */
class AccessoriesNumberBean(var unit: String, var isSelect: Boolean) : Serializable
