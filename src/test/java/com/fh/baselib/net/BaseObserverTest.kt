package com.fh.baselib.net

import android.os.Looper
import com.fh.baselib.BaseApplication
import com.fh.baselib.net.entity.BaseEntity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Every Rx call of the MVP screens reads the {code, message, data} envelope through BaseObserver:
 * 200 hands data to onSuccess, a business code goes to both onFail, code 403 sends the doctor back
 * to the login page (no onFail), an HTTP 403 becomes the "access denied" message.
 * The requests go through the app's own ApiService, Retrofit and OkHttp stack to a local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseObserverTest {

    companion object {
        private lateinit var server: HttpServer

        /** answers login/islogin by app_token: ok, bad (business error), kicked (403 in the body), denied (HTTP 403) */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/login/islogin") { ex ->
                val token = ex.requestURI.query.substringAfter("app_token=")
                val (status, body) = when (token) {
                    "ok" -> 200 to """{"code":200,"message":"ok","data":["doctor-1","doctor-2"]}"""
                    "bad" -> 200 to """{"code":50001,"message":"验证码错误","data":""}"""
                    "kicked" -> 200 to """{"code":403,"message":"登录已失效","data":null}"""
                    else -> 403 to """{"message":"forbidden"}"""
                }
                val bytes = body.toByteArray(Charsets.UTF_8)
                ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                ex.sendResponseHeaders(status, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
            server.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop(0)
        }
    }

    private val url get() = "http://127.0.0.1:${server.address.port}/"

    /** what the observer reported */
    private class Recorder : BaseObserver<List<String>>() {
        var success: List<String>? = null
        var failMsg: String? = null
        var failEntity: BaseEntity<List<String>>? = null
        override fun onSuccess(t: List<String>?) {
            success = t
        }
        override fun onFail(msg: String) {
            failMsg = msg
        }
        override fun onFail(data: BaseEntity<List<String>>) {
            failEntity = data
        }
    }

    private fun call(token: String): Recorder {
        val recorder = Recorder()
        ServiceFactory.getService(url).islogin(token).blockingSubscribe(recorder)
        shadowOf(Looper.getMainLooper()).idle()
        return recorder
    }

    @Test
    fun successEnvelopeHandsDataToCaller() {
        val r = call("ok")
        assertEquals(listOf("doctor-1", "doctor-2"), r.success)
        assertNull(r.failMsg)
        assertNull(r.failEntity)
    }

    @Test
    fun businessErrorCodeGoesToBothFailPaths() {
        val r = call("bad")
        assertNull(r.success)
        assertEquals("验证码错误", r.failMsg)
        assertEquals(50001, r.failEntity!!.code)
    }

    @Test
    fun code403InBodySendsToLoginWithoutFail() {
        // the host's part of the start
        com.sysavan.patient.ARouterJvm.init(BaseApplication.appContext as android.app.Application)
        val r = call("kicked")
        assertNull(r.success)
        assertNull(r.failMsg)
        assertNull(r.failEntity)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("错误码：403"))
    }

    @Test
    fun http403BecomesAccessDeniedMessage() {
        val r = call("denied")
        assertNull(r.success)
        assertEquals("服务器异常：访问被拒绝", r.failMsg)
        assertNull(r.failEntity)
    }
}
