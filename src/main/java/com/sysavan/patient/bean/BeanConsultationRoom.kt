package com.sysavan.patient.bean

import com.fh.baselib.entity.RoomListBean

/**
 * 诊室列表的一页（app/online/page）
 */
class BeanConsultationRoom(
    var last_page: Int = 1,
    var data: List<RoomListBean> = arrayListOf()
)
