package com.fh.baselib.websocket

/** a message of the MDT socket: {"event":"...","data":{"id":"...","type":"...","is_status":1}} */
class WebSocketMdtBean(var event: String = "", var data: DataBean = DataBean()) {
    class DataBean(var id: String = "", var type: String = "") {
        var is_status: Int = 0
    }
}
