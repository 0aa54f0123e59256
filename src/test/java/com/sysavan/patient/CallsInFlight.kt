package com.sysavan.patient

import android.os.Looper
import io.reactivex.schedulers.Schedulers
import javax.annotation.Priority
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.ClassTracker
import org.robolectric.internal.ShadowProvider

/** The app's calls to the backend stand-in that are on their way. */
object CallsInFlight {
    /** frames of a thread in a call: OkHttp's (an enqueued call with its callback, which posts the reply), Retrofit's
     *  Rx call up to its observeOn post, the JDK's client (the CA kit), the stand-in answering (also a call given up) */
    private val inCall = listOf(
        "okhttp3.internal.connection.RealCall", "retrofit2.adapter.rxjava2.CallExecuteObservable",
        "sun.net.www.protocol.http.HttpURLConnection", "com.sysavan.backend.Backend.serve",
    )

    private fun threads() = Thread.getAllStackTraces().filter { (t, frames) ->
        t !== Thread.currentThread() && frames.none { it.className.startsWith("okhttp3.internal.ws.") } &&
            frames.any { f -> "${f.className}.${f.methodName}".let { s -> inCall.any { s.startsWith(it) } } }
    }.keys.map { it.name }

    /**
     * Runs the main looper until no thread of the test JVM is in a call or has its reply in hand (twice in a row,
     * 10 ms apart, for a call about to start), 60 s at most (a loaded machine answers slowly): every reply has reached
     * its screen.
     */
    @JvmStatic
    fun await() {
        val looper = shadowOf(Looper.getMainLooper() ?: return)
        val end = System.currentTimeMillis() + 60_000
        var quiet = 0
        while (true) {
            looper.idle()
            val busy = threads()
            quiet = if (busy.isEmpty() && looper.isIdle) quiet + 1 else 0
            if (quiet == 2) return
            if (System.currentTimeMillis() > end) throw AssertionError("calls still in flight after 60 s: $busy")
            Thread.sleep(10)
        }
    }
}

/**
 * The host's part as each test ends, whatever its application: Robolectric resets the shadow providers then, this one
 * first (it provides no shadows), before its own empty the main looper. On a phone the test's process would end with
 * its screens; here the next test would start while a reply or a screen's timer (a code's countdown, Rx in real time)
 * is on its way to the main looper. So the test's calls land first, then the Rx schedulers start afresh.
 */
@Priority(1)
class EndOfTest : ShadowProvider {
    override fun reset(tracker: ClassTracker?) {
        CallsInFlight.await()
        Schedulers.shutdown()
        Schedulers.start()
    }

    override fun getProvidedPackageNames() = arrayOf<String>()

    override fun getShadows() = emptyList<Map.Entry<String, String>>()
}
