package com.dralerix.common.bean

import java.io.Serializable

/**
 * 颗粒剂转换率: ratios for ordinary, toxic and diarrhea drugs, and the switch (statusRatio "1" = on).
 * A missing ratio counts as "1", i.e. no conversion.
 */
class ParticleDoseBean(
    ordinaryRatio: String?,
    toxicRatio: String?,
    diarrheaRatio: String?,
    val statusRatio: String?
) : Serializable {
    val ordinaryRatio: String = ordinaryRatio ?: "1"
    val toxicRatio: String = toxicRatio ?: "1"
    val diarrheaRatio: String = diarrheaRatio ?: "1"

    /** 转换开关是否打开 */
    val statusRatioBool: Boolean
        get() = statusRatio == "1"
}
