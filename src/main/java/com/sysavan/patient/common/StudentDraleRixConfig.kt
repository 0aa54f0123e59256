/*
 * Doctor IDs kept as strings in a master list and an alpha list; arrays stay mutable in place.
 */
package com.sysavan.patient.common

object StudentDraleRixConfig {
    // 正式环境 需要识别学生状态的医生
    val master: Array<String> = arrayOf(
        "43", "48", "223", "5", "93", "314",
        "86", "7", "117"
    )
    //测试环境 需要识别学生状态的医生
    val alpha: Array<String> = arrayOf(
        "407","2", "4", "9", "272", "12",
        "1405","382","1385"
    )
}
