package com.fh.baselib.websocket

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.fh.baselib.BaseApplication
import com.fh.baselib.utils.LogUtil
import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Keeps the MDT socket (BaseApplication.webSocketType == WebSocketConfig.WS_MDT) open while the
 * video screen is bound to it: every text received is posted on RxBus as a WebSocketEvent, with
 * {"event":"onOpen"} once it opens. The socket lives on the backend stand-in (system property
 * "backend.url"); without one the service stays idle and isConnect() is false.
 */
class WebSocketService : Service() {

    inner class JWebSocketClientBinder : Binder() {
        fun getService(): WebSocketService = this@WebSocketService
    }

    private val binder = JWebSocketClientBinder()
    private var client: OkHttpClient? = null
    private var webSocket: WebSocket? = null
    @Volatile
    private var connected = false

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onCreate() {
        super.onCreate()
        RxBus.get().register(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        connect()
        return START_NOT_STICKY
    }

    /** the address of the socket, or null when there is nothing to talk to */
    private fun socketUrl(): String? {
        if (BaseApplication.webSocketType != WebSocketConfig.WS_MDT) return null
        // the configured hosts can't be reached from here: without the stand-in, stay idle
        if (System.getProperty("backend.url") == null) return null
        return WebSocketConfig.WS_URL_MDT + BaseApplication.wsMdtParams
    }

    private fun connect() {
        if (webSocket != null) return
        val url = socketUrl() ?: return
        val c = OkHttpClient()
        client = c
        webSocket = c.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                connected = true
                RxBus.get().send(WebSocketEvent("{\"event\":\"onOpen\"}"))
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                BaseApplication.webSocketInfo = text
                RxBus.get().send(WebSocketEvent(text))
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                connected = false
                if (this@WebSocketService.webSocket === webSocket) this@WebSocketService.webSocket = null
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                connected = false
                if (this@WebSocketService.webSocket === webSocket) this@WebSocketService.webSocket = null
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                connected = false
                if (this@WebSocketService.webSocket === webSocket) this@WebSocketService.webSocket = null
                LogUtil.e("WebSocket连接失败：" + t.message)
            }
        })
    }

    fun isConnect(): Boolean = connected

    /** sends text; false when the socket is not open */
    fun sendMsg(msg: String): Boolean {
        val ws = webSocket ?: return false
        return connected && ws.send(msg)
    }

    private fun closeConnect() {
        webSocket?.close(1000, "close")
        webSocket = null
        connected = false
        client?.dispatcher?.executorService?.shutdown()
        client = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun stopService(event: StopServiceEvent) {
        if (event.isStop) closeConnect()
    }

    override fun onDestroy() {
        RxBus.get().unRegister(this)
        closeConnect()
        super.onDestroy()
    }
}
