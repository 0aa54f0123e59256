package com.dralerix.xbaselib.net

import com.dralerix.common.config.EncryptionConfig
import com.dralerix.common.config.XCommonConfig
import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.utils.XSPObjUtil
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.buffer
import okio.source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every request of the MVVM services carries the logged-in doctor's token (stored by the login)
 * and the API version header of the doctor build.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = XBaseApplication::class)
class LoggingInterceptorTest {

    private var sent: Request? = null
    private var reply = """{"code":200,"message":"ok","data":null}"""

    /** stands where the server would: records the request, answers an empty success */
    private val server = Interceptor { chain ->
        sent = chain.request()
        Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")
            // a stream, as from the network: once read and closed it can't be read again
            .body(reply.byteInputStream().source().buffer().asResponseBody("application/json".toMediaType()))
            .build()
    }

    private val client = OkHttpClient.Builder()
        .addInterceptor(LoggingInterceptor())
        .addInterceptor(server)
        .build()

    @Before
    fun setUp() {
        XCommonConfig.libType = 0
    }

    /** the app object lives on across test classes: leave the doctor build as the start set it */
    @After
    fun tearDown() {
        XCommonConfig.libType = 0
    }

    @Test
    fun requestCarriesStoredTokenAndDoctorVersion() {
        XSPObjUtil.putString(XBaseApplication.appContext, "token", "tok-123")

        client.newCall(Request.Builder().url("http://127.0.0.1/api/health_index/medical_index").build()).execute().close()

        assertEquals("Bearer tok-123", sent!!.header("Authorization"))
        assertEquals("V1", sent!!.header("version"))
        assertNull(sent!!.header("api-version"))
    }

    @Test
    fun assistantBuildSendsApiVersionInstead() {
        XCommonConfig.libType = 1

        client.newCall(Request.Builder().url("http://127.0.0.1/api/x").build()).execute().close()

        assertEquals("v1", sent!!.header("api-version"))
        assertNull(sent!!.header("version"))
    }

    @Test
    fun emptyReplyOfAnEncryptedPathCanBeRead() {
        val business = EncryptionConfig.IS_BUSINESS
        EncryptionConfig.IS_BUSINESS = true
        reply = ""
        try {
            val body = client.newCall(Request.Builder().url("http://127.0.0.1/emr/editemr").build()).execute().use { it.body!!.string() }
            assertEquals("", body)
        } finally {
            EncryptionConfig.IS_BUSINESS = business
        }
    }
}
