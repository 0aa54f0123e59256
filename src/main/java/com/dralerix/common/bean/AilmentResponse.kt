/*
 * Wraps the diagnosis list of one search reply.
 */
package com.dralerix.common.bean

import java.io.Serializable

/**
 * 诊断搜索结果 (basics/diagnosis).
 */
class AilmentResponse : Serializable {
    /**
     * Starts empty before it is filled.
     */
    var data: List<AilmentBean> = emptyList()
}
