package com.dralerix.prescription.bean

/**
 * 颗粒换算药品分类（普通 / 毒性 / 泻下）列表中的一味药
 */
data class DrugSortBean(
    val name: String?
)
