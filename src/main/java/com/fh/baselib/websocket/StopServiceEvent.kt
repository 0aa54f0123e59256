package com.fh.baselib.websocket

/** tells the WebSocketService to close its socket */
class StopServiceEvent(val isStop: Boolean)
