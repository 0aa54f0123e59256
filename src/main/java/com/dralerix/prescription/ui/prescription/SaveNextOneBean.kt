/*
 * Records a NextOneGuideBean for the order with popUp set to 0, inserting it through the shared
 * XlDataRepository with the application context.
 */
package com.dralerix.prescription.ui.prescription

import com.dralerix.common.db.NextOneGuideBean
import com.dralerix.common.db.XlDataRepository
import com.dralerix.xbaselib.XBaseApplication

/**
 * Stores a next-one guide record for the given order.
 */
internal fun saveNextOneBean(orderId:String) {
    val nextOneGuideBean = NextOneGuideBean()
    nextOneGuideBean.orderId = orderId
    nextOneGuideBean.popUp = 0
    XlDataRepository.instance.insertNextOne(nextOneGuideBean, XBaseApplication.appContext)
}
