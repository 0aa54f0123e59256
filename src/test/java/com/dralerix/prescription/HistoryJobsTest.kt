/*
 * Drives the prescription page and its history screen under Robolectric with the main looper
 * paused, against a Backend started once for the class and a doctor session opened before each
 * test. A test opens the page for a consultation and taps the history field, which starts
 * HistoryDialogActivity for a result. It then launches that activity from the recorded intent,
 * quotes and confirms, and feeds the result back with receiveResult. Leaving the page raises a
 * TipDialogFragment whose right button sends the edited history, and the test polls the Backend's
 * store until the change shows. Tests change record 7001 in the shared store, so setUp saves its
 * history and restore writes it back.
 */
package com.dralerix.prescription

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dralerix.common.config.XCommonConfig
import com.dralerix.prescription.config.PrescriptionModuleConfig
import com.dralerix.prescription.ui.editor.OrdonnanceUtil
import com.dralerix.prescription.ui.prescription.OrdonnanceActivity
import com.dralerix.prescription.ui.prescription.history.HistoryDialogActivity
import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.utils.XSPObjUtil
import com.fh.baselib.BaseApplication
import com.fh.baselib.net.DyApi
import com.sysavan.backend.Backend
import com.sysavan.backend.Store
import com.sysavan.patient.ARouterJvm
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.time.Duration
import com.sysavan.patient.StartTest.Companion.latestToastText
import com.sysavan.patient.StartTest.Companion.waitFor

/**
 * Quoting an earlier present-illness history into the prescription page against the backend stand-in: the
 * patient's earlier record's history comes back into the history field, and on leaving the page it is written into
 * the record of this consultation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = XBaseApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HistoryJobsTest {

    /**
     * One Backend serves every test in the class: it starts before the first test and stops after
     * the last, so store changes carry over between tests unless a test undoes them.
     */
    companion object {

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            Backend.stop()
        }

        /**
         * Used as the session's doctor, the saved doctorid and the page's doctorId extra.
         */
        const val DOCTOR = "1001"
    }

    /**
     * Saved copy of the global XCommonConfig.CA_OPEN: setUp turns it off and restore puts it back,
     * so other test classes see it unchanged.
     */
    private var caOpen = false
    /** The history of this consultation's record (7001) as the data set has it, put back after the test. */
    private var storedHistory = ""

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BaseApplication.appContext = app
        ARouterJvm.init(app)
        PrescriptionModuleConfig.setServerAddress(app, DyApi.CP_URL + "app/", DyApi.DO_MAIN_H5, DyApi.DO_MAIN_AI, DyApi.WS_URL_AI)
        // The Backend's session token is saved under "token", next to "doctorid", so the page's
        // requests go out as this doctor's login.
        XSPObjUtil.putString(app, "token", Backend.current().openSession(DOCTOR))
        XSPObjUtil.putString(app, "doctorid", DOCTOR)
        // Without this, the shared flow would replay a prescription emitted in an earlier test to
        // the new page.
        OrdonnanceUtil.ordonnanceStateFlow.resetReplayCache()
        caOpen = XCommonConfig.CA_OPEN
        XCommonConfig.CA_OPEN = false
        // Read before anything changes, so restore can write back the data set's value even after
        // a test saved a quoted history.
        storedHistory = Store.str(record("7001"), "new_medical_history")
    }

    @After
    fun restore() {
        XCommonConfig.CA_OPEN = caOpen
        // Writes while holding the store's lock, as every other store access in this class does,
        // so the change cannot interleave with a request that is being served.
        synchronized(Backend.current().store()) { record("7001").addProperty("new_medical_history", storedHistory) }
    }

    /**
     * Edits made through this object are how restore and the refusal test change the store; the !!
     * fails the test if the id is absent.
     */
    private fun record(id: String) = Backend.current().store().byId("emr_records", id)!!

    private fun <T : AppCompatActivity> start(cls: Class<T>, intent: Intent): T {
        // setClass points the given intent at cls, so an intent captured from
        // startActivityForResult can be launched unchanged.
        val controller = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls))
        // The AppCompat theme must be set before setup, or the AppCompat views fail to inflate.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        // the buttons ignore a tap within a second of the last one (and of the clock's start)
        later()
        return activity
    }

    /**
     * Moves the paused main looper's clock forward by ms, 1100 by default (just over the
     * one-second tap guard), and runs whatever was posted in that span.
     */
    private fun later(ms: Long = 1100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    private fun confirm(activity: AppCompatActivity) {
        later()
        // later() first lets the dialog's fragment transaction run; first throws if no
        // TipDialogFragment has a view.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<TipDialogFragment>().first { it.view != null }
        dialog.requireView().findViewById<View>(R.id.btnTipRight).performClick()
        later()
    }

    @Test
    fun anEarlierHistoryIsQuotedIntoThePageAndWrittenIntoThisConsultationsRecord() {
        // 张三's consultation 5001 (record 7001, no history yet); his visit of 2026-11-02 has one (record 7002)
        val page = start(OrdonnanceActivity::class.java, Intent().putExtra("fromType", 1).putExtra("prescritionType", 1)
            .putExtra("patientId", "2001").putExtra("register_id", "5001").putExtra("doctorId", DOCTOR))
        waitFor("the page's data (basics/revisit_build)") { page.ordonnanceResponse != null }
        assertEquals("7001", page.emrId)
        assertEquals("", page.binding.etHistory.text.toString())

        page.binding.tvHistory.performClick()
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // nextStartedActivityForResult removes the request it returns, so it is kept in request as
        // soon as it appears.
        waitFor("the history screen") { shadowOf(page).nextStartedActivityForResult?.also { request = it } != null }
        assertEquals(10004, request!!.requestCode)
        val history = start(HistoryDialogActivity::class.java, request!!.intent)
        val earlier = "近一月血压波动于150/95mmHg上下，伴头胀"
        waitFor("the earlier history") { history.findViewById<android.widget.EditText>(R.id.etHistory).text.toString() == earlier }
        // A single earlier history exists, so the screen shows page 1 of /1.
        assertEquals("1", history.findViewById<android.widget.TextView>(R.id.tvPage).text.toString())
        assertEquals("/1", history.findViewById<android.widget.TextView>(R.id.tvCount).text.toString())
        assertEquals("2026-11-02", history.findViewById<android.widget.TextView>(R.id.tvTime).text.toString())

        history.findViewById<View>(R.id.tvQuote).performClick()
        confirm(history)
        // Confirming the quote finishes the history screen with RESULT_OK and a result intent.
        assertEquals(true, history.isFinishing)
        val result = shadowOf(history)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // Activities built separately are not connected by Robolectric, so the result is handed to
        // the page here, together with the original request intent.
        shadowOf(page).receiveResult(request!!.intent, result.resultCode, result.resultIntent)
        assertEquals(earlier, page.binding.etHistory.text.toString())

        // leaving the page asks whether to update the record with the edited history: 更新
        page.finish()
        // finish() raises the leaving dialog instead of closing the page; confirming it sends the
        // update, and the page only reaches isFinishing after that.
        confirm(page)
        waitFor("the record to hold the quoted history") {
            // Polled while holding the lock until the update request has written the quoted text
            // into record 7001.
            synchronized(Backend.current().store()) { Store.str(record("7001"), "new_medical_history") } == earlier
        }
        waitFor("the page to close") { page.isFinishing }
    }

    @Test
    fun aHistoryTheRecordRefusesIsReportedOnLeaving() {
        // this consultation's record has passed quality control: the server refuses a new history
        val qc = Store.str(record("7001"), "quality_control_status")
        synchronized(Backend.current().store()) { record("7001").addProperty("quality_control_status", "3") }
        try {
            val page = start(OrdonnanceActivity::class.java, Intent().putExtra("fromType", 1).putExtra("prescritionType", 1)
                .putExtra("patientId", "2001").putExtra("register_id", "5001").putExtra("doctorId", DOCTOR))
            waitFor("the page's data (basics/revisit_build)") { page.ordonnanceResponse != null }
            // A typed history gives the leaving dialog something to send, which the record then
            // refuses.
            page.binding.etHistory.setText("头晕三天")
            page.finish()
            confirm(page)
            // The refusal arrives as a toast carrying the server's message.
            waitFor("the refusal to be shown") { latestToastText() == "病历已质控，不能修改" }
        } finally {
            synchronized(Backend.current().store()) { record("7001").addProperty("quality_control_status", qc) }
        }
    }
}
