package com.dralerix.common.bean

import java.io.Serializable

/**
 * 处方的药品与辅料: the drugs (drugList) and auxiliary items (auxiliaryList) of one prescription; the
 * old* lists hold the version before a modification (shown beside the new one).
 */
class StateStorePrescriptionItems(
    drugList: List<XDrugBean>,
    auxiliaryList: List<XDrugBean>
) : Serializable {
    var drugList: MutableList<XDrugBean> = drugList.toMutableList()
    var auxiliaryList: MutableList<XDrugBean> = auxiliaryList.toMutableList()
    var oldDrugList: MutableList<XDrugBean>? = null
    var oldAuxiliaryList: MutableList<XDrugBean>? = null

    /**
     * 是否有辅料
     */
    fun whetherAuxiliaryValue(): Boolean {
        return !auxiliaryList.isNullOrEmpty()
    }
}
