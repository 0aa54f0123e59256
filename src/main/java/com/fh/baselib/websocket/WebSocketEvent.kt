package com.fh.baselib.websocket

/** a text the socket received (or {"event":"onOpen"} when it opened), posted on RxBus */
class WebSocketEvent(val message: String)
