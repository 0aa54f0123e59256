package com.sysavan.patient.bean

/**
 * 首页提醒（app/online/remind）：已创建、30 分钟内待接诊、用户请求视频、助理已进入诊室四类诊室提醒
 */
class BeanRemind(
    val created: ArrayList<BeanTime>? = null,
    val thirty_min: ArrayList<BeanTime>? = null,
    val ass_pushed: ArrayList<BeanTime>? = null,
    val ass_clinic: ArrayList<BeanTime>? = null
) {
    /**
     * 一条提醒：诊室 id、提醒类型（"3"~"6"）、腾讯房间号和时段（秒）
     */
    class BeanTime(
        var id: String = "",
        var type: String = "",
        var tx_room_id: String? = null,
        var begin_time: Long = 0,
        var end_time: Long = 0,
        var dateDes: String = ""
    )
}
