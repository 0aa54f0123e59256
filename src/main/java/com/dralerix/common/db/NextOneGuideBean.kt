package com.dralerix.common.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 下一位患者引导标记: one row per saved order (several rows may share one orderId).
 * popUp 0 = the guide is still to be shown, 1 = the doctor has dismissed it.
 */
@Entity
class NextOneGuideBean {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var orderId: String = ""

    var popUp: Int = 0
}
